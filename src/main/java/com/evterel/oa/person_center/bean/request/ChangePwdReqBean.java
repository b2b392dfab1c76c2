/*
 * Filled only through setters and has no getters, so nothing in this class reads the user id or
 * either password back.
 */
package com.evterel.oa.person_center.bean.request;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 修改密码的请求体：{"userID":..,"passwordNew":..,"passwordOld":..}，两个密码均为 base64
 */
public class ChangePwdReqBean extends BaseModel {
    private String userID;
    /**
     * The caller must pass the password already base64-encoded, because the setter stores the text
     * without encoding it.
     */
    private String passwordNew;
    private String passwordOld;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPasswordNew(String passwordNew) {
        this.passwordNew = passwordNew;
    }

    public void setPasswordOld(String passwordOld) {
        this.passwordOld = passwordOld;
    }
}
