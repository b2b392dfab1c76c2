/*
 * Holds an option's id and display name as text. It has the same simple name as the DepartmentBean
 * in the pesonnel package, so imports must pick the right one.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 报销单“所属部门”的选项，取自 produceappadd 返回的 user_dept_arr。
 */
public class DepartmentBean extends BaseModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
