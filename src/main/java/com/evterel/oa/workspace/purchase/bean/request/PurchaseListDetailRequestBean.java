/*
 * Carries user_id, produceapp_id and an optional flag for a detail request.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseListDetailRequestBean extends CommonModel {
    public String user_id;
    public String produceapp_id;
    public String flag;

    public PurchaseListDetailRequestBean(String user_id, String produceapp_id) {
        this.user_id = user_id;
        this.produceapp_id = produceapp_id;
    }

    /**
     * Takes flag first; the two-argument form leaves flag null, so callers pick an overload by
     * argument count and must keep this order.
     */
    public PurchaseListDetailRequestBean(String flag, String user_id, String produceapp_id) {
        this.flag = flag;
        this.user_id = user_id;
        this.produceapp_id = produceapp_id;
    }
}
