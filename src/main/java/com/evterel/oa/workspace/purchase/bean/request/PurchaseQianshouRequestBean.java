/*
 * Carries produceapp_id, user_id and is_mes with the same shape and constructor order as
 * PurchaseDoneRequestBean.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseQianshouRequestBean extends CommonModel {
    public String produceapp_id;
    public String user_id;
    public String is_mes;

    public PurchaseQianshouRequestBean(String produceapp_id, String user_id, String is_mes) {
        this.produceapp_id = produceapp_id;
        this.user_id = user_id;
        this.is_mes = is_mes;
    }
}
