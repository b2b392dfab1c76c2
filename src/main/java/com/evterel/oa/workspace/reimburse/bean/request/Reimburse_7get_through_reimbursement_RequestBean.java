/*
 * Holds only user_id and the id of one record, both public Strings set by the constructor.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 保存通过费用报销单请求参数bean
 */
public class Reimburse_7get_through_reimbursement_RequestBean extends CommonModel {
    public String user_id;
    public String id;


    public Reimburse_7get_through_reimbursement_RequestBean(String user_id, String id) {
        this.user_id = user_id;
        this.id = id;
    }


}
