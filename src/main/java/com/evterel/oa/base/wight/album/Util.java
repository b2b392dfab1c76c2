package com.evterel.oa.base.wight.album;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录与文件判断
 */
public class Util {

    /**
     * The external storage root when it is mounted, else the app's files directory.
     */
    public static String getStorageDirectory(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
