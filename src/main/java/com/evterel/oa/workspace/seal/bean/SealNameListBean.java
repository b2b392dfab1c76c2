/*
 * Groups the seals of one department under dept_name. Each seal in list carries its own check
 * flag, so the selection state lives on the seal objects themselves.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * 印章列表（getSealList）中的一个部门分组：部门名称加该部门下的印章。
 */
public class SealNameListBean extends BaseModel {

    private String dept_name;
    private List<ListBean> list;

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    /**
     * Returns the stored list itself, so toggling a seal through it changes this group.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 单个印章。选择结果以 Serializable 列表传回，check 记录是否选中。
     */
    public static class ListBean extends BaseModel {

        private String id;
        private String name;
        /**
         * false by default, so every seal starts unchecked; the same object placed in two lists
         * shares one flag.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
