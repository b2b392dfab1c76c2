/*
 * Holds one entry of text and int fields plus a boolean check flag, all through plain getters and
 * setters with no validation. Ints read 0 and Strings read null until set.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

public class driver_listBean extends BaseModel {
    private String uid;//司机ID

    private String mobile_tel;//司机的手机号码

    private String sex_name;

    /**
     * is_del, is_zhan and status are ints, so an unset value reads 0, the same as a value of 0.
     */
    private int is_del;//是否删除

    private String emp_name;

    private String dept_name;

    private int id;

    private int is_zhan;//是否在用

    private int status;//状态

    /**
     * The only field with an initializer; false is already the default for boolean, so the
     * initializer only makes the starting state explicit.
     */
    private boolean check = false;

    /**
     * Named isCheck rather than getCheck, following the usual JavaBeans form for a boolean
     * property.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMobile_tel(String mobile_tel) {
        this.mobile_tel = mobile_tel;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_zhan(int is_zhan) {
        this.is_zhan = is_zhan;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public String getMobile_tel() {
        return mobile_tel;
    }

    public String getSex_name() {
        return sex_name;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_zhan() {
        return is_zhan;
    }

    public int getStatus() {
        return status;
    }
}
