/*
 * Declares the doSpecial request, which takes a Context and two document strings and reports
 * success or failure through the listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentSpecialModelImpl;

/**
 * desc：公文专办
 */

public interface DocumentSpecialModel extends IBaseBiz {
    void doSpecial(Context context, String papCode, String papStaff, DocumentSpecialModelImpl.DocumentSpecialListener
            listener);
}
