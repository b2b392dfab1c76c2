/*
 * Connects WeekFragment to its inflated views. The constructor looks up the four bound views by
 * id, assigns them to the fragment's fields and attaches a debouncing listener that sends title
 * clicks to onClick. unbind undoes both and may run only once per binding.
 */
package com.evterel.oa.workspace.daily.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class WeekFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the null check there rejects a second call.
   */
  private WeekFragment target;

  /**
   * The title view, kept so unbind can detach its click listener.
   */
  private View view2131755778;

  @UiThread
  public WeekFragment_ViewBinding(final WeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field in the message.
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_daily_week_calendar, "field 'mRvCalendar'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_daily_week_data, "field 'mRvData'", SuperRecyclerView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_common_white_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_common_white_down, "field 'mIvDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_title, "method 'onClick'");
    view2131755778 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps open a single dialog.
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
    WeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRvCalendar = null;
    target.mRvData = null;
    target.mIvUp = null;
    target.mIvDown = null;

    view2131755778.setOnClickListener(null);
    view2131755778 = null;
  }
}
