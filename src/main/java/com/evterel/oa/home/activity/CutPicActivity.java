/*
 * Shows a square avatar cut from an image file and lets the user confirm it. onCreate decodes and
 * crops the picture in cropSquare, shows it, and closes at once if that fails. The confirm button
 * in the title bar then writes the image out with save. It finishes with RESULT_OK only when the
 * write succeeded.
 */
package com.evterel.oa.home.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.utils.GlobalUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪头像：把 "bitmappath" 指向的图片取中间的正方形，缩放为 AVATAR_SIZE 像素，
 * 点击“确定”后保存为 应用目录/Image/avatarimage.png（调用方从这里读取）并返回 RESULT_OK。
 */
public class CutPicActivity extends RootActivity {
    private static final int AVATAR_SIZE = 300;
    //读取原图时的最大边长，避免大图占用过多内存
    private static final int MAX_DECODE_SIZE = 1024;

    /**
     * Set once in onCreate, and non-null whenever the confirm button exists.
     */
    private Bitmap avatar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("裁剪头像");
        initGoBack();
        avatar = cropSquare(getIntent().getStringExtra("bitmappath"));
        // Returning here leaves the confirm button unset, so nothing can be saved.
        if (avatar == null) {
            toast("图片读取失败");
            baseFinish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_cut_pic)).setImageBitmap(avatar);
        enableRightButton(getString(R.string.common_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (save(avatar)) {
                    setResult(RESULT_OK);
                    baseFinish();
                } else {
                    toast("头像保存失败");
                }
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_cut_pic_layout;
    }

    /**
     * 读取图片并裁出中间的正方形，读取失败时返回 null
     */
    private Bitmap cropSquare(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while the halved image would still be at least MAX_DECODE_SIZE
        // on a side. Example: 4000x3000 gives sampleSize 2 and a 2000x1500 decode, because 1000
        // and 750 are below 1024. An unreadable file leaves it at 1, and the second decode returns
        // null.
        while (options.outWidth / (sampleSize * 2) >= MAX_DECODE_SIZE || options.outHeight / (sampleSize * 2) >= MAX_DECODE_SIZE) {
            sampleSize *= 2;
        }
        // Fresh options keep inJustDecodeBounds out of the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // Cuts the centred square. For 2000x1500 the side is 1500, starting at x 250, y 0, and it
        // is then scaled to 300x300.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
    }

    private boolean save(Bitmap bitmap) {
        File file = new File(GlobalUtil.getAppFilePath() + File.separator + BaseConfig.IMAGE_FOLDER + File.separator
                + BaseConfig.AVATAR_NAME + "." + BaseConfig.AVATAR_END);
        // Creates the image folder on first save. Its result is ignored; a failure shows up as the
        // IOException below.
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG ignores the quality argument. The return value tells whether the write worked,
            // and finally closes the stream either way.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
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
}
