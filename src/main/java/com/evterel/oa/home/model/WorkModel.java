/*
 * Declares a call that submits a remark string with a Context and reports the result through
 * WorkListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.WorkModelImpl;

public interface WorkModel extends IBaseBiz {
    void submitWork(Context context, String remark, WorkModelImpl.WorkListener listener);
}
