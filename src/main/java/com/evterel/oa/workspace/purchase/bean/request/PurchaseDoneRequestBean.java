/*
 * Carries produceapp_id, user_id and is_mes, all as Strings, which the constructor assigns in that
 * order with no checks.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseDoneRequestBean extends CommonModel {
    public String produceapp_id;
    public String user_id;
    public String is_mes;

    public PurchaseDoneRequestBean(String produceapp_id, String user_id, String is_mes) {
        this.produceapp_id = produceapp_id;
        this.user_id = user_id;
        this.is_mes = is_mes;
    }
}
