/*
 * Binds the receipt activity's single list view from a root view and releases it in unbind, which
 * throws if called twice.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class EmailReceiptActivity_ViewBinding implements Unbinder {
  private EmailReceiptActivity target;

  @UiThread
  public EmailReceiptActivity_ViewBinding(EmailReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailReceiptActivity_ViewBinding(EmailReceiptActivity target, View source) {
    this.target = target;

    // This is a required lookup. If the layout lacks this id, or the view is not a
    // SuperRecyclerView, binding fails in the constructor rather than later on use.
    target.rvEmailReceiptList = Utils.findRequiredViewAsType(source, R.id.rv_email_receipt_list, "field 'rvEmailReceiptList'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmailReceiptList = null;
  }
}
