/*
 * Holds carapp_id and user_id for a zuofei request, both set once by the constructor and stored
 * without any validation.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 获取公车使用权限的作废
 */
public class zuofeiBeanRequest extends CommonModel{
    public String carapp_id;

    public String user_id;

    public zuofeiBeanRequest(String carapp_id, String user_id) {
        this.carapp_id = carapp_id;
        this.user_id = user_id;
    }


}
