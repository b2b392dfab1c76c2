/*
 * Carries produceapp_id, user_id, two opinion texts, person_liu and is_mes as Strings; the opinion
 * names match fields of PurchaseListBean.DataEntity.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseNextRequestBean extends CommonModel {
    public String produceapp_id;
    public String user_id;
    public String dept_opinion;
    public String office_opinion;
    public String person_liu;
    public String is_mes;

    /**
     * Six String parameters in a fixed order, so swapping dept_opinion and office_opinion compiles
     * without error.
     */
    public PurchaseNextRequestBean(String produceapp_id, String user_id, String dept_opinion, String office_opinion, String person_liu, String is_mes) {
        this.produceapp_id = produceapp_id;
        this.user_id = user_id;
        this.dept_opinion = dept_opinion;
        this.office_opinion = office_opinion;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
    }
}
