/*
 * Holds a menu id, page and page size as public Strings; because all three share one type, swapped
 * constructor arguments still compile.
 */
package com.evterel.oa.workspace.dynamic.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class DynamicMoreListRequestBean extends CommonModel {

    public String menu_id;
    public String page;
    public String page_size;

    public DynamicMoreListRequestBean(String menu_id, String page, String page_size) {
        this.menu_id = menu_id;
        this.page = page;
        this.page_size = page_size;
    }
}
