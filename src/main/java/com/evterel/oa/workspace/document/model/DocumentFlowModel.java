/*
 * Declares the one call that moves a document on to its next step. The result comes back through
 * the listener type nested in DocumentFlowModelImpl.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentFlowModelImpl;

/**
 * desc：公文流转
 */

public interface DocumentFlowModel extends IBaseBiz {
    void flow(Context context, String papType, String papCode, String ret, String proStaff, String proStaffRem,
              String files, String proFile, String next, String approve, DocumentFlowModelImpl.DocumentFlowListener listener);
}
