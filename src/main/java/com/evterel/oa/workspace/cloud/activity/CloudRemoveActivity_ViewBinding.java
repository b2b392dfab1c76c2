/*
 * Connects CloudRemoveActivity's two text views. Each one is looked up once, cast to TextView,
 * stored in the activity's field and given a debounced listener that forwards to the same onClick.
 * The views are also held here so that unbind can remove both listeners and null every reference,
 * undoing what the constructor set up.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds CloudRemoveActivity's two area rows and routes both to onClick.
 */
public class CloudRemoveActivity_ViewBinding implements Unbinder {
  private CloudRemoveActivity target;

  private View shareView;
  private View fileView;

  @UiThread
  public CloudRemoveActivity_ViewBinding(CloudRemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudRemoveActivity_ViewBinding(final CloudRemoveActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click; if the id is missing, the description string
    // names both in the error.
    view = Utils.findRequiredView(source, R.id.tv_cloud_remove_share, "field 'mTvRemoveShare' and method 'onClick'");
    // castView throws if the found view is not a TextView, so changing the widget type in the
    // layout breaks binding.
    target.mTvRemoveShare = Utils.castView(view, R.id.tv_cloud_remove_share, "field 'mTvRemoveShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_remove_file, "field 'mRemoveFile' and method 'onClick'");
    target.mRemoveFile = Utils.castView(view, R.id.tv_cloud_remove_file, "field 'mRemoveFile'", TextView.class);
    fileView = view;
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
    CloudRemoveActivity target = this.target;
    // Guards against a second unbind; target is nulled next, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemoveShare = null;
    target.mRemoveFile = null;

    shareView.setOnClickListener(null);
    shareView = null;
    fileView.setOnClickListener(null);
    fileView = null;
  }
}
