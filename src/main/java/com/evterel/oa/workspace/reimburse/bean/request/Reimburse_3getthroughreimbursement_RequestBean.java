/*
 * Carries user_id, page and page_size as public String fields filled once by the constructor and
 * mutable afterwards.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 报销列表查询请求参数bean
 */
public class Reimburse_3getthroughreimbursement_RequestBean extends CommonModel {
    public String user_id;
    public String page;
    public String page_size;


    /**
     * Copies the three arguments straight into their fields; a page of "0" or a negative page_size
     * is kept as passed.
     */
    public Reimburse_3getthroughreimbursement_RequestBean(String user_id,
                                                      String page,
                                                      String page_size
                                                  ) {
        this.user_id = user_id;
        this.page = page;
        this.page_size = page_size;
    }

}
