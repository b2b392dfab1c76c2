/*
 * Holds one department or role entry as an id and a display name, both kept as text with unchecked
 * getters and setters.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 部门或角色（Produce/produceappadd 的 user_dept_arr、user_role_arr 的一项）
 */
public class DocumentDeptItemBean extends BaseModel {

    private String id;
    private String name;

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
}
