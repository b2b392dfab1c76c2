/*
 * Holds one check's header fields and its goods list, with accessors that store and return values
 * unchanged; check_time stays text, so callers parse it themselves.
 */
package com.evterel.oa.workspace.capital.bean;

import java.util.List;

/**
 * One inventory check with its goods (checkDetail). check_time is epoch seconds as text.
 */
public class CapitalDetailsBean {

    private String check_time;
    private String user_name;
    private String dept_name;
    /**
     * Stays null until set; getList returns this same list instance, so changes made through it
     * alter the bean.
     */
    private List<CapitalBean> list;

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public List<CapitalBean> getList() {
        return list;
    }

    public void setList(List<CapitalBean> list) {
        this.list = list;
    }
}
