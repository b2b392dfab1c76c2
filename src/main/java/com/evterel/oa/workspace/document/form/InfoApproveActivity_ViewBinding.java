/*
 * Assigns InfoApproveActivity's two text fields from views found by id and nulls them in unbind;
 * with no click handlers, there is no listener to remove.
 */
package com.evterel.oa.workspace.document.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;

public class InfoApproveActivity_ViewBinding implements Unbinder {
  private InfoApproveActivity target;

  @UiThread
  public InfoApproveActivity_ViewBinding(InfoApproveActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoApproveActivity_ViewBinding(InfoApproveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a MyEditText.
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_approve_department, "field 'mEtDepartment'", MyEditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_approve_remark, "field 'mEtRemark'", MyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoApproveActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDepartment = null;
    target.mEtRemark = null;
  }
}
