/*
 * Holds a day-list result: a list of DataEntity records plus one IconEntity of five int values.
 * Both nested types are non-static inner classes, so each instance belongs to an enclosing
 * DAILY4dailyListByDayBean, and creating one in code takes the form outer.new DataEntity(). Every
 * accessor stores or returns the reference as given, with no validation and no copying. getData
 * therefore returns null until setData is called.
 */
package com.evterel.oa.workspace.daily.bean;

import java.util.List;

public class DAILY4dailyListByDayBean {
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
     * Each record keeps day, ontime and is_write as strings, plus two boolean flags. Strings that
     * are never set stay null, and flags that are never set stay false.
     */
    public class DataEntity {
        private String day;
        private String ontime;
        private String is_write;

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
         * These flags sit below the string accessors but are ordinary fields. Their getters are
         * named isIstoday and isIsold because the field names already begin with is.
         */
        private boolean istoday;
        private boolean isold;

        public void setIstoday(boolean istoday) {
            this.istoday = istoday;
        }

        public boolean isIstoday() {
            return istoday;
        }

        public void setIsold(boolean isold) {
            this.isold = isold;
        }

        public boolean isIsold() {
            return isold;
        }


        /**
         * is_write is a String rather than a boolean, so callers have to compare its text instead
         * of testing it as a flag.
         */
        public void setIs_write(String is_write) {
            this.is_write = is_write;
        }

        public String getIs_write() {
            return is_write;
        }

    }

    /**
     * Holds five int values under the XZBG_GZRZ_WDRZ_ names. A value that is never set reads as 0,
     * which a caller cannot tell apart from an explicit 0.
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
