/*
 * Helpers that load an image URL into a view with Glide. The view argument is cast to ImageView.
 * The two option factories create their RequestOptions on first use and store them in public
 * static fields for reuse. Both use a 20-second timeout, keep the memory cache on and cache
 * everything on disk; they differ only in crop versus fit-inside scaling.
 */
package com.evterel.oa.base.uploadiamge.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {


    public static RequestOptions centerCropOptions;
    public static RequestOptions centerInsideOptions;

    /**
     * Uses fresh default options, so no scaling transform or timeout is set here.
     */
    public static void loadImage(Context context, String url, View imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(url).apply(options).into((ImageView) imageView);
    }

    public static void loadImage(Context context, String url, View imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into((ImageView) imageView);
    }

    /**
     * Built on the first call and returned from the static field after that, so all callers share
     * one instance.
     */
    public static RequestOptions centerCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new RequestOptions()
                    .centerCrop()
                    .timeout(20000)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return centerCropOptions;
    }
    /**
     * Same settings as centerCropOptions, but it scales the image to fit inside the view instead
     * of cropping it.
     */
    public static RequestOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new RequestOptions()
                    .centerInside()
                    .timeout(20000)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return centerInsideOptions;
    }
}
