/*
 * Declares a department lookup that takes only a Context and delivers its result through the given
 * listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentDeptModelImpl;

public interface DocumentDeptModel extends IBaseBiz {

    void getDept(Context context, DocumentDeptModelImpl.DocumentDeptListener listener);
}
