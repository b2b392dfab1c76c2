/*
 * Finds the pager, checkbox and delete icon of ImagePagerActivity by id in a source view and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.evterel.oa.base.wight.album.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.utils.HackyViewPager;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.photoPreviewVP = Utils.findRequiredViewAsType(source, R.id.vp_photo_preview, "field 'photoPreviewVP'", HackyViewPager.class);
    target.photoCheckedCB = Utils.findRequiredViewAsType(source, R.id.cb_photo_checked, "field 'photoCheckedCB'", CheckBox.class);
    target.deletePhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_photo, "field 'deletePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoPreviewVP = null;
    target.photoCheckedCB = null;
    target.deletePhoto = null;
  }
}
