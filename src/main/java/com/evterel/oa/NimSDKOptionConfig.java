/*
 * Works out one directory path string for the SDK's stored data and does not create the directory.
 */
package com.evterel.oa;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 云信 SDK 的存储目录配置
 */
class NimSDKOptionConfig {

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录：优先使用外部缓存目录，取不到时用外部存储下以包名命名的目录
     */
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // getExternalCacheDir can return null when external storage is unavailable, so it is
            // checked before the path is resolved.
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the cache dir was null or canonicalizing threw, since either case leaves
        // the path null.
        if (TextUtils.isEmpty(storageRootPath)) {
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }
        return storageRootPath;
    }
}
