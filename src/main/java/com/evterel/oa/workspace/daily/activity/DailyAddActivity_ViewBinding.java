/*
 * Binds DailyAddActivity's widgets and click handlers from a root view, and undoes that binding in
 * unbind. The constructor looks up six widgets by id into the activity's fields. It then attaches
 * debouncing click listeners to three row containers, each forwarding to the activity's single
 * onClick(View), and keeps those rows in fields so unbind can detach them. unbind may run only
 * once; it clears the activity's fields and the three listeners.
 */
package com.evterel.oa.workspace.daily.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class DailyAddActivity_ViewBinding implements Unbinder {
  private DailyAddActivity target;

  /**
   * Kept only so unbind can remove the style row's listener; the next two fields do the same for
   * the date and attend rows.
   */
  private View view2131755806;

  private View view2131755808;

  private View view2131755812;

  @UiThread
  public DailyAddActivity_ViewBinding(DailyAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyAddActivity_ViewBinding(final DailyAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_daily_add_style, "field 'mTvStyle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_daily_add_date, "field 'mTvDate'", TextView.class);
    target.mTvQuantum = Utils.findRequiredViewAsType(source, R.id.tv_daily_add_quantum, "field 'mTvQuantum'", TextView.class);
    target.mTvAttend = Utils.findRequiredViewAsType(source, R.id.tv_daily_add_attend, "field 'mTvAttend'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_daily_add_content, "field 'mTvContent'", EditText.class);
    target.mLlQuantum = Utils.findRequiredViewAsType(source, R.id.ll_daily_add_quantum, "field 'mLlQuantum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_daily_add_style, "method 'onClick'");
    view2131755806 = view;
    // The clicked view is passed through, so the activity's onClick tells the three rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daily_add_date, "method 'onClick'");
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daily_add_attend, "method 'onClick'");
    view2131755812 = view;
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
    DailyAddActivity target = this.target;
    // A second unbind fails here because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStyle = null;
    target.mTvDate = null;
    target.mTvQuantum = null;
    target.mTvAttend = null;
    target.mTvContent = null;
    target.mLlQuantum = null;

    view2131755806.setOnClickListener(null);
    view2131755806 = null;
    view2131755808.setOnClickListener(null);
    view2131755808 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
  }
}
