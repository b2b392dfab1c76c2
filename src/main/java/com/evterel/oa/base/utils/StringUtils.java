/*
 * Null-or-empty test for any CharSequence; whitespace counts as content.
 */
package com.evterel.oa.base.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
