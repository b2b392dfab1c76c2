package com.evterel.oa.workspace.capital.bean;

/**
 * One department of the department list (deptList): its id and name.
 */
public class CapitalDepartmentBean {

    private String dept_id;
    private String dept_name;

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }
}
