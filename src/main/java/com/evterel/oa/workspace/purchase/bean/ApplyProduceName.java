/*
 * Pairs a name string with an integer id, both public fields filled by the constructor.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;

public class ApplyProduceName extends BaseModel{
    public String name;
    public int id;
    public ApplyProduceName(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
