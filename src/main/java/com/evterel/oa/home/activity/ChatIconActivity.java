/*
 * Shows one image from a relative URL in a PhotoView and lets the user save it to the device.
 * onCreate reads the URL from the extra keyed by SOMETHING. Tapping the image closes the screen,
 * and the save button builds a timestamped target path and passes it to downLoadFile. That method
 * downloads the file using the logged-in user's bearer token, registers the finished file with the
 * media store, and shows a toast for success or failure.
 */
package com.evterel.oa.home.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.album.Util;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class ChatIconActivity extends RootActivity{
    @BindView(R.id.photo)
    PhotoView photo;


    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Callers must put the image URL under the SOMETHING key, because both loading here and
        // the later download use this same relative URL.
        url = intent.getStringExtra(SOMETHING);
        photo.enable();
        ImageUtil.loadHeadImage(this,url, photo);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_cloud_photo;
    }

    @OnClick({R.id.photo,R.id.btn_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.photo:
                finish();
                // Called after finish so the closing screen leaves with no transition animation.
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_save:
                // Keeps the URL's extension and replaces the name with the current millisecond
                // time, so "/upload/a.png" saved at time 12345 becomes "12345.png". The URL must
                // contain a dot, since a lastIndexOf result of -1 would make substring throw.
                fileName = System.currentTimeMillis() + url.substring(url.lastIndexOf("."));
                dirPath = Util.getStorageDirectory(this) + "/EvteZoOA/Pictures";
                filePath = dirPath + "/" + fileName;
                downLoadFile(this, url, dirPath, filePath);
                break;
        }
    }

    private String fileName;
    private String dirPath;
    private String filePath;
    /**
     * Intent extra key under which callers pass the image URL.
     */
    public static final String SOMETHING = "some";

    private void downLoadFile(final Context context, String url, String dirPath, String filePath) {
        // Drops the URL's first character and prefixes the server root, so "/upload/a.png" becomes
        // ROOT_SERVER + "upload/a.png". This assumes the stored URL begins with a slash.
        url = BaseConfig.ROOT_SERVER + url.substring(1);
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", "Bearer " + UserManager.sharedInstance().getCurrentLoginUser(activity).getLogin_token());
        File file = new File(dirPath);
        // The download writes directly to filePath, so the parent folder has to exist first.
        if (!file.exists()) {
            file.mkdirs();
        }
        fh.download(url, filePath, new AjaxCallBack<File>() {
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

                // Inserting a media-store row and broadcasting a scan of the file lets gallery
                // apps list the saved image.
                ContentValues cv = new ContentValues();
                cv.put(MediaStore.Images.Media.DATA, t.getAbsolutePath());
                cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                ContentResolver mCR = context.getContentResolver();
                mCR.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + t)));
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
