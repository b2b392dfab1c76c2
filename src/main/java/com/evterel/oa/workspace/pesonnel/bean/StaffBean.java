/*
 * Holds one person's identifiers and display fields as text, with sort and isrole as ints that
 * default to 0 when never set.
 */
package com.evterel.oa.workspace.pesonnel.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One staff member as the server sends it (staff_list, search_user, search_user_sort and the
 * sjr/csr/msr lists of a mail). pisition_name is spelt as the server spells it.
 */
public class StaffBean extends BaseModel {
    /**
     * Two separate identifiers, id and user_id; nothing here sets one from the other.
     */
    private String id;
    private String user_id;
    private String emp_name;
    private String emp_no;
    private String email;
    /**
     * ContactListBean names the same value position_name, so copying between the two types has to
     * pair getPisition_name with setPosition_name by hand.
     */
    private String pisition_name;
    private String pic;
    private String type;
    /**
     * 排序值，小的在前
     */
    private int sort;
    /**
     * 0: 人员；其他: 角色
     */
    private int isrole;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getPisition_name() {
        return pisition_name;
    }

    public void setPisition_name(String pisition_name) {
        this.pisition_name = pisition_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsrole() {
        return isrole;
    }

    public void setIsrole(int isrole) {
        this.isrole = isrole;
    }

    @Override
    public String toString() {
        // Prints only id, emp_name and emp_no.
        return "StaffBean{" +
                "id='" + id + '\'' +
                ", emp_name='" + emp_name + '\'' +
                ", emp_no='" + emp_no + '\'' +
                '}';
    }
}
