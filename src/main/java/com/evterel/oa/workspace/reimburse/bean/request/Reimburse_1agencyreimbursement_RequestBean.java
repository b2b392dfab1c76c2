/*
 * Holds the same three public String fields as the other list request beans here, user_id, page
 * and page_size, all filled by the constructor.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 报销列表查询请求参数bean
 */
public class Reimburse_1agencyreimbursement_RequestBean extends CommonModel {
    public String user_id;
    public String page;
    public String page_size;


    /**
     * Takes arguments in the order user_id, page, page_size; swapping page and page_size still
     * compiles because all three are Strings.
     */
    public Reimburse_1agencyreimbursement_RequestBean(String user_id,
                                                      String page,
                                                      String page_size
                                                  ) {
        this.user_id = user_id;
        this.page = page;
        this.page_size = page_size;
    }

}
