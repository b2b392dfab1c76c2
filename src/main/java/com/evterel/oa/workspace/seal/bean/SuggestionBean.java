/*
 * Data holder for one opinion entry: creator number and name, role number, department, action,
 * next user and their name, header picture, content, creation time and two integer ids. Unlike
 * SealUseDoneDeatailBean, the getters return fields as stored, so a String getter returns null
 * when its setter was never called.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean
 * @ClassName: SuggestionBean
 * @Description: 意见列别
 */
public class SuggestionBean extends BaseModel {

    /**
     * Kept as an int with no unit or format applied here, and it defaults to 0 when never set.
     */
    private int create_time;
    private String emp_no;
    private String role_emp_no;
    private String emp_name;
    private String action;
    private String dept_name;
    private String next_user;
    /**
     * Both integer ids default to 0 when unset, so a 0 read back cannot be told apart from a
     * missing value.
     */
    private int id;
    private int chapter_id;
    private String header_pic;
    private String next_user_name;
    private String content;

    public void setRole_emp_no(String role_emp_no) {
        this.role_emp_no = role_emp_no;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setNext_user(String next_user) {
        this.next_user = next_user;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setNext_user_name(String next_user_name) {
        this.next_user_name = next_user_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw field, which can be null; callers must handle that themselves, unlike with
     * the trimming getters of the detail bean.
     */
    public String getRole_emp_no() {
        return role_emp_no;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getEmp_no() {
        return emp_no;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getAction() {
        return action;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getNext_user() {
        return next_user;
    }

    public int getId() {
        return id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public String getNext_user_name() {
        return next_user_name;
    }

    public String getContent() {
        return content;
    }
}
