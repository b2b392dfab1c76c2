/*
 * Plain model of a name, an spd text and an int type, each with a getter and setter; unlike the
 * other beans here, it does not override toString.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

public class SignBean extends BaseModel {

    /**
     * spd : 同意
     * type : 0
     */

    private String name;
    private String spd;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
