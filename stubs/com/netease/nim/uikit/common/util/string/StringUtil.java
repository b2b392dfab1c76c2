// Stand-in for NIM UIKit's string helper (UIKit was a source module, never published).
package com.netease.nim.uikit.common.util.string;

public class StringUtil {

    /**
     * True for null or "". Blanks count as text; callers trim first where they mean to.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
