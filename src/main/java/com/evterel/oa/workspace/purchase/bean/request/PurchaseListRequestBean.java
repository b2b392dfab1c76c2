/*
 * Carries flag, user_id, type, page and page_size for a list request, all as Strings, so paging
 * values go in as text such as "1" and "20" and nothing here checks them.
 */
package com.evterel.oa.workspace.purchase.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class PurchaseListRequestBean extends CommonModel {

    public String flag;
    public String user_id;
    public String type;
    public String page;
    public String page_size;

    public PurchaseListRequestBean(String flag, String user_id, String type, String page, String page_size) {
        this.flag = flag;
        this.user_id = user_id;
        this.type = type;
        this.page = page;
        this.page_size = page_size;
    }
}
