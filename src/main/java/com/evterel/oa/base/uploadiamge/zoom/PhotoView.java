/*
 * Each constructor only forwards its arguments to the matching constructor of the album PhotoView,
 * so this view behaves the same and can be named in layouts by this package.
 */
package com.evterel.oa.base.uploadiamge.zoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可缩放的图片控件，同 album.view.PhotoView（上传图片模块的大图预览使用）
 */
public class PhotoView extends com.evterel.oa.base.wight.album.view.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
