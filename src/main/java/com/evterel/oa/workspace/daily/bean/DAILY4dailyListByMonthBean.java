/*
 * Holds a month-list result with the same outer shape as the day-list bean: a list of DataEntity
 * records and one IconEntity of five ints. Each record here also carries month and year strings
 * and a list of time strings. It has a single istoday flag and no isold flag. Both nested types
 * are non-static inner classes, tied to an enclosing DAILY4dailyListByMonthBean. Accessors keep
 * references as given and validate nothing.
 */
package com.evterel.oa.workspace.daily.bean;

import java.util.List;

public class DAILY4dailyListByMonthBean {
    private List<DataEntity> data;
    private IconEntity icon;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * All five scalar fields are Strings, including the date parts month, year and day. Any
     * numeric comparison or sorting has to parse them first, and unset ones are null.
     */
    public class DataEntity {
        private String month;
        private String year;
        private String day;
        private String ontime;
        private String is_write;
        private List<String> time;

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonth() {
            return month;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDay() {
            return day;
        }

        public void setOntime(String ontime) {
            this.ontime = ontime;
        }

        public String getOntime() {
            return ontime;
        }

        /**
         * Only the istoday flag exists here. Code written against the day-list record's isIsold
         * has no counterpart in this class.
         */
        private boolean istoday;


        public void setIstoday(boolean istoday) {
            this.istoday = istoday;
        }

        public boolean isIstoday() {
            return istoday;
        }


        /**
         * setTime keeps the caller's list object itself, so later changes to that list show
         * through getTime. Passing null leaves getTime returning null.
         */
        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getTime() {
            return time;
        }


        public void setIs_write(String is_write) {
            this.is_write = is_write;
        }

        public String getIs_write() {
            return is_write;
        }

    }

    /**
     * Has the same five int keys as the day-list IconEntity but is a separate type. Instances of
     * the two cannot be assigned to each other even though their fields match, and unset values
     * read as 0.
     */
    public class IconEntity {
        private int XZBG_GZRZ_WDRZ_BJ;
        private int XZBG_GZRZ_WDRZ_XJ;
        private int XZBG_GZRZ_WDRZ_SC;
        private int XZBG_GZRZ_WDRZ_WSDD;
        private int XZBG_GZRZ_WDRZ_CKTR;


        public void setXZBG_GZRZ_WDRZ_BJ(int XZBG_GZRZ_WDRZ_BJ) {
            this.XZBG_GZRZ_WDRZ_BJ = XZBG_GZRZ_WDRZ_BJ;
        }

        public int getXZBG_GZRZ_WDRZ_BJ() {
            return XZBG_GZRZ_WDRZ_BJ;
        }

        public void setXZBG_GZRZ_WDRZ_XJ(int XZBG_GZRZ_WDRZ_XJ) {
            this.XZBG_GZRZ_WDRZ_XJ = XZBG_GZRZ_WDRZ_XJ;
        }

        public int getXZBG_GZRZ_WDRZ_XJ() {
            return XZBG_GZRZ_WDRZ_XJ;
        }

        public void setXZBG_GZRZ_WDRZ_SC(int XZBG_GZRZ_WDRZ_SC) {
            this.XZBG_GZRZ_WDRZ_SC = XZBG_GZRZ_WDRZ_SC;
        }

        public int getXZBG_GZRZ_WDRZ_SC() {
            return XZBG_GZRZ_WDRZ_SC;
        }

        public void setXZBG_GZRZ_WDRZ_WSDD(int XZBG_GZRZ_WDRZ_WSDD) {
            this.XZBG_GZRZ_WDRZ_WSDD = XZBG_GZRZ_WDRZ_WSDD;
        }

        public int getXZBG_GZRZ_WDRZ_WSDD() {
            return XZBG_GZRZ_WDRZ_WSDD;
        }

        public void setXZBG_GZRZ_WDRZ_CKTR(int XZBG_GZRZ_WDRZ_CKTR) {
            this.XZBG_GZRZ_WDRZ_CKTR = XZBG_GZRZ_WDRZ_CKTR;
        }

        public int getXZBG_GZRZ_WDRZ_CKTR() {
            return XZBG_GZRZ_WDRZ_CKTR;
        }

    }
}
