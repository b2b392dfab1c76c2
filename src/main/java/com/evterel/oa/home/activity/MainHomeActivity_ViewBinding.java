/*
 * Binds the home screen's views to fields of a MainHomeActivity and wires its four bottom tab
 * containers to that activity's ClickTabContainer method. The constructor looks up each view under
 * the given source, writes it into the activity and attaches a debouncing click listener to each
 * tab container. The tab container views are also kept here, so unbind can later null the
 * activity's fields and remove those listeners. unbind may run only once.
 */
package com.evterel.oa.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class MainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MainHomeActivity target;

  /**
   * These four views are held only so unbind can detach the click listeners it attached.
   */
  private View rlContainerMessageView;
  private View rlContainerContactView;
  private View rlWorkView;
  private View rlPersonView;

  @UiThread
  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainHomeActivity_ViewBinding(final MainHomeActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mIbMessage = Utils.findRequiredViewAsType(source, R.id.ib_home_message, "field 'mIbMessage'", ImageButton.class);
    // One lookup serves both the field and the click binding, so its error text names both.
    view = Utils.findRequiredView(source, R.id.rl_container_home_message, "field 'mRlContainerMessage' and method 'ClickTabContainer'");
    target.mRlContainerMessage = Utils.castView(view, R.id.rl_container_home_message, "field 'mRlContainerMessage'", RelativeLayout.class);
    rlContainerMessageView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap does not
    // switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every tab calls the same method with the clicked view, so the activity must tell the
        // tabs apart by the view's id.
        target.ClickTabContainer(clickedView);
      }
    });
    target.mIbContact = Utils.findRequiredViewAsType(source, R.id.ib_home_contact, "field 'mIbContact'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rl_container_home_contact, "field 'mRlContainerContact' and method 'ClickTabContainer'");
    target.mRlContainerContact = Utils.castView(view, R.id.rl_container_home_contact, "field 'mRlContainerContact'", RelativeLayout.class);
    rlContainerContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickTabContainer(clickedView);
      }
    });
    target.mIbWork = Utils.findRequiredViewAsType(source, R.id.ib_home_work, "field 'mIbWork'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rl_container_home_work, "field 'mRlWork' and method 'ClickTabContainer'");
    target.mRlWork = Utils.castView(view, R.id.rl_container_home_work, "field 'mRlWork'", RelativeLayout.class);
    rlWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickTabContainer(clickedView);
      }
    });
    target.mIbPerson = Utils.findRequiredViewAsType(source, R.id.ib_person, "field 'mIbPerson'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rl_cantainer_person, "field 'mRlPerson' and method 'ClickTabContainer'");
    target.mRlPerson = Utils.castView(view, R.id.rl_cantainer_person, "field 'mRlPerson'", RelativeLayout.class);
    rlPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickTabContainer(clickedView);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    target.mMainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mMainBottom'", LinearLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", RelativeLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mTvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_home_work_num, "field 'mTvWorkNum'", TextView.class);
    target.unreadTV = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'unreadTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbMessage = null;
    target.mRlContainerMessage = null;
    target.mIbContact = null;
    target.mRlContainerContact = null;
    target.mIbWork = null;
    target.mRlWork = null;
    target.mIbPerson = null;
    target.mRlPerson = null;
    target.mMainBottom = null;
    target.mFragmentContainer = null;
    target.mMainLayout = null;
    target.mTvWorkNum = null;
    target.unreadTV = null;

    // Each anonymous listener captures the activity, so removing it stops the views from holding
    // the activity after unbind.
    rlContainerMessageView.setOnClickListener(null);
    rlContainerMessageView = null;
    rlContainerContactView.setOnClickListener(null);
    rlContainerContactView = null;
    rlWorkView.setOnClickListener(null);
    rlWorkView = null;
    rlPersonView.setOnClickListener(null);
    rlPersonView = null;
  }
}
