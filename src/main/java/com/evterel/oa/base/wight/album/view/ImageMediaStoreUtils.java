/*
 * Reads image rows from the Android media store and turns them into PhotoItem lists. getPhotoAlbum
 * groups every external image by folder id into PhotoAibum objects, and getPhotos returns one flat
 * list. getPhotoCamera reads the single row behind a given content URI, falling back to the URI
 * held by ImageCheckedUtils. All three share the STORE_IMAGES projection and read columns by
 * position; an exception, such as one from a missing storage permission, is shown as a toast and
 * the method returns whatever it had collected before it.
 */
package com.evterel.oa.base.wight.album.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImageMediaStoreUtils {

    /**
     * Column order matters: the methods read index 2 as the file path, 3 as id, 4 as folder id, 5
     * as folder name, 7 as title and 8 as MIME type, and sort by index 6.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.MIME_TYPE
    };

    /***
     * 获取Aibum集合
     */
    public static List<PhotoAibum> getPhotoAlbum(Context context) {
        List<PhotoAibum> aibumList = new ArrayList<PhotoAibum>();
        try {
            // Rows come sorted ascending by modification date, and the loop below walks from the
            // last row backwards so the newest image comes first.
            Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
                    null, STORE_IMAGES[6]);
            Map<String, PhotoAibum> countMap = new HashMap<String, PhotoAibum>();
            PhotoAibum aibum;
            if (cursor != null && cursor.moveToLast()) {
                do {
                    //文件夹ID
                    String albumID = cursor.getString(4);
                    //"文件夹名称"
                    String albumName = cursor.getString(5);
                    String photoID = cursor.getString(3);
                    String photoPath = cursor.getString(2);
                    String photoTitle = cursor.getString(7);
                    String photoType = cursor.getString(8);

                    // The first row seen for a folder, which after the reverse walk is its newest
                    // image, supplies the folder's first id and path.
                    if (!countMap.containsKey(albumID)) {
                        aibum = new PhotoAibum();
                        //第一次记录
                        aibum.setName(albumName);
                        aibum.setCount(1);
                        aibum.setPhotoFirstID(photoID);
                        aibum.setPhotoFirstPath(photoPath);
                        aibum.setPhotoList(new ArrayList<PhotoItem>());
                        aibum.getPhotoList().add(new PhotoItem(photoID, photoPath, photoType, photoTitle));
                        countMap.put(albumID, aibum);
                    } else {
                        //不是第一次出现这个ID
                        aibum = countMap.get(albumID);
                        aibum.setCount(aibum.getCount() + 1);
                        aibum.getPhotoList().add(new PhotoItem(photoID, photoPath, photoType, photoTitle));
                    }
                } while (cursor.moveToPrevious());
            }
            // a null cursor ends up in the catch below
            cursor.close();

            // A HashMap has no set iteration order, so the order of the returned folders is not
            // tied to dates.
            Iterator<String> it = countMap.keySet().iterator();
            while (it.hasNext()) {
                aibumList.add(countMap.get(it.next()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort(context,"请设置读取存储卡权限");
        }

        // Returns an empty list when the store has no images or the query fails before any row is
        // read.
        return aibumList;
    }

    /***
     * 获取所有图片
     */
    public static ArrayList<PhotoItem> getPhotos(Context context) {
        ArrayList<PhotoItem> photosList = new ArrayList<PhotoItem>();
        try {
            Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
                    null, STORE_IMAGES[6]);

            int count = 0;
            if (cursor != null && cursor.moveToLast()) {
                do {
                    String photoID = cursor.getString(3);
                    String photoPath = cursor.getString(2);
                    String photoTitle = cursor.getString(7);
                    String photoType = cursor.getString(8);
                    count++;
                    // Unlike the album scan, these items are built without an id.
                    PhotoItem pi = new PhotoItem();
                    pi.setPhotoPath(photoPath);
                    // count is the 1-based rank of the image in newest-first order, so the newest
                    // image gets 1.
                    pi.setCount(count);
                    pi.setPhotoTitle(photoTitle);
                    pi.setPhotoType(photoType);
                    photosList.add(pi);

                } while (cursor.moveToPrevious());
            }
            // a null cursor ends up in the catch below
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort(context,"请设置读取存储卡权限");
        }
        return photosList;
    }

    //只获得照相的那张新图片
    public static ArrayList<PhotoItem> getPhotoCamera(Context context, Uri mPhotoUri) {
        ArrayList<PhotoItem> photosList = new ArrayList<PhotoItem>();
        if(mPhotoUri == null){
            // When no URI is passed, the static URI held by ImageCheckedUtils is used if it is
            // set.
            if(ImageCheckedUtils.imageUriFromCamera != null){
                mPhotoUri = ImageCheckedUtils.imageUriFromCamera;
            }
        }
        Cursor cursor = null;
        try {
            cursor = MediaStore.Images.Media.query(context.getContentResolver(),mPhotoUri, STORE_IMAGES,
                    null, STORE_IMAGES[6]);

            // Only the first row is taken, and the item is built with the extra true argument,
            // unlike the album scan.
            if (cursor != null && cursor.moveToFirst()) {
                String photoPath = cursor.getString(2);
                String photoID = cursor.getString(3);
                String photoTitle = cursor.getString(7);
                String photoType = cursor.getString(8);
                PhotoItem photoItem = new PhotoItem(photoID, photoPath, photoType, photoTitle,true);
                photosList.add(photoItem);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort(context,"请设置读取存储卡权限");
        }
        return photosList;
    }

}
