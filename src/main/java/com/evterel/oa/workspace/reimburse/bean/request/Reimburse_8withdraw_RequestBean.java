/*
 * Holds user_id, a record id and a status as public Strings; status is stored exactly as passed
 * and not checked against any set of values.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 撤销报销申请请求参数bean
 */
public class Reimburse_8withdraw_RequestBean extends CommonModel{
    public String user_id;
    public String id;
    public String status;

    public Reimburse_8withdraw_RequestBean(String user_id, String id, String status) {
        this.user_id = user_id;
        this.id = id;
        this.status = status;
    }


}
