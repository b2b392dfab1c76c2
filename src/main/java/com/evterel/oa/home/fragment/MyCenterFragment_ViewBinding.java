/*
 * Binds the personal center layout's views to MyCenterFragment's fields and routes clicks on the
 * profile, settings, feedback and about items to the fragment's onClick. Background, avatar and
 * name are bound as fields only, and the fragment sets the avatar's click listener itself.
 * Clickable views are kept here so unbind can detach their listeners, and unbind throws if it is
 * called twice.
 */
package com.evterel.oa.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked so that a second unbind is rejected.
   */
  private MyCenterFragment target;

  /**
   * The four View fields exist only so unbind can clear the listeners set in the constructor.
   */
  private View personInfoView;

  private View settingView;

  private View adviceView;

  private View aboutUsView;

  /**
   * Views missing from source or of the wrong type make Utils throw, so the layout must contain
   * all seven ids.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_center_person_bg, "field 'mIvBg'", ImageView.class);
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_center_person_avatar, "field 'mCivAvatar'", CircularImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_center_person_username, "field 'mTvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_center_person_info, "field 'mTvPersonInfo' and method 'onClick'");
    target.mTvPersonInfo = Utils.castView(view, R.id.tv_center_person_info, "field 'mTvPersonInfo'", TextView.class);
    personInfoView = view;
    // The debounced listeners all forward to target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(view, R.id.tv_center_setting, "field 'mTvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_advice, "field 'mTvAdvice' and method 'onClick'");
    target.mTvAdvice = Utils.castView(view, R.id.tv_center_advice, "field 'mTvAdvice'", TextView.class);
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center_about_us, "field 'mTvAboutUs' and method 'onClick'");
    target.mTvAboutUs = Utils.castView(view, R.id.tv_center_about_us, "field 'mTvAboutUs'", TextView.class);
    aboutUsView = view;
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
    // target is cleared first, so later calls throw instead of touching nulled fields.
    MyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvPersonInfo = null;
    target.mTvSetting = null;
    target.mTvAdvice = null;
    target.mTvAboutUs = null;

    // Only the four listeners set in the constructor are removed; the avatar listener belongs to
    // the fragment.
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
