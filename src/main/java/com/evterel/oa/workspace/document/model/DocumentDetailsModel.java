/*
 * Declares the details request for one document, keyed by papCode and trgCode, with the result
 * returned through the listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentDetailsModelImpl;

/**
 * desc：公文详情
 */

public interface DocumentDetailsModel extends IBaseBiz {
    void getDetails(Context context, String papCode, String trgCode, DocumentDetailsModelImpl.DocumentDetailsListener listener);
}
