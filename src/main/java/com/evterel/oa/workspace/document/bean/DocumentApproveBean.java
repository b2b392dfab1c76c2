/*
 * Holds three text values, bq, bj and name, behind plain getters and setters that store whatever
 * they are given with no checks, and renders them through toString.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DocumentApproveBean extends BaseModel{

    private String bq;
    private String bj;
    private String name;

    public String getBq() {
        return bq;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DocumentApproveBean{" +
                "bq='" + bq + '\'' +
                ", bj='" + bj + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
