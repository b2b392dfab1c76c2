/*
 * Holds one row of the check list, and all four strings pass through the accessors unchanged.
 */
package com.evterel.oa.workspace.capital.bean;

/**
 * One inventory check of the list (checkList). check_time is epoch seconds as text.
 */
public class CapitalPersonBean {

    private String id;
    private String user_name;
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a Date, so "60" gives 60000 ms,
     * one minute past the epoch.
     */
    private String check_time;
    private String dept_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }
}
