/*
 * Carries one user id, set through the only setter and never read back here.
 */
package com.evterel.oa.person_center.bean.request;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 获取人员信息的请求体：{"userID":..}
 */
public class PersonReqBean extends BaseModel {
    private String userID;

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
