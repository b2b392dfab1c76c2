// Stand-in for NIM UIKit's storage helper (UIKit was a source module, never published): file paths
// under the UIKit root (UIKitOptions.appCacheDir, set by NimUIKit.init), one folder per StorageType.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class StorageUtil {

    private static String root;

    /**
     * Sets the root folder; without one, the app's external files folder (else its files folder).
     */
    public static void init(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            rootPath = dir.getAbsolutePath();
        }
        root = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
    }

    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The path of fileName in the folder of type, e.g. "<root>/log/abc.crashlog". The folder is not
     * created here. Before NimUIKit.init the root is the external storage folder.
     */
    public static String getWritePath(String fileName, StorageType type) {
        String base = root;
        if (base == null) {
            base = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        }
        return base + type.getStoragePath() + fileName;
    }
}
