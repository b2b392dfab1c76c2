package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 派车明细: one row of a dispatch, a car and its driver. CarUseDetailActivity fills the rows from
 * the car and driver pickers and sends the list as JSON in cid_detail. A new row starts with
 * every field empty.
 */
public class DispathCar extends BaseModel {
    private String car_id = "";//车辆ID

    private String carNO = "";//车牌号

    private String driver_id = "";//司机ID

    private String driverName = "";//司机姓名

    public DispathCar() {
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCarNO() {
        return carNO;
    }

    public void setCarNO(String carNO) {
        this.carNO = carNO;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
