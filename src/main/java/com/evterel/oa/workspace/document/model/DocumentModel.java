/*
 * Declares the paged document list request; the state string, the int and the time string shape
 * the query, and results arrive via the listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentModelImpl;

/**
 * desc：公文
 */

public interface DocumentModel extends IBaseBiz {
    void getDocument(Context context, String state, int currentPage, String time, DocumentModelImpl.DocumentListener
            listener);
}
