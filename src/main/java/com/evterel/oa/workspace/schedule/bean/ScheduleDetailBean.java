/*
 * Wraps two nested objects, data with the schedule's values and icon with two permission ints. All
 * schedule values are text, so codes must be compared as strings and times parsed before use. An
 * int right that is never set reads 0, which is not the granting value.
 */
package com.evterel.oa.workspace.schedule.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * Reply of Schedule&_A=scheduledetail: the schedule (data) and the delete/save rights (icon, 1
 * grants).
 */
public class ScheduleDetailBean extends BaseModel {

    /**
     * null until set; callers must check both data and icon before reading from them.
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
     * start_date is the display text and start_time the Unix seconds; is_tui is the reminder code
     * "0".."2", tui_time the lead-time code "1".."6", is_mes "1" for a text message.
     */
    public static class DataBean extends BaseModel {
        private String id;
        private String name;
        /**
         * Two forms of the same moment: start_date is ready to show, and start_time must be parsed
         * as a long and multiplied by 1000 for milliseconds, for example "3600" gives 3,600,000.
         */
        private String start_date;
        private String start_time;
        /**
         * These codes are Strings, so test them with "1".equals(is_mes) rather than ==; that form
         * also returns false instead of throwing when the field is null.
         */
        private String is_tui;
        private String tui_time;
        private String is_mes;
        private String content;
        /**
         * null when no files are listed; the getter returns the stored list itself, not a copy.
         */
        private List<FileBean> file;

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

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getIs_tui() {
            return is_tui;
        }

        public void setIs_tui(String is_tui) {
            this.is_tui = is_tui;
        }

        public String getTui_time() {
            return tui_time;
        }

        public void setTui_time(String tui_time) {
            this.tui_time = tui_time;
        }

        public String getIs_mes() {
            return is_mes;
        }

        public void setIs_mes(String is_mes) {
            this.is_mes = is_mes;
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

    /**
     * Both fields are ints, so a right that is never set reads 0.
     */
    public static class IconBean extends BaseModel {
        private int XZBG_RCGL_WDRC_SC;//删除
        private int XZBG_RCGL_WDRC_BC;//保存

        public int getXZBG_RCGL_WDRC_SC() {
            return XZBG_RCGL_WDRC_SC;
        }

        public void setXZBG_RCGL_WDRC_SC(int XZBG_RCGL_WDRC_SC) {
            this.XZBG_RCGL_WDRC_SC = XZBG_RCGL_WDRC_SC;
        }

        public int getXZBG_RCGL_WDRC_BC() {
            return XZBG_RCGL_WDRC_BC;
        }

        public void setXZBG_RCGL_WDRC_BC(int XZBG_RCGL_WDRC_BC) {
            this.XZBG_RCGL_WDRC_BC = XZBG_RCGL_WDRC_BC;
        }
    }
}
