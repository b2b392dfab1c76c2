/*
 * Holds the five string values of a LiuZhuan request, set once through the constructor without
 * checks and then read through its public fields.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 公车申请流转请求bean
 */
public class LiuZhuanBeanRequest extends CommonModel{
    public String carapp_id;
    public String user_id;
    public String reason;
    public String person_liu;
    public String is_mes;

    public LiuZhuanBeanRequest(String carapp_id, String user_id, String reason, String person_liu, String is_mes) {
        this.carapp_id = carapp_id;
        this.user_id = user_id;
        this.reason = reason;
        this.person_liu = person_liu;
        this.is_mes = is_mes;
    }

}
