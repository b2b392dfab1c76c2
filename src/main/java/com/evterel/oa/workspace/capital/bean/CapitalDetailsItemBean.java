/*
 * Carries one asset's fields as plain text, with no parsing or validation in any getter or setter,
 * so empty or malformed values pass through exactly as received. Numeric and time values need
 * converting by whoever displays or computes with them.
 */
package com.evterel.oa.workspace.capital.bean;

import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * One asset (getInfo). Every value is kept as text; time_buy is epoch seconds. file holds the
 * attachments.
 */
public class CapitalDetailsItemBean {

    private String cate_name;//类别
    private String name;//名称
    private String number_str;//编号
    private String status_name;//状态
    private String brand;//品牌
    private String version;//型号
    private String units_name;//单位
    /**
     * Kept as text with no unit or range check, so an empty or non-numeric value is returned
     * unchanged.
     */
    private String limit;//使用年限
    /**
     * A string rather than a number, so no rounding happens here; any arithmetic needs parsing
     * first, and Double.parseDouble("") throws NumberFormatException.
     */
    private String price;//价格
    /**
     * Seconds, whereas java.util.Date and SimpleDateFormat work in milliseconds, so multiply by
     * 1000 first: "1500000000" becomes 1500000000000L ms. Parsing it as an int also works for such
     * values, but a long avoids overflow once the product is taken.
     */
    private String time_buy;//购买时间（秒）
    private String deposit;//存放地点
    private String dept_name;//所属部门
    private String user_name;//使用人
    private String admin_name;//管理员
    private String remark;//备注
    /**
     * This is the help_create FileBean, not the cloud bean of the same simple name; getFile
     * returns this very list, so edits through it change the bean, and it is null until set.
     */
    private List<FileBean> file;//附件

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber_str() {
        return number_str;
    }

    public void setNumber_str(String number_str) {
        this.number_str = number_str;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime_buy() {
        return time_buy;
    }

    public void setTime_buy(String time_buy) {
        this.time_buy = time_buy;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }
}
