/*
 * Opens a local file in another app through an ACTION_VIEW intent whose type comes from the file
 * extension. opentFile builds the intent with getMimeType and getFileIntent, and shows a toast
 * when no app can take it.
 */
package com.evterel.oa.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能打开的应用查看本地文件
 */
public class FileIntent {

    /**
     * 按扩展名选择类型打开文件；没有可打开的应用时提示
     */
    public static void opentFile(String filePath, Context context) {
        File file = new File(filePath);
        Intent intent = getFileIntent(file, getMimeType(file));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "不支持该格式，请安装相应软件后尝试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开 Excel 文件的 Intent
     */
    public static Intent getExcelFileIntent(File file, Context context) {
        return getFileIntent(file, "application/vnd.ms-excel");
    }

    private static Intent getFileIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type);
        return intent;
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            // The extension is lower-cased with Locale.US, so "Report.XLSX" is looked up as "xlsx"
            // in any device locale.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
        }
        return type == null ? "*/*" : type;
    }
}
