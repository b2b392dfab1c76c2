/*
 * Holds one row of a seal list, adding record fields to the ReadBean it extends. Numeric values
 * such as id, status, dept_id and the time fields are int here, while in SealManagerBean the same
 * names are Strings. The field set matches DataEntity in SealDetailDoneFinishBean except for its
 * file and time_line lists. The accessors only store and return values.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.workspace.help_list.bean.ReadBean;

/**
 * Whatever ReadBean declares is inherited unchanged; nothing in this class overrides it.
 */
public class SealManagerListBean extends ReadBean {

    private String leader;
    private String yz_name;
    private String emp_name;
    private String bsdw;
    private String add_file;
    private String content;
    private String number;
    private String emp_no;

    /**
     * The int fields read 0 until set, so a row with no status set cannot be told apart from one
     * whose status is 0.
     */
    private int is_del;
    private int id;
    private int create_time;

    private int use_time;
    private int update_time;
    private int dept_id;
    private String dept_name;
    private int gzfs;
    private String approve;
    private int is_sms;
    private String act_emp_no;
    private String cid;
    private int status;

    private String name;
    private String approve_name;
    private String status_name;
    /**
     * Present here and in DataEntity, but not in SealManagerBean.
     */
    private String  type_name;

    /**
     * Setters store values unchanged with no checks, and the getters below mirror them one to one.
     */
    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setYz_name(String yz_name) {
        this.yz_name = yz_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setBsdw(String bsdw) {
        this.bsdw = bsdw;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The time fields are int, so a value above 2147483647 cannot be stored in them.
     */
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setIs_sms(int is_sms) {
        this.is_sms = is_sms;
    }

    public void setGzfs(int gzfs) {
        this.gzfs = gzfs;
    }

    public void setAct_emp_no(String act_emp_no) {
        this.act_emp_no = act_emp_no;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApprove_name(String approve_name) {
        this.approve_name = approve_name;
    }

    /**
     * String getters return null for any field that was never set.
     */
    public String getLeader() {
        return leader;
    }

    public String getType_name() {
        return type_name;
    }

    public String getYz_name() {
        return yz_name;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getBsdw() {
        return bsdw;
    }

    public String getAdd_file() {
        return add_file;
    }

    public String getContent() {
        return content;
    }

    public String getNumber() {
        return number;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getEmp_no() {
        return emp_no;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getId() {
        return id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getUse_time() {
        return use_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public int getIs_sms() {
        return is_sms;
    }

    public int getGzfs() {
        return gzfs;
    }

    public String getAct_emp_no() {
        return act_emp_no;
    }

    public String getApprove() {
        return approve;
    }

    public String getName() {
        return name;
    }

    public int getDept_id() {
        return dept_id;
    }

    public String getCid() {
        return cid;
    }

    /**
     * Returns the int status. status_name is a separate field and is not derived from this value.
     */
    public int getStatus() {
        return status;
    }

    public String getApprove_name() {
        return approve_name;
    }
}
