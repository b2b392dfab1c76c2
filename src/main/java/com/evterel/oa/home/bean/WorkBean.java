/*
 * Describes one workspace tile. Its name, icon resource and target class are fixed at
 * construction, and only the badge count can change afterwards.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 工作空间的一个模块图标：名称、图标、打开的页面与角标数
 */
public class WorkBean extends BaseModel {
    private String name;
    private int icon;
    private Class mClass;
    /**
     * 角标数，WorkAdapter 用 Integer.parseInt 读取，"0" 不显示
     */
    private String num = "0";

    /**
     * Name, icon and class have no setters, so a tile with other values needs a new instance;
     * WorkFragment builds fresh ones on every rebuild.
     */
    public WorkBean(String name, int icon, Class mClass) {
        this.name = name;
        this.icon = icon;
        this.mClass = mClass;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class getmClass() {
        return mClass;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
