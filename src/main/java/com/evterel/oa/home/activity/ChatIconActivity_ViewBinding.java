/*
 * Wires ChatIconActivity's views for ButterKnife. It finds the photo view and the save button
 * under the given root, stores the photo in target.photo, and routes clicks on both to
 * target.onClick. unbind undoes all of this, and it may be called only once.
 */
package com.evterel.oa.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.evterel.oa.R;

/**
 * Binds the avatar viewer; the photo and the save button call onClick.
 */
public class ChatIconActivity_ViewBinding implements Unbinder {
  private ChatIconActivity target;

  private View photoView;

  private View btnSaveView;

  @UiThread
  public ChatIconActivity_ViewBinding(ChatIconActivity target) {
    // With no root given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatIconActivity_ViewBinding(final ChatIconActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", PhotoView.class);
    photoView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    // The save button is kept only so unbind can detach its listener; the activity gets no field
    // for it.
    btnSaveView = view;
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
    ChatIconActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;

    photoView.setOnClickListener(null);
    photoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
