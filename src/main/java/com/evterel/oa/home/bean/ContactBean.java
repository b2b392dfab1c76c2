/*
 * Holds one starred contact through unchecked getters and setters. ContactFragment replaces its
 * starred list with these on every resume.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 标记（星标）联系人：id、姓名与头像
 */
public class ContactBean extends BaseModel {
    private String id;
    private String emp_name;
    private String header_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null inside the quotes, so an unset id shows as
        // id='null'.
        return "ContactBean{" +
                "id='" + id + '\'' +
                ", emp_name='" + emp_name + '\'' +
                ", header_pic='" + header_pic + '\'' +
                '}';
    }
}
