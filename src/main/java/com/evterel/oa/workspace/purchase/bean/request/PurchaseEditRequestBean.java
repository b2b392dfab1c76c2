/*
 * Carries user_id and a record id named carapp_id, not produceapp_id as in the other request beans
 * here.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseEditRequestBean extends CommonModel {
    public String user_id;
    public String carapp_id;

    public PurchaseEditRequestBean(String user_id, String carapp_id) {
        this.user_id = user_id;
        this.carapp_id = carapp_id;
    }
}
