/*
 * Helpers for the app's folder on external storage, for Base64 text without line breaks, and for
 * an OkHttp multipart form holding several files.
 */
package com.evterel.oa.base.utils;

import android.os.Environment;
import android.util.Base64;

import com.evterel.oa.base.bean.BaseConfig;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 全局工具：应用文件目录、Base64、多文件上传请求体
 */
public class GlobalUtil {

    /**
     * sd 卡下本 app 的文件夹（BaseConfig.FOLDER_NAME），不存在时创建；结尾不带分隔符
     */
    public static String getAppFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), BaseConfig.FOLDER_NAME);
        if (!dir.exists()) {
            // Runs on every call, so a folder deleted in the meantime comes back; the path is
            // returned even if mkdirs fails.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Base64 编码，不换行
     */
    public static String base64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 表单上传：第 i 个文件的字段名为 "file" + i（与其它上传接口一致），类型按扩展名推断
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // For "a.jpg" this gives "image/jpeg". A name it can't place gives null, and the part
            // falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
            builder.addFormDataPart("file" + i, file.getName(), body);
        }
        // With an empty list, OkHttp's build() throws IllegalStateException, because a multipart
        // body needs at least one part.
        return builder.build();
    }
}
