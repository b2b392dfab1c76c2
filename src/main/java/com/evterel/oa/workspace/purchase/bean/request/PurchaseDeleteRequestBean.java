/*
 * Carries produceapp_id and user_id for a delete call; the constructor takes produceapp_id first,
 * then user_id.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseDeleteRequestBean extends CommonModel {
    public String produceapp_id;
    public String user_id;

    public PurchaseDeleteRequestBean(String produceapp_id, String user_id) {
        this.produceapp_id = produceapp_id;
        this.user_id = user_id;
    }
}
