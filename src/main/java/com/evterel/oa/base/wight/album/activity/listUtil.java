/*
 * Empty check that also treats a null list as empty.
 */
package com.evterel.oa.base.wight.album.activity;

import java.util.List;

/**
 * 列表判空
 */
public class listUtil {

    public static boolean ListIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
