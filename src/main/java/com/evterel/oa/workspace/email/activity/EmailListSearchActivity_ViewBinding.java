/*
 * Finds the search list and the search field under a root view and stores them into the search
 * activity's fields. unbind nulls both fields and throws if run a second time. No click listeners
 * are attached, so nothing else needs releasing.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class EmailListSearchActivity_ViewBinding implements Unbinder {
  private EmailListSearchActivity target;

  @UiThread
  public EmailListSearchActivity_ViewBinding(EmailListSearchActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailListSearchActivity_ViewBinding(EmailListSearchActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_email_search_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_mail_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtSearch = null;
  }
}
