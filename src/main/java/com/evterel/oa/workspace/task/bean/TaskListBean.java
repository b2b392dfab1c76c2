/*
 * Holds the reply to the my-tasks request as a list of task rows, each a nested DataBean whose
 * values all stay as strings, including the deadline and the urgency flag. Each row tags itself as
 * a task row when it is constructed, so no caller has to set the type.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * 我的任务（Task myTask）的返回：data 为任务列表。
 */
public class TaskListBean extends BaseModel {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, and null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条任务。type 为 "1"，列表据此按任务行绑定（"2" 为督办公文）。
     */
    public static class DataBean extends TaskListCommonBean {

        private String id;
        private String title;
        private String emp_name;
        /**
         * 截止时间，秒级时间戳，"0" 表示无截止日期
         */
        private String end_time;
        private String status_name;
        /**
         * "0" 普通，"1" 紧急
         */
        private String is_urgent;

        /**
         * Passes the type to the parent constructor, so each row built through this no-argument
         * constructor is tagged before any setter runs.
         */
        public DataBean() {
            super("1");
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        /**
         * Raw text. Before treating it as seconds, check it for "0"; for example, "1700000000"
         * must be multiplied by 1000 for millisecond APIs.
         */
        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(String is_urgent) {
            this.is_urgent = is_urgent;
        }
    }
}
