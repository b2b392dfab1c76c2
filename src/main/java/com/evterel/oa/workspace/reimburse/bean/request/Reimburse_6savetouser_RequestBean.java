/*
 * Bundles six public String fields, user_id, id, to_uid, bxd_id, message and reason, filled by one
 * constructor in that order.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 保存并转交，修改报销单请求参数bean
 */
public class Reimburse_6savetouser_RequestBean extends CommonModel {
    public String user_id;
    public String id;
    public String to_uid;
    public String bxd_id;
    public String message;
    public String reason;

    /**
     * id and bxd_id are separate arguments and fields, and nothing here links one to the other.
     */
    public Reimburse_6savetouser_RequestBean(String user_id, String id, String to_uid, String bxd_id, String message, String reason) {
        this.user_id = user_id;
        this.id = id;
        this.to_uid = to_uid;
        this.bxd_id = bxd_id;
        this.message = message;
        this.reason = reason;
    }


}
