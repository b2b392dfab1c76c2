/*
 * Describes one selectable search category by name, menu id and child value, with an isCheck
 * selection flag that starts false and changes only through setCheck.
 */
package com.evterel.oa.workspace.dynamic.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DynamicSearchListBean extends BaseModel {

    /**
     * name : 销售经理岗
     * menu_id : 5
     * child : 0
     */

    private String name;//动态名字
    private int menu_id;//菜单ID
    /**
     * An int, so any value other than 0 and 1 is stored as is.
     */
    private int child;//是否有子类

    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMenu_id(int menu_id) {
        this.menu_id = menu_id;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getName() {
        return name;
    }

    public int getMenu_id() {
        return menu_id;
    }

    public int getChild() {
        return child;
    }
}
