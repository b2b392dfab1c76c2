/*
 * Binds ImageSelectActivity's photo grid and album label to their views by id, and clears them
 * again on unbind.
 */
package com.evterel.oa.base.wight.album.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class ImageSelectActivity_ViewBinding implements Unbinder {
  private ImageSelectActivity target;

  @UiThread
  public ImageSelectActivity_ViewBinding(ImageSelectActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectActivity_ViewBinding(ImageSelectActivity target, View source) {
    this.target = target;

    target.mPhotosGV = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mPhotosGV'", GridView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_album_looked, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectActivity target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotosGV = null;
    target.mTextView = null;
  }
}
