/*
 * Carries two lists, user_dept_arr and user_role_arr, that share the element type
 * DocumentDeptItemBean, so the same item code can handle entries from either list.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class DocumentDeptBean extends BaseModel {

    private List<DocumentDeptItemBean> user_dept_arr;
    private List<DocumentDeptItemBean> user_role_arr;

    public List<DocumentDeptItemBean> getUser_dept_arr() {
        return user_dept_arr;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through the
     * getter; the role setter does the same.
     */
    public void setUser_dept_arr(List<DocumentDeptItemBean> user_dept_arr) {
        this.user_dept_arr = user_dept_arr;
    }

    public List<DocumentDeptItemBean> getUser_role_arr() {
        return user_role_arr;
    }

    public void setUser_role_arr(List<DocumentDeptItemBean> user_role_arr) {
        this.user_role_arr = user_role_arr;
    }

    @Override
    public String toString() {
        return "DocumentDeptBean{" +
                "user_dept_arr=" + user_dept_arr +
                ", user_role_arr=" + user_role_arr +
                '}';
    }
}
