/*
 * Contract for saving a person's edited profile, with every field passed as a string; the method
 * returns void, so any outcome reaches the caller through the EditListener.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.EditModelImpl;

/**
 * 功能描述：人员中心-人员信息编辑
 */
public interface EditModel extends IBaseBiz {
    public void editPerson(Context context, String userTel, String userPID, String userBirth, String userStartTime, String educationId, String studentTypeId, String degreeId, String school, String originId, String major, String allName, String remark, EditModelImpl.EditListener Listener);
}
