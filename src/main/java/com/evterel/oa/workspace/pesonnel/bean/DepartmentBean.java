/*
 * Holds the same department fields as the department half of ContactListBean: id, name, group_id
 * and num as text, plus a select flag. The member count in num must be parsed before any
 * arithmetic.
 */
package com.evterel.oa.workspace.pesonnel.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One department (or group) of the staff_list reply.
 */
public class DepartmentBean extends BaseModel {
    private String id;
    private String name;
    private String group_id;
    /**
     * 部门人数
     */
    private String num;
    /**
     * false by default, so a new department starts unpicked.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
