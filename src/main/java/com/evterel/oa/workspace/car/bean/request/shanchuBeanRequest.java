/*
 * Holds carapp_id and user_id for a shanchu request, copied from the constructor without
 * validation and exposed as public fields.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 删除公车申请
 */
public class shanchuBeanRequest extends CommonModel{
    public String carapp_id;
    public String user_id;

    public shanchuBeanRequest(String carapp_id, String user_id) {
        this.carapp_id = carapp_id;
        this.user_id = user_id;
    }

}
