/*
 * Holds one record as String fields only, with getters that return the stored value unchanged.
 * Unlike CarUseDeatailBean, nothing is trimmed or defaulted, so any getter returns null until its
 * setter is called. Fields that look numeric or boolean, such as status and is_del, are kept as
 * text and never parsed here.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

public class SuggestionBean extends BaseModel {
    private String id;//记录ID
    /**
     * A String here but an int in CarEditBean's Cardetail_arrEntity, so matching the two needs a
     * conversion.
     */
    private String carapp_id;//申请车辆id
    private String create_uid;//申请人ID
    private String create_id;//记录创建者ID
    /**
     * status and status_name are both Strings set separately; this class has no mapping between
     * them.
     */
    private String status;//状态
    private String reason;//回复理由

    /**
     * sp_time is plain text; no time format is checked or parsed.
     */
    private String sp_time;

    private String re_uid;

    /**
     * A String here, while driver_listBean.is_del is an int, so the two cannot be compared without
     * conversion.
     */
    private String is_del;//是否删除

    private String create_date;//创建时间

    private String status_name;//状态

    private String create_uid_name;//申请人

    private String dept_name;//部门名称

    /**
     * pic and header_pic are separate fields; setting one does not fill the other.
     */
    private String pic;//司机的头像

    private String re_name;

    private String create_id_name;

    private String header_pic;

    /**
     * Returns null when unset, so a comparison written as "1".equals(getId()) avoids the
     * NullPointerException that getId().equals("1") would throw.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarapp_id() {
        return carapp_id;
    }

    public void setCarapp_id(String carapp_id) {
        this.carapp_id = carapp_id;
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
}
