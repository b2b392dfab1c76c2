/*
 * Holds three public string fields, nameId, remainder and need. Each can also be reached through a
 * plain getter and setter that does no checking or conversion.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;

public class ApplyBean extends BaseModel{
    public String nameId;
    public String remainder;
    public String need;

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }
    public String getRemainder() {
        return remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

}
