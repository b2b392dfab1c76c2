/*
 * Wraps a list of ContactListBean as a BaseModel, with a getter, a setter and a toString that
 * prints the list.
 */
package com.evterel.oa.workspace.pesonnel.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class SelectStaffBean extends BaseModel {
    private List<ContactListBean> staffList;

    public List<ContactListBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<ContactListBean> staffList) {
        this.staffList = staffList;
    }

    @Override
    public String toString() {
        return "SelecteStaffBean{" + "staffList=" + staffList + '}';
    }
}
