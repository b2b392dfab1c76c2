/*
 * Contract for loading the staff of a department code, reporting to a StaffListener.
 */
package com.evterel.oa.workspace.pesonnel.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.pesonnel.model.iml.StaffModelImpl;

public interface StaffModel extends IBaseBiz {
    void getStaff(String departmentCode, StaffModelImpl.StaffListener listener);
}
