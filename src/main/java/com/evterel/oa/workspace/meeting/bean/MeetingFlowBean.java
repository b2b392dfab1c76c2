/*
 * Holds one entry of a meeting's flow list as plain string fields with matching getters and
 * setters, and no logic beyond storing and returning values. MeetingDetailsModel keeps a list of
 * these, and each entry refers back through meeting_id, which nothing here checks against its
 * owner. Ids, status and sp_time stay as text, so ordering entries by time is left to the caller.
 * toString prints every field, with pic moved ahead of re_name.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

public class MeetingFlowBean extends BaseModel {
    /**
     * A String id, so two entries match only on exact text equality.
     */
    private String id;
    private String meeting_id;
    /**
     * create_uid and create_id are distinct fields, each paired with its own name field,
     * create_uid_name and create_id_name; setting an id never fills its name.
     */
    private String create_uid;
    private String create_id;
    /**
     * status and status_name are independent, so updating one leaves the other unchanged.
     */
    private String status;
    private String reason;
    /**
     * Kept as text, so comparing two values lexically orders them correctly only if both share a
     * fixed-width format; "10:00" sorts before "9:30" because '1' is less than '9'.
     */
    private String sp_time;
    /**
     * re_uid and re_name are set separately; nothing here looks up one from the other.
     */
    private String re_uid;
    /**
     * Stored as a String flag, so checks on it compare text, not numbers.
     */
    private String is_del;
    private String create_date;
    private String status_name;
    private String create_uid_name;
    private String dept_name;
    private String re_name;
    private String create_id_name;
    /**
     * header_pic and pic are separate strings with no fallback between them; a caller wanting one
     * when the other is null must choose itself.
     */
    private String header_pic;
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSp_time() {
        return sp_time;
    }

    public void setSp_time(String sp_time) {
        this.sp_time = sp_time;
    }

    public String getRe_uid() {
        return re_uid;
    }

    public void setRe_uid(String re_uid) {
        this.re_uid = re_uid;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreate_uid_name() {
        return create_uid_name;
    }

    public void setCreate_uid_name(String create_uid_name) {
        this.create_uid_name = create_uid_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRe_name() {
        return re_name;
    }

    public void setRe_name(String re_name) {
        this.re_name = re_name;
    }

    public String getCreate_id_name() {
        return create_id_name;
    }

    public void setCreate_id_name(String create_id_name) {
        this.create_id_name = create_id_name;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' rather than
        // being skipped.
        return "MeetingFlowBean{" +
                "id='" + id + '\'' +
                ", meeting_id='" + meeting_id + '\'' +
                ", create_uid='" + create_uid + '\'' +
                ", create_id='" + create_id + '\'' +
                ", status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", sp_time='" + sp_time + '\'' +
                ", re_uid='" + re_uid + '\'' +
                ", is_del='" + is_del + '\'' +
                ", create_date='" + create_date + '\'' +
                ", status_name='" + status_name + '\'' +
                ", create_uid_name='" + create_uid_name + '\'' +
                ", dept_name='" + dept_name + '\'' +
                ", pic='" + pic + '\'' +
                ", re_name='" + re_name + '\'' +
                ", create_id_name='" + create_id_name + '\'' +
                ", header_pic='" + header_pic + '\'' +

                '}';
    }
}
