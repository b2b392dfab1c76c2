/*
 * Wires the four view fields of the adapter's row holder to views looked up by id in an inflated
 * row, failing at construction if any required view is absent; unbind() then clears those fields
 * once.
 */
package com.evterel.oa.base.wight.album.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds the view fields of MyPicSelectAdapter.ViewHolder to one row's view tree, and unbind() releases them.
 */
public class MyPicSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPicSelectAdapter.ViewHolder target;

  @UiThread
  public MyPicSelectAdapter$ViewHolder_ViewBinding(MyPicSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_gv_item_photo, "field 'imageView'", ImageView.class);
    target.viewCamera = Utils.findRequiredViewAsType(source, R.id.rl_gv_item_camera, "field 'viewCamera'", RelativeLayout.class);
    target.viewPhoto = Utils.findRequiredViewAsType(source, R.id.rl_gv_item_photo, "field 'viewPhoto'", RelativeLayout.class);
    target.checkedBox = Utils.findRequiredViewAsType(source, R.id.cb_gv_item_photo, "field 'checkedBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPicSelectAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.viewCamera = null;
    target.viewPhoto = null;
    target.checkedBox = null;
  }
}
