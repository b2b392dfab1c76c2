/*
 * Holds user_id and carapp_id, but the constructor takes user_id first, the reverse of the other
 * request beans here, so the two arguments are easy to swap.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 公车使用新增请求bean
 */
public class usecaraddBeanRequest extends CommonModel {

    public String user_id;
    public String carapp_id;

    public usecaraddBeanRequest(String user_id, String carapp_id) {
        this.user_id = user_id;
        this.carapp_id = carapp_id;
    }
}
