/*
 * Holds a total corner-mark count and a per-module list of marks, with a toString for logging.
 */
package com.evterel.oa.base.bean;

import java.util.List;

public class CornerMarkBean extends BaseModel {


    /**
     * module_num : []
     */

    private int num;
    private List<ModulMarkBean> module_num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ModulMarkBean> getModule_num() {
        return module_num;
    }

    public void setModule_num(List<ModulMarkBean> module_num) {
        this.module_num = module_num;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and a null list prints as "null".
        return "CornerMarkBean{" +
                "num=" + num +
                ", module_num=" + module_num +
                '}';
    }
}
