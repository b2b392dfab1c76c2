/*
 * Request bean with two constructors: the five-argument one fills every field, while the
 * three-argument one sets only carapp_id, user_id and is_mes.
 */
package com.evterel.oa.workspace.car.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 公车派车请求bean
 */
public class paiCarBeanRequest extends CommonModel{
    public String carapp_id;
    public String user_id;
    public String is_mes;
    public String cid_detail;
    public String car_starttime;

    /**
     * Parameter order differs from field order here: is_mes comes last, after cid_detail and
     * car_starttime, so positional callers must follow this signature.
     */
    public paiCarBeanRequest(String carapp_id, String user_id, String cid_detail, String car_starttime, String is_mes) {
        this.carapp_id = carapp_id;
        this.user_id = user_id;
        this.cid_detail = cid_detail;
        this.car_starttime = car_starttime;
        this.is_mes = is_mes;
    }

    /**
     * With this constructor, cid_detail and car_starttime stay null.
     */
    public paiCarBeanRequest(String carapp_id, String user_id, String is_mes) {
        this.carapp_id = carapp_id;
        this.user_id = user_id;
        this.is_mes = is_mes;
    }

}
