/*
 * Holds the sub-task detail reply. Data reuses the main task detail's shape through an empty
 * subclass, and icon carries three int permission flags for this sub-task. A caller takes the
 * sub-task from the first entry of data's list.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 子任务详情（同为 Task detail）的返回。data 与主任务详情相同，data.list 的第一条是该子任务；
 * icon 为子任务的操作权限（1 可操作，0 不可）。
 */
public class TaskSubDetailBean extends BaseModel {

    /**
     * Declared with the empty subclass; all of its fields and nested types come from
     * TaskDetailBean.DataBean.
     */
    private DataBean data;
    private IconBean icon;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public IconBean getIcon() {
        return icon;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    /**
     * 与 TaskDetailBean.DataBean 相同，DataBean.ListBean 即 TaskDetailBean.DataBean.ListBean。
     */
    public static class DataBean extends TaskDetailBean.DataBean {
    }

    /**
     * 子任务权限：完成状态修改、编辑、删除。名称按服务端原样拼写（含 DZBG_/XZGB_ 前缀）。
     */
    public static class IconBean extends BaseModel {

        /**
         * A flag that is never set keeps Java's default of 0, which reads as not allowed under the
         * rule above.
         */
        private int DZBG_DCDB_ZIRWZT;
        private int DZBG_DCDB_BJZIRW;
        private int XZGB_DCDB_SCZIRW;

        public int getDZBG_DCDB_ZIRWZT() {
            return DZBG_DCDB_ZIRWZT;
        }

        public void setDZBG_DCDB_ZIRWZT(int DZBG_DCDB_ZIRWZT) {
            this.DZBG_DCDB_ZIRWZT = DZBG_DCDB_ZIRWZT;
        }

        public int getDZBG_DCDB_BJZIRW() {
            return DZBG_DCDB_BJZIRW;
        }

        public void setDZBG_DCDB_BJZIRW(int DZBG_DCDB_BJZIRW) {
            this.DZBG_DCDB_BJZIRW = DZBG_DCDB_BJZIRW;
        }

        public int getXZGB_DCDB_SCZIRW() {
            return XZGB_DCDB_SCZIRW;
        }

        public void setXZGB_DCDB_SCZIRW(int XZGB_DCDB_SCZIRW) {
            this.XZGB_DCDB_SCZIRW = XZGB_DCDB_SCZIRW;
        }
    }
}
