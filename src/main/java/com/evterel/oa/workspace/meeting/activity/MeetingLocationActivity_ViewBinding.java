/*
 * Fills MeetingLocationActivity's map, info text and location frame fields, and sends clicks on
 * the ok button and the search text to the activity's single onClick, which receives the clicked
 * view. The two clicked views are kept in fields so that unbind can detach their listeners. unbind
 * also nulls each bound field and the target, so calling it a second time throws.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

/**
 * The binding ButterKnife's annotation processor makes for MeetingLocationActivity's @BindView
 * fields and its @OnClick method.
 */
public class MeetingLocationActivity_ViewBinding implements Unbinder {
  private MeetingLocationActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View okClickView;
  private View searchClickView;

  @UiThread
  public MeetingLocationActivity_ViewBinding(MeetingLocationActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingLocationActivity_ViewBinding(final MeetingLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", MyTextView.class);
    target.flLocation = Utils.findRequiredViewAsType(source, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okClickView = view;
    // A debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchClickView = view;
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
    MeetingLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvInfo = null;
    target.flLocation = null;

    // Listeners are removed before the views are dropped, so later clicks on these views no longer
    // reach the activity.
    okClickView.setOnClickListener(null);
    okClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
