/*
 * Shows one cloud image, passed as a CommonIconBean in the "email_item" intent extra and loaded
 * from BaseConfig.ROOT_SERVER plus its saved name. Tapping save starts a background thread that
 * has Glide fetch the same URL into a local file. Back on the UI thread, that file is moved into a
 * folder named after the app on external storage, the copy's length is checked, a toast is shown,
 * and the media scanner is asked to index the saved image. moveFile copies through copyFile and
 * deletes the source through delFile only when the lengths match. downLoadFile offers a separate
 * save path that downloads with FinalHttp and inserts the result into MediaStore.
 */
package com.evterel.oa.workspace.cloud.utils;

import com.evterel.oa.base.bean.BaseConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.album.Util;
import com.evterel.oa.base.wight.album.view.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class CloudPhotoActivity extends RootActivity {


    @BindView(R.id.photo)
    PhotoView photo;
    private TextView saveTv;
    private CommonIconBean filePathBean;
    private String filePath;
    private String dirPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // photo stays null until this bind, so the bind has to come before loadImage.
        ButterKnife.bind(this);
        // If the extra is missing, the cast yields null and the getSavename call below throws
        // NullPointerException.
        filePathBean = (CommonIconBean) (getIntent().getSerializableExtra(
                "email_item"));

        ImageUtil.loadImage(this, BaseConfig.ROOT_SERVER + filePathBean.getSavename(), photo);
        dirPath = Util.getStorageDirectory(this) + "/examplesoft/Pictures";
        filePath = dirPath + "/" + filePathBean.getName();
        if (Util.isFileExists(filePath)) {
        }
        TextView save = (TextView) findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FutureTarget<File> future = Glide.with((Activity) activity)
                                    .asFile()
                                    .load(BaseConfig.ROOT_SERVER + filePathBean.getSavename())
                                    .submit();

                            // get blocks until Glide has the file, which is why this runs on a new
                            // thread and not on the UI thread. An interrupt, a failed load or any
                            // other Throwable is only printed, with no toast.
                            File cacheFile = future.get();
//              在子线程中需要刷新UI时，需要调用该方法
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String substring = BaseConfig.ROOT_SERVER + filePathBean.getSavename();
                                    // Takes the URL's last segment together with its leading
                                    // slash. For example, a saved name ending in "upload/a.jpg"
                                    // gives "/a.jpg", so savePath ends in "/图片/a.jpg" under the
                                    // app-name folder.
                                    String name = substring.substring(substring.lastIndexOf("/"));
                                    String savePath = Environment.getExternalStorageDirectory().getPath() + "/" +
                                            getResources().getString(R.string.app_name) + "/图片" + name;
                                    // The size is read before the move because moveFile deletes
                                    // the cache file after a full copy, and its length would then
                                    // read as 0.
                                    long size = cacheFile.length();
                                    moveFile(cacheFile.getPath(), savePath);
                                    // A saved file whose length differs from the original size
                                    // means the copy failed or stopped early, so the success toast
                                    // and the scan step are skipped.
                                    if (new File(savePath).length() != size) {
                                        toast("保存失败，请稍候再试");
                                        return;
                                    }
                                    toast("已保存到:" + getResources().getString(R.string.app_name) + "/图片" + name);
                                    // From API 19 the file is scanned directly and the resulting
                                    // content URI is broadcast; on older versions a media-mounted
                                    // broadcast for the file's path is sent instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        MediaScannerConnection.scanFile(activity, new String[]{savePath},
                                                null, new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {
                                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                        mediaScanIntent.setData(uri);
                                                        activity.sendBroadcast(mediaScanIntent);
                                                    }
                                                });
                                    } else {
                                        File folder = new File((savePath));
                                        activity.sendBroadcast(new Intent(
                                                Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(folder
                                                .getAbsoluteFile())));
                                    }
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * 移动文件
     *
     * @param oldPath
     * @param newPath
     */
    public void moveFile(String oldPath, String newPath) {
        // copyFile catches its own errors and returns nothing, so delFile only runs when the copy
        // has the source's length.
        copyFile(oldPath, newPath);
        if (new File(newPath).length() == new File(oldPath).length()) {
            delFile(oldPath);
        }

    }

    public void copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            // Creating the parent directories and an empty target first lets the output stream
            // open even when the app-name folder does not exist yet.
            if (!new File(newPath).exists()) {
                new File(new File(newPath).getParent()).mkdirs();
                new File(newPath).createNewFile();
            }
            // When the source is missing nothing is copied, so newPath stays as the empty file
            // made above.
            if (oldfile.exists()) { //文件存在时
                // try-with-resources closes both streams even when read or write throws.
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {//新目录下存储
                byte[] buffer = new byte[1444];
                // read returns -1 at end of file, and only byteread bytes are written because the
                // last chunk is usually partial: a 3000-byte file is copied as 1444, 1444 and 112
                // bytes.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    public void delFile(String filePathAndName) {
        try {
            filePathAndName = filePathAndName.toString();
            File myDelFile = new File(filePathAndName);
            // File.delete reports failure through its boolean result rather than an exception, and
            // that result is not checked here.
            myDelFile.delete();

        } catch (Exception e) {
            System.out.println("删除文件操作出错");
            e.printStackTrace();

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_cloud_photo;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes the screen.
            case R.id.back:
                baseFinish();
                break;
        }
    }

    /**
     * 保存文件到本地
     *
     * @param context
     */
    private void downLoadFile(final Context context, String url, String dirPath, String pathName) {
        FinalHttp fh = new FinalHttp();
        // Each download carries the current login user's token as a Bearer Authorization header.
        fh.addHeader("Authorization", "Bearer " + UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()).getLogin_token());
        File dir = new File(dirPath);
        // The target directory is created first so the download can write pathName inside it.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        fh.download(url, pathName, new AjaxCallBack<File>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(File t) {
                super.onSuccess(t);
                try {
                    // The downloaded image is added to MediaStore under the bean's display name.
                    // If the file cannot be read, only the stack trace is printed, and the scan
                    // broadcast and success toast still follow.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), t.getAbsolutePath(), filePathBean.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + t)));
                toast("保存成功");
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                toast("保存失败，请稍候再试");
            }
        });

    }
}
