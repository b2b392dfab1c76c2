/*
 * Shrinks an image file for upload and writes bytes to disk. compressAndGetImageByte decodes at a
 * power-of-two sample size, then re-encodes as JPEG at falling quality until the size fits.
 * ByteToFile stores bytes in a folder, and getPhotoFileName gives a time-based name.
 */
package com.evterel.oa.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片压缩与保存
 */
public class PictureUtil {
    /**
     * 解码时长边的上限（像素）
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 读入图片（长边缩到 MAX_SIDE 以内），按 JPEG 压缩，逐步降低质量直到不超过 maxKb 千字节
     * (or quality 10 is reached). An unreadable image gives null.
     */
    public static byte[] compressAndGetImageByte(String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves until the long side fits: 4000x3000 gives 4000, then 2000, then 1000 at sample 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are whole KB, so 205,700 bytes counts as 200 KB and passes a limit of 200. Quality
        // runs 100, 90 and so on, down to 10 at most.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bytes now live in the stream, so the bitmap's pixels can be freed.
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * 字节写入 dir 下名为 fileName 的文件，返回该文件；写入失败时为 null
     */
    public static File ByteToFile(byte[] bytes, String dir, String fileName) {
        if (bytes == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        FileOutputStream out = null;
        try {
            // If mkdirs could not create the folder, this throws FileNotFoundException, which is
            // handled below as null.
            out = new FileOutputStream(file);
            out.write(bytes);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 以当前时间命名的图片文件名，如 IMG_20190101_120000_123.jpg
     */
    public static String getPhotoFileName() {
        // Locale.US keeps the digits ASCII, and the milliseconds keep names from clashing within
        // one second.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }
}
