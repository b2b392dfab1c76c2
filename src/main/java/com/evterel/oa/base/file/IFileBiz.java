/*
 * Contract for uploading files by path, with results reported through the FileBizImpl.Listener
 * callbacks.
 */
package com.evterel.oa.base.file;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

import java.util.List;

public interface IFileBiz extends IBaseBiz {

    void uploadFiles(Context c, List<String> pathList, FileBizImpl.Listener listener);
}
