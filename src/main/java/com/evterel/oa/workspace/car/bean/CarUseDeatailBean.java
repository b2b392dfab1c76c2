/*
 * Holds eleven text fields. Setters store raw values, and every getter returns the value trimmed,
 * or an empty string when it was never set or was set to null. No field is parsed, so dates and
 * counts stay text.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

public class CarUseDeatailBean extends BaseModel {

    private String applay;//申请人
    /**
     * use and startData are separate strings; nothing here checks that they agree.
     */
    private String use;//用车时间开始
    private String startData;//开始时间
    /**
     * ednData is compared to nothing, so an end before the start is stored as given.
     */
    private String ednData;//结束时间
    private String origin;//起始地点
    private String destination;//目的地
    private String useName;//用车类型
    private String carNumber;//汽车数量
    private String handleCar;//经办司机
    private String next;//下一处理人
    private String reason;//退回理由

    /**
     * Example: setApplay(null) makes getApplay() return "", and setApplay(" x ") makes it return
     * "x" while the field itself still holds " x ".
     */
    public String getApplay() {
        return applay != null ? applay.trim() : "";
    }

    public void setApplay(String applay) {
        this.applay = applay;
    }

    public String getUse() {
        return use != null ? use.trim() : "";
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getStartData() {
        return startData != null ? startData.trim() : "";
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public String getEdnData() {
        return ednData != null ? ednData.trim() : "";
    }

    public void setEdnData(String ednData) {
        this.ednData = ednData;
    }

    public String getOrigin() {
        return origin != null ? origin.trim() : "";
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination != null ? destination.trim() : "";
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getUseName() {
        return useName != null ? useName.trim() : "";
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }


    /**
     * Kept as a String, so " 2 " reads back as "2" but is never converted; a caller that needs a
     * number must parse it and handle text that is not numeric.
     */
    public String getCarNumber() {
        return carNumber != null ? carNumber.trim() : "";
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getHandleCar() {
        return handleCar != null ? handleCar.trim() : "";
    }

    public void setHandleCar(String handleCar) {
        this.handleCar = handleCar;
    }

    public String getNext() {
        return next != null ? next.trim() : "";
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getReason() {
        return reason != null ? reason.trim() : "";
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
