/*
 * Holds one DocumentFlowBean record as fourteen String fields with plain getters and setters and
 * no logic. Every field is a String, including the ids, is_read, status and is_del, so callers
 * compare these values as text rather than as numbers. Any field never set reads as null.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * No toString is declared here, so printing an instance, for example inside DocumentDetailsItem's
 * splist output, uses whatever BaseModel or Object provides.
 */
public class DocumentFlowBean extends BaseModel {

    /**
     * UserName is the only field that starts with an upper-case letter; its accessors are still
     * named getUserName and setUserName.
     */
    private String UserName;
    private String is_read;
    private String liuyan;
    private String bj;
    private String sp_time;
    private String re_uid;
    private String spd_ldps;
    private String spd_clgc;
    private String status;
    private String gw_id;
    private String create_uid;
    private String create_id;
    private String id;
    private String is_del;

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * reaches the field without needing this.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGw_id() {
        return gw_id;
    }

    public void setGw_id(String gw_id) {
        this.gw_id = gw_id;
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

    public String getSpd_ldps() {
        return spd_ldps;
    }

    public void setSpd_ldps(String spd_ldps) {
        this.spd_ldps = spd_ldps;
    }

    public String getSpd_clgc() {
        return spd_clgc;
    }

    public void setSpd_clgc(String spd_clgc) {
        this.spd_clgc = spd_clgc;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getLiuyan() {
        return liuyan;
    }

    public void setLiuyan(String liuyan) {
        this.liuyan = liuyan;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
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
}
