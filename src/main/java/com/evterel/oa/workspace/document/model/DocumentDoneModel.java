/*
 * Declares the request that marks a document done for a user, reporting success or failure through
 * the listener, not a return value.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentDoneModelImpl;

/**
 * desc：公文办结
 */

public interface DocumentDoneModel extends IBaseBiz {
    void doneDocument(Context context, String userId, String papCode, DocumentDoneModelImpl.DocumentDoneListener
            listener);
}
