package com.evterel.oa.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具，格式见 DateType
 */
public class DateUtils {

    /**
     * 按 format 格式化日期
     */
    public static String getDateByString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 同 getDateByString
     */
    public static String dateToString(Date date, String format) {
        return getDateByString(date, format);
    }

    /**
     * 时间戳文本按 format 格式化。服务端的时间戳以秒计；13 位及以上的按毫秒处理。
     * An empty value gives ""; a value that is not a number is returned unchanged.
     */
    public static String getTiemStr(String time, String format) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        long value;
        try {
            value = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return time;
        }
        if (time.trim().length() < 13) {
            value = value * 1000L;
        }
        return getDateByString(new Date(value), format);
    }
}
