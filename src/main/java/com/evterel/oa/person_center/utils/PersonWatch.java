/*
 * Tells whether a text view's trimmed text differs from a stored original.
 */
package com.evterel.oa.person_center.utils;

import android.widget.EditText;
import android.widget.TextView;

public class PersonWatch {
    /**
     * Only the view text is trimmed. "  Tom " against "Tom" gives false, and against " Tom" gives
     * true.
     */
    public static boolean checkChange(TextView editText, String sourceChange) {
        String change = editText.getText().toString().trim();
        if (change.equals(sourceChange)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Java picks this more specific overload for EditText arguments, and it behaves the same.
     */
    public static boolean checkChange(EditText editText, String sourceChange) {
        String change = editText.getText().toString().trim();
        if (change.equals(sourceChange)) {
            return false;
        } else {
            return true;
        }

    }
}
