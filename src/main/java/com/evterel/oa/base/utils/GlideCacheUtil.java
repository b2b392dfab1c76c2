/*
 * Reports and clears Glide's image cache. getCacheSize walks Glide's default disk cache folder
 * under the app cache dir, sums the file lengths recursively and formats the total.
 * clearImageAllCache uses the calling thread to decide which caches it can clear there.
 */
package com.evterel.oa.base.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：计算磁盘缓存大小、清除内存与磁盘缓存
 */
public class GlideCacheUtil {
    /**
     * Lazily created shared instance; the class keeps no other state.
     */
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除图片内存缓存（须在主线程）与磁盘缓存（须在子线程，主线程调用时另起线程）
     */
    public void clearImageAllCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            // Off the main thread only the disk cache is cleared, and memory is left as it is.
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * 磁盘缓存大小，如 "0.0Byte"、"1.25MB"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)));
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Sub-folders are summed recursively, and a folder that can't be listed adds 0.
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Units step by 1024 with two decimals, rounded half up: 1,310,720 bytes is 1280 KB, which is
     * 1024 or more, so the result is "1.25MB". Below 1 KB the raw double is printed, e.g.
     * "512.0Byte".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
