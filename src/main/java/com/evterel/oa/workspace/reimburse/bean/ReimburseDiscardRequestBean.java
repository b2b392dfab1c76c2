/*
 * Carries three public String fields, bxd_id, id and user_id, which are set through one of two
 * constructors.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.CommonModel;

public class ReimburseDiscardRequestBean extends CommonModel {
    public ReimburseDiscardRequestBean(String bxd_id, String id, String user_id) {
        this.bxd_id = bxd_id;
        this.id = id;
        this.user_id = user_id;
    }
    /**
     * Sets only id and user_id and leaves bxd_id null.
     */
    public ReimburseDiscardRequestBean( String id, String user_id) {
        this.id = id;
        this.user_id = user_id;
    }
    public String bxd_id;
    public String id;
    public String user_id;
}
