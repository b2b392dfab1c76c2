/*
 * Carries four String values in one mutable object, with plain accessors and a toString that
 * writes all four on one line.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DocumentKeyboardBean extends BaseModel {

    private String bjname;
    private String spd;
    private String sql;
    private String emp_name;

    public String getBjname() {
        return bjname;
    }

    public void setBjname(String bjname) {
        this.bjname = bjname;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    @Override
    public String toString() {
        // An unset field prints as 'null', for example bjname='null'. The sql text is copied
        // verbatim, so a quote inside it is not escaped.
        return "DocumentKeyboardBean{" +
                "bjname='" + bjname + '\'' +
                ", spd='" + spd + '\'' +
                ", sql='" + sql + '\'' +
                ", emp_name='" + emp_name + '\'' +
                '}';
    }
}
