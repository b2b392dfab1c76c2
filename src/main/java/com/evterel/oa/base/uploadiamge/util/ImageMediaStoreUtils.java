/*
 * Turns image records from the MediaStore into ImageBeans. Both methods query the same projection,
 * sorted by modification date, and build each bean from column 2, the DATA file path. getPhotos
 * lists all external images, newest first. getPhotoCamera resolves one URI to a single bean and
 * falls back to ImageCheckedUtils.imageUriFromCamera when the URI is null. When the query throws,
 * each method shows a toast asking for storage-read permission.
 */
package com.evterel.oa.base.uploadiamge.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;

import java.util.ArrayList;

public class ImageMediaStoreUtils {

    /**
     * Column order matters: both methods read index 2, which is DATA, so reordering this array
     * would change the path they pick up.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,// 资源的ID,

            MediaStore.Images.Media.BUCKET_ID,//图片文件夹名的ID
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,//图片文件夹名
            MediaStore.Images.Media.DATE_MODIFIED,//文件最后修改的时间
            MediaStore.Images.Media.TITLE, MediaStore.Images.Media.MIME_TYPE};

    public static ArrayList<ImageBean> getPhotos(Context context) {
        ArrayList<ImageBean> photosList = new ArrayList<ImageBean>();
        try {
            Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    STORE_IMAGES, null, MediaStore.Images.Media.DATE_MODIFIED);
            int i = 0;
            // The query sorts by ascending DATE_MODIFIED, so walking from the last row back to the
            // first lists the newest images first. An empty cursor leaves the list empty.
            if (cursor != null && cursor.moveToLast()) {
                do {
                    String path = cursor.getString(2);
                    i++;
                    ImageBean pi = new ImageBean(path);
                    pi.setPath(path);
                    photosList.add(pi);
                } while (cursor.moveToPrevious());
            }
            // On any exception the toast is shown and the list built so far is returned.
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, "请设置读取存储卡权限", Toast.LENGTH_SHORT).show();
        }
        return photosList;
    }

    public static ImageBean getPhotoCamera(Context context, Uri uri) {
        // A null uri is replaced by the last camera URI kept in ImageCheckedUtils, when there is
        // one.
        if (uri == null && ImageCheckedUtils.imageUriFromCamera != null) {
            uri = ImageCheckedUtils.imageUriFromCamera;
        }

        Cursor cursor = null;
        try {
            cursor = MediaStore.Images.Media.query(context.getContentResolver(), uri, STORE_IMAGES,
                    null, MediaStore.Images.Media.DATE_MODIFIED);
            // Only the first row is used. The method returns null when there are no rows or when
            // the query throws.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(2);
                return new ImageBean(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort(context,"请设置读取存储卡权限");
        } finally {
            // The finally block closes the cursor on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
