/*
 * Pairs a user_id with the id of one record in two public String fields set by the constructor.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 费用报销详情请求参数bean
 */
public class Reimburse_4reimbursementinfo_RequestBean extends CommonModel{
    public String user_id;
    public String id;

    /**
     * Argument order is user_id, then id; both are Strings, so swapping them still compiles.
     */
    public Reimburse_4reimbursementinfo_RequestBean(String user_id, String id) {
        this.user_id = user_id;
        this.id = id;
    }


}
