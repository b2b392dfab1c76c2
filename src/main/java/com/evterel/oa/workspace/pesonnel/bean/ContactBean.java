/*
 * Holds two lists, staff and dept, which the setters store and the getters return as the same
 * references with no copy; each stays null until its setter is called.
 */
package com.evterel.oa.workspace.pesonnel.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * Reply of staff_list: the staff and the sub-departments of one department.
 */
public class ContactBean extends BaseModel {
    private List<StaffBean> staff;
    private List<DepartmentBean> dept;

    public List<StaffBean> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffBean> staff) {
        this.staff = staff;
    }

    public List<DepartmentBean> getDept() {
        return dept;
    }

    public void setDept(List<DepartmentBean> dept) {
        this.dept = dept;
    }
}
