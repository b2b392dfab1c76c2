/*
 * Holds the filter and paging values for a list request as public strings, copied from the
 * constructor without checks.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 获取公车使用权限的列表
 */
public class useCarListBeanRequest extends CommonModel{
    public String flag;
    public String user_id;
    public String type;
    /**
     * page and page_size are strings, so nothing here ensures they are numeric or positive.
     */
    public String page;
    public String page_size;

    public useCarListBeanRequest(String flag, String user_id, String type, String page, String page_size) {
        this.flag = flag;
        this.user_id = user_id;
        this.type = type;
        this.page = page;
        this.page_size = page_size;
    }
}
