/*
 * Holds a week-list result in the same outer form as the day and month beans: a list of DataEntity
 * records and one IconEntity of five ints. Here day and ontime are ints rather than strings, and
 * each record carries a list of time strings and an istoday flag. Both nested types are non-static
 * inner classes, bound to an enclosing DAILY4dailyListByWeekBean. Nothing is validated or copied.
 */
package com.evterel.oa.workspace.daily.bean;

import java.util.List;

public class DAILY4dailyListByWeekBean {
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
     * day and ontime are int here, while the day and month records use String. An unset value
     * reads as 0 rather than null, and code moved between the three record types needs converting.
     */
    public class DataEntity {
        private int day;
        private int ontime;
        private String is_write;
        private List<String> time;

        public void setDay(int day) {
            this.day = day;
        }

        public int getDay() {
            return day;
        }

        public void setOntime(int ontime) {
            this.ontime = ontime;
        }

        public int getOntime() {
            return ontime;
        }

        /**
         * Like the month record, this one has only istoday. It reads false until set.
         */
        private boolean istoday;


        public void setIstoday(boolean istoday) {
            this.istoday = istoday;
        }

        public boolean isIstoday() {
            return istoday;
        }


        /**
         * The time list is stored by reference, so changes made through getTime or by the caller
         * after setTime affect the same list.
         */
        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getTime() {
            return time;
        }


        /**
         * is_write stays a String in every list record, even though day and ontime are ints in
         * this one.
         */
        public void setIs_write(String is_write) {
            this.is_write = is_write;
        }

        public String getIs_write() {
            return is_write;
        }

    }

    /**
     * Holds the same five int keys as the other list beans' IconEntity, as a distinct type bound
     * to this bean. Each value defaults to 0.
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
