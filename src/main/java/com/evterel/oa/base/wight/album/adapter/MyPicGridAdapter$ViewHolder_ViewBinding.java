/*
 * Fills a MyPicGridAdapter row holder's image, add-button and layout fields from an inflated grid
 * item, and nulls them on unbind.
 */
package com.evterel.oa.base.wight.album.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class MyPicGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPicGridAdapter.ViewHolder target;

  @UiThread
  public MyPicGridAdapter$ViewHolder_ViewBinding(MyPicGridAdapter.ViewHolder target,
      View source) {
    // source is the convertView inflated in MyPicGridAdapter.getView and passed through
    // ButterKnife.bind(holder, convertView).
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.iv_gv_item_photo, "field 'photo'", ImageView.class);
    target.addPhotos = Utils.findRequiredViewAsType(source, R.id.iv_gv_item_add_photos, "field 'addPhotos'", ImageView.class);
    target.photoRl = Utils.findRequiredViewAsType(source, R.id.rl_gv_item_photo, "field 'photoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPicGridAdapter.ViewHolder target = this.target;
    // Once cleared, the binding throws on any further unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.addPhotos = null;
    target.photoRl = null;
  }
}
