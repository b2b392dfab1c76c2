/*
 * Holds the reply to the my-published request: a list of task rows plus an icon object. These rows
 * extend BaseModel directly, pass no type to a parent constructor, and carry content where the
 * my-tasks rows carry title. Like those rows, they keep the deadline and urgency flag as text.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * 我的发布（Task myApply）的返回：data 为任务列表，icon 为权限标志。
 */
public class TaskPublishListBean extends BaseModel {

    private List<DataBean> data;
    /**
     * IconBean declares no fields of its own, so this object holds no flag values that callers
     * could read.
     */
    private IconBean icon;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public IconBean getIcon() {
        return icon;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    /**
     * Has the same fields as the my-tasks row, except that content replaces title and no type is
     * set.
     */
    public static class DataBean extends BaseModel {

        private String id;
        private String content;
        private String emp_name;
        /**
         * 截止时间，秒级时间戳，"0" 表示无截止日期
         */
        private String end_time;
        /**
         * "0" 普通，其他为紧急
         */
        private String is_urgent;
        private String status_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        /**
         * Uses the same seconds-as-text convention as the my-tasks rows, including the "0" case.
         */
        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Test this against "0": "0" means normal, and any other value, such as "1" or "2", means
         * urgent.
         */
        public String getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(String is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }

    /**
     * 列表页只保存 icon，不读取其中的标志。
     */
    public static class IconBean extends BaseModel {
    }
}
