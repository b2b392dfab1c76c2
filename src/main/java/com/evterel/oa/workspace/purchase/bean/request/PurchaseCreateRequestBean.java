/*
 * Packs the values for creating a purchase request into public String fields filled once by the
 * constructor; the fields stay writable afterwards.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseCreateRequestBean extends CommonModel {
    public String produceapp_id;
    public String app_id;
    public String user_id;
    public String cai_opinion;
    public String create_id;
    public String create_dept;
    public String start_time;
    public String detail_json;
    public String person_liu;
    public String is_mes;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles; start_time arrives
     * as a String though DataEntity holds start_time as an int, and detail_json is stored exactly
     * as passed.
     */
    public PurchaseCreateRequestBean(String produceapp_id, String app_id, String user_id, String cai_opinion, String create_id, String create_dept, String start_time, String detail_json, String person_liu, String is_mes) {
        this.produceapp_id = produceapp_id;
        this.app_id = app_id;
        this.user_id = user_id;
        this.cai_opinion = cai_opinion;
        this.create_id = create_id;
        this.create_dept = create_dept;
        this.start_time = start_time;
        this.detail_json = detail_json;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
    }
}
