/*
 * Holds the full detail of one contact through unchecked getters and setters that pass values
 * straight through. The two flags keep their raw wire types, a String for star_user and an int for
 * is_ju, so readers must compare them in those types against the values noted beside the fields.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 联系人详情（get_user_info）
 */
public class ContactInfoBean extends BaseModel {
    private String id;
    private String emp_name;
    private String emp_no;
    private String email;
    private String pic;
    private String header_pic;
    private String dept_name;
    /**
     * No splitting happens here, so a reader that needs each position must split the string
     * itself.
     */
    private String position_name;//多个职位以逗号分隔
    private String rank_name;
    /**
     * This value is stored and returned whatever is_ju holds. This class does not apply the
     * visibility rule noted on is_ju.
     */
    private String mobile_tel;
    private String office_tel;
    /**
     * Compared as text, so a reader must use equals with the string 1, not a number check. It
     * stays null when never set.
     */
    private String star_user;//"1" 已标记
    /**
     * As a primitive it defaults to 0 when never set, so an absent value reads as not a leader.
     */
    private int is_ju;//1 局领导：手机号只对局领导显示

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

    public String getEmp_no() {
        return emp_no;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getMobile_tel() {
        return mobile_tel;
    }

    public void setMobile_tel(String mobile_tel) {
        this.mobile_tel = mobile_tel;
    }

    public String getOffice_tel() {
        return office_tel;
    }

    public void setOffice_tel(String office_tel) {
        this.office_tel = office_tel;
    }

    public String getStar_user() {
        return star_user;
    }

    public void setStar_user(String star_user) {
        this.star_user = star_user;
    }

    public int getIs_ju() {
        return is_ju;
    }

    public void setIs_ju(int is_ju) {
        this.is_ju = is_ju;
    }
}
