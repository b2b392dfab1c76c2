/*
 * A plain holder with no logic; num is 0 when never set, and toString prints both fields, e.g.
 * ModulMarkBean{module='folder', num=3}.
 */
package com.evterel.oa.base.bean;

/**
 * 角标接口中单个模块的未读数：module 为模块名（如 "folder"），num 为数量
 */
public class ModulMarkBean extends BaseModel {
    private String module;
    private int num;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "ModulMarkBean{" +
                "module='" + module + '\'' +
                ", num=" + num +
                '}';
    }
}
