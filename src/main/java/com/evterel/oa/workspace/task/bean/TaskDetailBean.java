/*
 * Wraps two nested objects: data, with the task list and history entries, and icon, with four
 * permission ints. Every task value is text, so codes must be compared with equals, timestamps
 * parsed as long, and id lists split before use. An unset right reads 0, so a missing key denies
 * that action.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * 任务详情（Task detail）的返回。data.list 的第一条是主任务，其余为子任务；data.time_line 为历史动态；
 * icon 为主任务的操作权限（1 可操作，0 不可）。
 */
public class TaskDetailBean extends BaseModel {

    /**
     * null until set; check both data and icon before reading from them.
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

    public static class DataBean extends BaseModel {

        /**
         * Reading the first task with getList().get(0) throws if the list is null or empty, so
         * check both before using it.
         */
        private List<ListBean> list;
        /**
         * Reuses HistoryBean, so the same entries can be handed on as they are to code that takes
         * HistoryBean items.
         */
        private List<HistoryBean> time_line;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<HistoryBean> getTime_line() {
            return time_line;
        }

        public void setTime_line(List<HistoryBean> time_line) {
            this.time_line = time_line;
        }

        public static class ListBean extends BaseModel {

            /**
             * Every field is text, including flags and timestamps; compare them with
             * "2".equals(status) rather than ==, which also returns false instead of throwing on
             * null.
             */
            private String id;
            private String title;
            /**
             * 创建人
             */
            private String user_id;
            /**
             * 截止时间，秒级时间戳，"0" 表示无截止日期
             */
            private String end_time;
            /**
             * 1:未完成 2:已完成
             */
            private String status;
            /**
             * 情况汇报
             */
            private String reason;
            /**
             * 0 普通，其他为紧急
             */
            private String is_urgent;
            /**
             * Stored as text like is_urgent; nothing here checks which values it holds.
             */
            private String is_sms;
            /**
             * 负责人 id 与姓名
             */
            private String leader;
            /**
             * The name is kept apart from the leader id, so changing one does not change the
             * other.
             */
            private String leader_name;
            /**
             * 承办人（参与人员）id 与姓名，逗号分隔
             */
            private String share_user_id;
            /**
             * Split the same way, the names pair with the ids by index only when both give the
             * same count.
             */
            private String share_user_name;
            private String content;
            /**
             * null when no files are listed; the getter returns the stored list itself.
             */
            private List<FileBean> file;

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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getIs_urgent() {
                return is_urgent;
            }

            public void setIs_urgent(String is_urgent) {
                this.is_urgent = is_urgent;
            }

            public String getIs_sms() {
                return is_sms;
            }

            public void setIs_sms(String is_sms) {
                this.is_sms = is_sms;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getLeader_name() {
                return leader_name;
            }

            public void setLeader_name(String leader_name) {
                this.leader_name = leader_name;
            }

            public String getShare_user_id() {
                return share_user_id;
            }

            public void setShare_user_id(String share_user_id) {
                this.share_user_id = share_user_id;
            }

            public String getShare_user_name() {
                return share_user_name;
            }

            public void setShare_user_name(String share_user_name) {
                this.share_user_name = share_user_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<FileBean> getFile() {
                return file;
            }

            public void setFile(List<FileBean> file) {
                this.file = file;
            }
        }
    }

    /**
     * 主任务权限：完成状态修改、编辑、删除、新建子任务。名称按服务端原样拼写（含 DZBG_/XZGB_ 前缀）。
     */
    public static class IconBean extends BaseModel {

        /**
         * Plain ints, so a right that is never set reads 0.
         */
        private int DZBG_DCDB_ZHURWZT;
        private int DZBG_DCDB_BJZHURW;
        private int XZGB_DCDB_SCZHURW;
        private int DZBG_DCDB_XJZIRW;

        public int getDZBG_DCDB_ZHURWZT() {
            return DZBG_DCDB_ZHURWZT;
        }

        public void setDZBG_DCDB_ZHURWZT(int DZBG_DCDB_ZHURWZT) {
            this.DZBG_DCDB_ZHURWZT = DZBG_DCDB_ZHURWZT;
        }

        public int getDZBG_DCDB_BJZHURW() {
            return DZBG_DCDB_BJZHURW;
        }

        public void setDZBG_DCDB_BJZHURW(int DZBG_DCDB_BJZHURW) {
            this.DZBG_DCDB_BJZHURW = DZBG_DCDB_BJZHURW;
        }

        public int getXZGB_DCDB_SCZHURW() {
            return XZGB_DCDB_SCZHURW;
        }

        public void setXZGB_DCDB_SCZHURW(int XZGB_DCDB_SCZHURW) {
            this.XZGB_DCDB_SCZHURW = XZGB_DCDB_SCZHURW;
        }

        public int getDZBG_DCDB_XJZIRW() {
            return DZBG_DCDB_XJZIRW;
        }

        public void setDZBG_DCDB_XJZIRW(int DZBG_DCDB_XJZIRW) {
            this.DZBG_DCDB_XJZIRW = DZBG_DCDB_XJZIRW;
        }
    }
}
