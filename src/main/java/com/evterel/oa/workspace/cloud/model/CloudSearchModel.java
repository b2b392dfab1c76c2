/*
 * Contract for searching by key for the user resolved from the Context. Matches come back as a
 * FileBean list through SearchFileListener.
 */
package com.evterel.oa.workspace.cloud.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudSearchModelImpl;

public interface CloudSearchModel extends IBaseBiz {
    /**
     * 搜索文件
     * @param key
     * @param listener
     */
    void searchFile(Context context, String key, CloudSearchModelImpl.SearchFileListener listener);
}
