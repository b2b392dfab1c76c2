/*
 * Declares an upload of a list of files, with results delivered to a
 * LoadFileModelImpl.LoadListener.
 */
package com.evterel.oa.home.session.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.session.model.impl.LoadFileModelImpl;

import java.io.File;
import java.util.List;

/**
 * 上传文件
 */
public interface UploadFileModel extends IBaseBiz {
    void uploadFile(List<File> files, LoadFileModelImpl.LoadListener listener);
}
