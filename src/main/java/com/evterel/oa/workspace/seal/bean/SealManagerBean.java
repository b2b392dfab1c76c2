/*
 * Carries one seal record with every field typed as String, including id, status and the time
 * fields. Numbers therefore arrive as text, and callers must parse them before doing arithmetic.
 * Each pair of accessors stores and returns its field unchanged, and toString prints all
 * twenty-one fields on one line.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Unlike SealManagerListBean, this type has no dept_id, dept_name, act_emp_no or type_name fields,
 * and it keeps every value as text.
 */
public class SealManagerBean extends BaseModel {

    /**
     * Every field starts null, and no accessor turns null into an empty string.
     */
    private String id;
    private String emp_no;
    private String cid;
    private String use_time;
    private String name;
    private String number;
    private String bsdw;
    private String gzfs;
    private String leader;
    private String approve;
    private String is_sms;
    private String content;
    private String add_file;
    /**
     * status and status_name are set separately; setting one does not update the other.
     */
    private String status;
    private String create_time;
    private String update_time;
    private String is_del;
    private String yz_name;
    private String emp_name;
    private String approve_name;
    private String status_name;


    public String getId() {
        return id;
    }

    /**
     * Accepts any string, including null or text that is not a number.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getEmp_no() {
        return emp_no;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBsdw() {
        return bsdw;
    }

    public void setBsdw(String bsdw) {
        this.bsdw = bsdw;
    }

    public String getGzfs() {
        return gzfs;
    }

    public void setGzfs(String gzfs) {
        this.gzfs = gzfs;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(String is_sms) {
        this.is_sms = is_sms;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_file() {
        return add_file;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getYz_name() {
        return yz_name;
    }

    public void setYz_name(String yz_name) {
        this.yz_name = yz_name;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getApprove_name() {
        return approve_name;
    }

    public void setApprove_name(String approve_name) {
        this.approve_name = approve_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Builds the text by concatenation, so a null field prints as the word null inside the quotes,
     * as in id='null'.
     */
    @Override
    public String toString() {
        // The name field is printed under the label title. With id "7" and name "A", the output
        // starts SealManagerBean{id='7', and later shows title='A'. Quotes inside values are not
        // escaped.
        return "SealManagerBean{" +
                "id='" + id + '\'' +
                ", emp_no='" + emp_no + '\'' +
                ", cid='" + cid + '\'' +
                ", use_time='" + use_time + '\'' +
                ", title='" + name + '\'' +
                ", number='" + number + '\'' +
                ", bsdw='" + bsdw + '\'' +
                ", gzfs='" + gzfs + '\'' +
                ", leader='" + leader + '\'' +
                ", approve='" + approve + '\'' +
                ", is_sms='" + is_sms + '\'' +
                ", content='" + content + '\'' +
                ", add_file='" + add_file + '\'' +
                ", status='" + status + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", is_del='" + is_del + '\'' +
                ", yz_name='" + yz_name + '\'' +
                ", emp_name='" + emp_name + '\'' +
                ", approve_name='" + approve_name + '\'' +
                ", status_name='" + status_name + '\'' +
                '}';
    }
}
