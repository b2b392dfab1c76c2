/*
 * Holds a user id, page and page size as public Strings, which the constructor takes in that
 * order.
 */
package com.evterel.oa.workspace.dynamic.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class DynamicListRequestBean extends CommonModel {

    public String user_id;
    public String page;
    public String page_size;

    public DynamicListRequestBean(String user_id, String page, String page_size) {
        this.user_id = user_id;
        this.page = page;
        this.page_size = page_size;
    }
}
