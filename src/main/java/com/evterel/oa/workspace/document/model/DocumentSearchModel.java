/*
 * Declares the document search: the filters papCompany, papType, stfCode, papState and papTitle go
 * in, and results come back through the listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentSearchModelImpl;

/**
 * desc：公文搜索
 */

public interface DocumentSearchModel extends IBaseBiz {
    void getSearch(Context context, String papCompany, String papType, String stfCode, String papState, String papTitle,
                   DocumentSearchModelImpl.DocumentSearchListener listener);
}
