/*
 * Holds user_id, page and page_size as public Strings, set by the constructor and open to later
 * change by any caller.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 报销列表查询请求参数bean
 */
public class Reimburse_2agencydonereimbursement_RequestBean extends CommonModel {
    public String user_id;
    public String page;
    public String page_size;


    /**
     * Does no validation, so a null or empty page or page_size reaches its field unchanged.
     */
    public Reimburse_2agencydonereimbursement_RequestBean(String user_id,
                                                      String page,
                                                      String page_size
                                                  ) {
        this.user_id = user_id;
        this.page = page;
        this.page_size = page_size;
    }

}
