/*
 * A plain holder whose fields are set and read only through unchecked getters and setters, so any
 * of them may be null.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 全部联系人/搜索结果中的一个人：id、姓名、头像与姓名首字母（az，列表按它分组）
 */
public class AllContactBean extends BaseModel {
    private String id;
    private String emp_name;
    private String header_pic;
    private String pic;
    /**
     * ContactFragment sorts the whole list by this value with a plain string compare. A null value
     * is treated as empty, so those contacts sort first.
     */
    private String az;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAz() {
        return az;
    }

    public void setAz(String az) {
        this.az = az;
    }
}
