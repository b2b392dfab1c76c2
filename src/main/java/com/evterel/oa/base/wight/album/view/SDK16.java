/*
 * Calls View.postOnAnimation, an API 16 method, to run the task on the next animation frame.
 */
package com.evterel.oa.base.wight.album.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
    public static void postOnAnimation(View view ,Runnable runanble){
        view.postOnAnimation(runanble);
    }
}
