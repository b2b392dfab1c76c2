/*
 * Holds eighteen String fields linked to a repair through repair_id, each with a setter that
 * stores the value and a getter that returns it unchanged. No field has a default, so a getter
 * called before its setter returns null, and the calls can come in any order.
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;

public class RepairSuggestionBean extends BaseModel {
    /**
     * Every field is a String, so values such as create_date, sp_time and status are kept as raw
     * text; nothing here parses or checks them, and any conversion or comparison falls to the
     * caller.
     */
    private String re_uid;
    private String repair_id;
    private String status_name;
    private String office_opinion;
    private String dept_opinion;
    private String dept_name;
    private String pic;
    /**
     * create_uid and create_id are separate fields, each with its own name field (create_uid_name,
     * create_id_name), and nothing keeps a name in step with its id.
     */
    private String create_uid;
    private String sp_time;
    private String create_id;
    private String create_uid_name;
    private String is_del;
    private String re_name;
    private String header_pic;
    private String id;
    private String create_date;
    private String create_id_name;
    /**
     * status and status_name are not linked in this class, so setting one never updates the other.
     */
    private String status;

    /**
     * Setters store the reference as given, with no null check, trimming or copying, and a later
     * call replaces the earlier value.
     */
    public void setRe_uid(String re_uid) {
        this.re_uid = re_uid;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setOffice_opinion(String office_opinion) {
        this.office_opinion = office_opinion;
    }

    public void setDept_opinion(String dept_opinion) {
        this.dept_opinion = dept_opinion;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    public void setSp_time(String sp_time) {
        this.sp_time = sp_time;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public void setCreate_uid_name(String create_uid_name) {
        this.create_uid_name = create_uid_name;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setRe_name(String re_name) {
        this.re_name = re_name;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreate_id_name(String create_id_name) {
        this.create_id_name = create_id_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters return the stored reference as it is, or null when the matching setter was never
     * called or was given null.
     */
    public String getRe_uid() {
        return re_uid;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getOffice_opinion() {
        return office_opinion;
    }

    public String getDept_opinion() {
        return dept_opinion;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getPic() {
        return pic;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public String getSp_time() {
        return sp_time;
    }

    public String getCreate_id() {
        return create_id;
    }

    public String getCreate_uid_name() {
        return create_uid_name;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getRe_name() {
        return re_name;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public String getId() {
        return id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreate_id_name() {
        return create_id_name;
    }

    public String getStatus() {
        return status;
    }
}
