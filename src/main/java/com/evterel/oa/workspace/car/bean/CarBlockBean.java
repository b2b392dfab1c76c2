package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 租车明细: one rental row of CarCreateActivity, car type (name and id), count and remark. The
 * list is sent as JSON in detail_json.
 */
public class CarBlockBean extends BaseModel {
    private String carType;//车型名称

    private String car_type_id;//车型ID

    private String number;//数量

    private String remark;//备注

    public CarBlockBean(String carType, String car_type_id, String number, String remark) {
        this.carType = carType;
        this.car_type_id = car_type_id;
        this.number = number;
        this.remark = remark;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
