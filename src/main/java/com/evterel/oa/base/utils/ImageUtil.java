/*
 * Loads images into ImageViews with Glide, and saves remote images to external storage where the
 * media scanner can find them. The load methods put BaseConfig.ROOT_SERVER in front of any path
 * that is not already a full URL and apply one of two shared RequestOptions that are built once
 * and differ only in their placeholder and error image. Saving runs on a new thread: Glide yields
 * a local file, moveFile copies it to the target and deletes the source, the copied length is
 * checked, the file is scanned, and a Toast on the UI thread reports the outcome. isImage is a
 * substring test against a joined list of extensions.
 */
package com.evterel.oa.base.utils;

import com.evterel.oa.base.bean.BaseConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class ImageUtil {

    /**
     * Built on the first getOptions call and reused by every later plain load.
     */
    static RequestOptions requestOptions;
    /**
     * Built on the first getHeadOptions call and reused by every avatar load.
     */
    static RequestOptions requestHeadOptions;

    /**
     * 加载图片用
     *
     * @param context
     * @param imagePath
     * @param imageView
     * @return
     */
    public static ImageView loadHeadImage(Context context, final String imagePath, View imageView) {
        // An empty path, as StringUtil judges it, returns the view without starting a load, so
        // whatever it showed before stays.
        if (StringUtil.isEmpty(imagePath)) {
            return (ImageView) imageView;
        }

        String url = imagePath;
        if (!(url.contains("http://") || url.contains("https://"))) {
            url = BaseConfig.ROOT_SERVER + imagePath;
        }
        // The View is cast to ImageView, so any other View type throws ClassCastException here.
        Glide.with(context).load(url).apply(getHeadOptions()).into((ImageView) imageView);
        return (ImageView) imageView;
    }

    /**
     * 加载图片用
     *
     * @param context
     * @param imagePath
     * @param imageView
     * @return
     */
    public static ImageView loadImage(Context context, final String imagePath, View imageView) {
        if (StringUtil.isEmpty(imagePath)) {
            return (ImageView) imageView;
        }
        String url = imagePath;
        if (!(url.contains("http://") || url.contains("https://"))) {
            url = BaseConfig.ROOT_SERVER + imagePath;
        }
        Glide.with(context).load(url).apply(getOptions()).into((ImageView) imageView);
        return (ImageView) imageView;
    }

    public static ImageView loadImage(Context context, final String imagePath, View imageView, RequestListener requestListener) {
        if (StringUtil.isEmpty(imagePath)) {
            return (ImageView) imageView;
        }
        String url = imagePath;
        // This variant also leaves local paths under /storage/emulated/ unchanged, such as a
        // camera file; the other two loaders would prefix those with the server root.
        if (!(url.contains("/storage/emulated/") || url.contains("http://") || url.contains("https://"))) {
            url = BaseConfig.ROOT_SERVER + imagePath;
        }
        // The listener receives Glide's success or failure callback for this single request.
        Glide.with(context).load(url).apply(getOptions()).listener(requestListener).into((ImageView) imageView);
        return (ImageView) imageView;
    }

    public static RequestOptions getOptions() {
        if (requestOptions == null) {
            // Caches both source and transformed images on disk, keeps the memory cache enabled,
            // and gives up after 20 * 1000 = 20000 ms, showing img_loading both while loading and
            // on error.
            requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.img_loading)
                    .placeholder(R.mipmap.img_loading)
                    .timeout(20 * 1000)
                    .skipMemoryCache(false)
                    .skipMemoryCache(false);
        }
        return requestOptions;
    }

    public static RequestOptions getHeadOptions() {
        if (requestHeadOptions == null) {
            // Same settings as getOptions, but with the default head icon as placeholder and error
            // image.
            requestHeadOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_default_head)
                    .placeholder(R.mipmap.icon_default_head)
                    .timeout(20 * 1000)
                    .skipMemoryCache(false)
                    .skipMemoryCache(false);
        }
        return requestHeadOptions;
    }

    //保存图片到相册后 需要进行扫描一下  虽然过了一会就能在相册中看到  但现在怕是不行
    public static void sacnImage(String path) {

        // From KITKAT on, the file is scanned directly, and a scan broadcast for the returned uri
        // is sent when the scan completes; older versions broadcast ACTION_MEDIA_MOUNTED for the
        // file instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4开始就可以直接用下面这个工具类来 快捷扫描
            MediaScannerConnection.scanFile(BaseApplication.getContext(), new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            //刷新完毕后  进行后的操作
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            BaseApplication.getContext().sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            File file = new File(path);
            BaseApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file.getAbsoluteFile())));
        }
    }


    /**
     * 保存图片到指定文件夹
     */
    public static void downloadImage2Sys(final Activity activity, final String urlPath) {
        //获取指定路径
        final String saveFilePath = Environment.getExternalStorageDirectory().getPath()
                + "/"
                + activity.getString(R.string.app_name)
                + "/"
                + "图片"
                + urlPath.substring(urlPath.lastIndexOf("/"));
        downloadImage2Sys(activity,urlPath,saveFilePath);
    }


    /**
     * 保存图片到指定文件夹
     *
     * @param urlPath
     */
    public static void downloadImage2Sys(final Activity activity, final String urlPath, final String savePath) {
        final String saveFilePath = savePath;
        // A separate thread is needed because submit().get() blocks until Glide has the file.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // asFile resolves the URL to a local File from Glide's disk cache, downloading it
                // first if needed.
                final FutureTarget<File> submit = Glide.with(activity).asFile().load(urlPath).submit();
                urlPath.substring(urlPath.lastIndexOf("/"));
                try {
                    File filename = submit.get();
                    // copyFile and delFile catch their own errors, so a failed copy is detected by
                    // comparing the saved file's length with the loaded file's length.
                    long size = filename.length();
                    // The length is read before this call because moveFile deletes the source once
                    // the copy matches, after which its length would read 0.
                    ImageUtil.moveFile(filename.getPath(), saveFilePath);
                    if (new File(saveFilePath).length() != size) {
                        // Throwing here sends the length mismatch to the same failure Toast as a
                        // failed load.
                        throw new ExecutionException("保存失败", null);
                    }
                    ImageUtil.sacnImage(saveFilePath);
                    // Toasts must be shown on the UI thread, so both outcomes post back through
                    // runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "已保存到:" + saveFilePath, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (InterruptedException | ExecutionException e) {
                    // Reached on an interrupted wait, a failed Glide load (delivered as
                    // ExecutionException) or the length mismatch above; other runtime exceptions
                    // are not caught here.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * The source is deleted after copyFile returns, only when the copy has the source's length.
     */
    public static void moveFile(String oldPath, String newPath) {
        copyFile(oldPath, newPath);
        // If the source is missing, copyFile still creates an empty target, both lengths read 0,
        // and the delete below finds nothing to remove.
        if (new File(newPath).length() != new File(oldPath).length()) {
            return;
        }
        delFile(oldPath);
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) {

        try {
            File oldfile = new File(oldPath);
            // Parent directories and an empty target are created only when the target is absent;
            // an existing target is truncated and overwritten by the FileOutputStream below.
            if (!new File(newPath).exists()) {
                File newPathDirectory = new File(new File(newPath).getParent());
                newPathDirectory.mkdirs();
                File newFilePath = new File(newPath);
                newFilePath.createNewFile();
            }
            // When the source is missing, no copy happens, leaving only the empty target created
            // above.
            if (oldfile.exists()) { //文件存在时
                // Try-with-resources closes both streams even when a read or write throws midway.
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    int byteread = 0;
                    // Each pass writes only the byteread bytes the last read returned, so a short
                    // final chunk is not padded.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            // The error is printed and swallowed; callers learn of a failed copy only by comparing
            // file lengths.
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * 删除指定文件
     *
     * @param filePathAndName 带路径的文件名称
     */
    public static void delFile(String filePathAndName) {
        try {
            String filePath = filePathAndName;
            filePath = filePath.toString();
            File myDelFile = new File(filePath);
            // File.delete returns false instead of throwing for a missing file or a failed delete,
            // and that result is ignored.
            myDelFile.delete();

        } catch (Exception e) {
            System.out.println("删除文件操作出错");
            e.printStackTrace();
        }
    }

    public static boolean isImage(String ext) {
        // The extensions are joined into one string and tested with contains, so ".png" and "png"
        // both return true, the test is case-sensitive so ".PNG" returns false, and a null ext
        // throws NullPointerException.
        String sb = ".bmp" +
                ".gif" +
                ".ico" +
                ".jpeg" +
                ".jpg" +
                ".pcx" +
                ".png" +
                ".psd" +
                ".tga" +
                ".tiff" +
                ".tif" +
                ".xcf";
        return sb.contains(ext);
    }
}
