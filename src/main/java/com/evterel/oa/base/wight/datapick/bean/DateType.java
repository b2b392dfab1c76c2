package com.evterel.oa.base.wight.datapick.bean;

public enum  DateType {
    TYPE_ALL("yyyy-MM-dd E HH:mm"), // 全部
    TYPE_YMDHM("yyyy-MM-dd HH:mm"), // 年月日时分
    TYPE_YMDH("yyyy-MM-dd HH"), // 年月日时
    TYPE_YMD("yyyy-MM-dd"), // 年月日
    TYPE_HM("HH:mm"), // 时分
    TYPE_YM("yyyy-MM"), // 年月

    TYPE_M("mm"), // 分
    TYPE_WORD_YMDHM("yyyy年MM月dd日 HH:mm"), // 年月日时分
    TYPE_WORD_YMD("yyyy年MM月dd日"), // 年月日
    TYPE_WORD_YM("yyyy年MM月"), // 年月

    TYPE_WORD_MDHM("MM月dd日 HH:mm"), // 月日时分
    TYPE_YMDE("yyyy-MM-dd E"), // 年月日 星期几
    /**
     * This pattern holds only month, day, hour and minute.
     */
    TYPE_YDHM("MM-dd HH:mm"), // 月日时分
    TYPE_MD("MM-dd"), // 月日

    TYPE_YY("yyyy年"), // 年
    YY("yyyy"), // 年
    MM("MM"), // 月
    DD("dd"), // 日

    HH("HH"),// 时
    /**
     * Same pattern as TYPE_M.
     */
    mm("mm"),// 分
    TYPE_MD_POINT("MM.dd");// md

    /**
     * A date pattern in SimpleDateFormat style: MM is month, mm is minute, HH is 24-hour and E is
     * the weekday.
     */
    private String format;

    DateType(String type){
        this.format=type;
    }

    public String getFormat() {
        return format;
    }
}
