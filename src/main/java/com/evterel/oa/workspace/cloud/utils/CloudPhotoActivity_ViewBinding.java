/*
 * Binds CloudPhotoActivity's PhotoView into the photo field and gives the back view a debounced
 * listener that calls the activity's shared onClick; the back view is kept only here so unbind can
 * detach it.
 */
package com.evterel.oa.workspace.cloud.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.album.view.PhotoView;

/**
 * Binds CloudPhotoActivity's photo view and routes the back button to onClick.
 */
public class CloudPhotoActivity_ViewBinding implements Unbinder {
  private CloudPhotoActivity target;

  private View backView;

  @UiThread
  public CloudPhotoActivity_ViewBinding(CloudPhotoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudPhotoActivity_ViewBinding(final CloudPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
    // The activity has no field for the back view, so backView is the only reference unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPhotoActivity target = this.target;
    // A repeat unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
