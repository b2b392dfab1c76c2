package com.evterel.oa.base.wight.album.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照：在媒体库中先建一条图片记录，相机把照片写进去；结果以请求码 1230 回到调用的 Activity，
 * 照片的地址在 imageUriFromCamera。
 */
public class ImageCheckedUtils {

    public static final int REQUEST_CODE_CAMERA = 1230;

    /**
     * The media store entry the last camera shot goes to.
     */
    public static Uri imageUriFromCamera;

    public static void pickImageFromCamera(Activity activity) {
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Removes the media store entry, e.g. when the shot was cancelled.
     */
    public static void deleteImageUri(Context context, Uri uri) {
        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
    }
}
