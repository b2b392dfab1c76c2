package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One car of the Car&_A=car_list reply. check is the picker's own state and starts false.
 */
public class car_listBean extends BaseModel {
    private String car_id;//车辆ID

    private String car_no;//车牌号

    private boolean check = false;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
