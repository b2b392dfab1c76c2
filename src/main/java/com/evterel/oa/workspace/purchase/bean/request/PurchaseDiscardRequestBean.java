/*
 * Carries user_id and produceapp_id for a discard call; its constructor takes user_id first, the
 * reverse of PurchaseDeleteRequestBean.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseDiscardRequestBean extends CommonModel {
    public String user_id;
    public String produceapp_id;

    public PurchaseDiscardRequestBean(String user_id, String produceapp_id) {
        this.user_id = user_id;
        this.produceapp_id = produceapp_id;
    }
}
