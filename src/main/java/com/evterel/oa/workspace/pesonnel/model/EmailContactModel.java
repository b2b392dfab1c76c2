/*
 * Contract for loading the contacts under a department code with an isRole flag, reporting results
 * to an EmailContactListener; cancellation comes from IBaseBiz.
 */
package com.evterel.oa.workspace.pesonnel.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.pesonnel.model.iml.EmailContactModelImpl;

public interface EmailContactModel extends IBaseBiz {
    void getEmailContact(Context context, String departmentCode, int isRole, EmailContactModelImpl.EmailContactListener listener);
}
