/*
 * Binds all seventeen view fields of CapitalItemDetailsActivity to views found by id: fifteen
 * MyTextView labels, the LinearLayout holding the attachments, and a plain divider View. No click
 * handlers are wired. The single-argument constructor searches the window's decor view, while the
 * two-argument one takes any root view. unbind nulls every field so the activity stops holding the
 * views, and it refuses to run a second time.
 */
package com.evterel.oa.workspace.capital.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class CapitalItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the guard against a second
   * call.
   */
  private CapitalItemDetailsActivity target;

  @UiThread
  public CapitalItemDetailsActivity_ViewBinding(CapitalItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalItemDetailsActivity_ViewBinding(CapitalItemDetailsActivity target, View source) {
    this.target = target;

    // Each typed lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_style, "field 'mTvStyle'", MyTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_name, "field 'mTvName'", MyTextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_no, "field 'mTvNo'", MyTextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_status, "field 'mTvStatus'", MyTextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_brand, "field 'mTvBrand'", MyTextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_model, "field 'mTvModel'", MyTextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_unit, "field 'mTvUnit'", MyTextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_limit, "field 'mTvLimit'", MyTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_price, "field 'mTvPrice'", MyTextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_date, "field 'mTvDate'", MyTextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_location, "field 'mTvLocation'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_department, "field 'mTvDepartment'", MyTextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_user, "field 'mTvUser'", MyTextView.class);
    target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_manager, "field 'mTvManager'", MyTextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_capital_item_details_remark, "field 'mTvRemark'", MyTextView.class);
    // The attachment container is checked as a LinearLayout because the activity adds the file
    // view into it.
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_capital_item_details_phone, "field 'mLlPhone'", LinearLayout.class);
    // Uses the untyped lookup because the field is declared as a plain View, so no type check is
    // needed.
    target.mVOne = Utils.findRequiredView(source, R.id.v_capital_item_details_one_line, "field 'mVOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalItemDetailsActivity target = this.target;
    // Throwing here makes a second unbind fail at once rather than passing silently over fields
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the two lists must stay in step when
    // a view is added or removed.
    target.mTvStyle = null;
    target.mTvName = null;
    target.mTvNo = null;
    target.mTvStatus = null;
    target.mTvBrand = null;
    target.mTvModel = null;
    target.mTvUnit = null;
    target.mTvLimit = null;
    target.mTvPrice = null;
    target.mTvDate = null;
    target.mTvLocation = null;
    target.mTvDepartment = null;
    target.mTvUser = null;
    target.mTvManager = null;
    target.mTvRemark = null;
    target.mLlPhone = null;
    target.mVOne = null;
  }
}
