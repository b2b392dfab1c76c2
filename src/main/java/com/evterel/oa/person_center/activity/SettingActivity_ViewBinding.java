/*
 * Binds a SettingActivity to its settings layout in three groups. Four ToggleButtons go into
 * fields with no click handling, six clickable rows go into fields and send taps to onClick, and
 * five more views only send taps to onClick. Every clickable view is also kept in a view-prefixed
 * field so that unbind can detach its listener. unbind then nulls each activity field and each
 * kept view. All eleven listeners call the same onClick, which has to tell the views apart by id.
 */
package com.evterel.oa.person_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import ssr.me.com.songfont.MyTextView;

/**
 * Binds the settings rows. The click ids are the numbers in SettingActivity's @OnClick, which
 * values/public.xml pins: 2131755648 tv_person_setting_phone, 2131755649 tv_person_setting_pwd,
 * 2131755651 ll_person_setting_clear_memory, 2131755653 ll_person_setting_update,
 * 2131755654 ll_person_setting_skin, 2131755656 tv_person_setting_help,
 * 2131755658 tv_person_setting_quit, 2131755660 ll_person_setting_shake,
 * 2131755662 ll_person_setting_voice, 2131755664 tv_person_setting_clear_memory,
 * 2131755665 tv_person_setting_update.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Each view-prefixed field holds one clicked view, named by its numeric id, and exists only so
   * unbind can remove that view's listener.
   */
  private View view2131755653;

  private View view2131755649;

  private View view2131755654;

  private View view2131755658;

  private View view2131755660;

  private View view2131755662;

  private View view2131755664;

  private View view2131755665;

  private View view2131755656;

  private View view2131755648;

  private View view2131755651;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The lock and shake toggles are found by R.id names and get no click listener here.
    target.mTbLock = Utils.findRequiredViewAsType(source, R.id.tb_person_setting_lock, "field 'mTbLock'", ToggleButton.class);
    target.mTbShake = Utils.findRequiredViewAsType(source, R.id.tb_person_setting_shake, "field 'mTbShake'", ToggleButton.class);
    // Clickable views are looked up by raw numeric id rather than an R.id name, so the lookup
    // holds only while the resource table keeps this value for the row.
    view = Utils.findRequiredView(source, 2131755660, "field 'mLlShke' and method 'onClick'");
    // castView throws if the view under this id is not a LinearLayout, naming the field in the
    // message.
    target.mLlShke = Utils.castView(view, 2131755660, "field 'mLlShke'", LinearLayout.class);
    view2131755660 = view;
    // Every listener in this constructor calls the same target.onClick, so the activity must
    // branch on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The voice toggle, like the other toggles, gets no listener of its own.
    target.mTbVoice = Utils.findRequiredViewAsType(source, R.id.tb_person_setting_voice, "field 'mTbVoice'", ToggleButton.class);
    view = Utils.findRequiredView(source, 2131755662, "field 'mLlVoice' and method 'onClick'");
    target.mLlVoice = Utils.castView(view, 2131755662, "field 'mLlVoice'", LinearLayout.class);
    view2131755662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message toggle has no matching row listener in this binding, unlike shake and voice.
    target.mTbMessage = Utils.findRequiredViewAsType(source, R.id.tb_person_setting_message, "field 'mTbMessage'", ToggleButton.class);
    view = Utils.findRequiredView(source, 2131755649, "field 'mTvPwd' and method 'onClick'");
    // Cast to MyTextView, so the layout must use that class for this id or binding throws.
    target.mTvPwd = Utils.castView(view, 2131755649, "field 'mTvPwd'", MyTextView.class);
    view2131755649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Phone, clear-memory and update entries follow the same pattern: an activity field, a kept
    // view and a debounced listener.
    view = Utils.findRequiredView(source, 2131755648, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, 2131755648, "field 'mTvPhone'", MyTextView.class);
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755664, "field 'mTvClearMemory' and method 'onClick'");
    target.mTvClearMemory = Utils.castView(view, 2131755664, "field 'mTvClearMemory'", MyTextView.class);
    view2131755664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755665, "field 'mTvUpdate' and method 'onClick'");
    target.mTvUpdate = Utils.castView(view, 2131755665, "field 'mTvUpdate'", MyTextView.class);
    view2131755665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get only a listener and no activity field, so the activity sees them
    // only as the argument to onClick.
    view = Utils.findRequiredView(source, 2131755653, "method 'onClick'");
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755654, "method 'onClick'");
    view2131755654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755658, "method 'onClick'");
    view2131755658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the click-only bindings above; each id has its own listener, so the order of these
    // blocks has no effect.
    view = Utils.findRequiredView(source, 2131755656, "method 'onClick'");
    view2131755656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755651, "method 'onClick'");
    view2131755651 = view;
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
    // Copied to a local so the activity fields can still be cleared after this.target is nulled.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call throws at the check above.
    this.target = null;

    // Clears all ten activity fields set in the constructor, so the activity keeps no views after
    // unbind.
    target.mTbLock = null;
    target.mTbShake = null;
    target.mLlShke = null;
    target.mTbVoice = null;
    target.mLlVoice = null;
    target.mTbMessage = null;
    target.mTvPwd = null;
    target.mTvPhone = null;
    target.mTvClearMemory = null;
    target.mTvUpdate = null;

    // Each of the eleven kept views loses its listener and is then dropped; the order differs from
    // the binding order but has no effect.
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
    view2131755649.setOnClickListener(null);
    view2131755649 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
    view2131755658.setOnClickListener(null);
    view2131755658 = null;
    view2131755660.setOnClickListener(null);
    view2131755660 = null;
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755664.setOnClickListener(null);
    view2131755664 = null;
    view2131755665.setOnClickListener(null);
    view2131755665 = null;
    view2131755656.setOnClickListener(null);
    view2131755656 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
  }
}
