/*
 * Binds ImageSelectAlbumActivity's album list field to its view by id, and clears it on unbind.
 */
package com.evterel.oa.base.wight.album.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class ImageSelectAlbumActivity_ViewBinding implements Unbinder {
  private ImageSelectAlbumActivity target;

  @UiThread
  public ImageSelectAlbumActivity_ViewBinding(ImageSelectAlbumActivity target) {
    // Uses the window's decor view as the root, so this runs only after the layout containing the
    // list is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectAlbumActivity_ViewBinding(ImageSelectAlbumActivity target, View source) {
    this.target = target;

    target.mAlbumLV = Utils.findRequiredViewAsType(source, R.id.lv_photo_album, "field 'mAlbumLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectAlbumActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumLV = null;
  }
}
