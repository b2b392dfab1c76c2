/*
 * Turns a pattern into the byte form stored as the gesture password, and compares a drawn pattern
 * against a stored one.
 */
package com.evterel.oa.base.wight.lock;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * 手势密码的保存形式：图案各点序号（0-8）组成的字节串的 SHA-1
 */
public class LockPatternUtil {

    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        // One byte per dot in drawing order, so the same dots drawn in another order hash
        // differently. For example, the top row drawn left to right gives {0, 1, 2}.
        byte[] res = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            res[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(res);
        } catch (NoSuchAlgorithmException e) {
            return res;
        }
    }

    /**
     * true when pattern hashes to the saved password; false when nothing was saved.
     */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        // A null stored password makes any pattern fail.
        if (pattern == null || password == null) {
            return false;
        }
        return Arrays.equals(patternToHash(pattern), password);
    }
}
