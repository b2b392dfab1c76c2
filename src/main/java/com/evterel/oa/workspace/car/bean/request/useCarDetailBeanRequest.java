/*
 * Holds flag, user_id and carapp_id for a detail request; all three are stored exactly as passed,
 * including null, and nothing here checks what flag contains.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 使用权限的详情
 */
public class useCarDetailBeanRequest extends CommonModel{
    public String flag;
    public String user_id;
    public String carapp_id;

    public useCarDetailBeanRequest(String flag, String user_id, String carapp_id) {
        this.flag = flag;
        this.user_id = user_id;
        this.carapp_id = carapp_id;
    }
}
