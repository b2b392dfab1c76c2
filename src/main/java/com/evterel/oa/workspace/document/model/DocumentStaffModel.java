/*
 * Declares a lookup named getDept that takes a Context and reports through a DocumentStaffListener
 * rather than returning a value.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentStaffModelImpl;

public interface DocumentStaffModel extends IBaseBiz {

    void getDept(Context context, DocumentStaffModelImpl.DocumentStaffListener listener);
}
