/*
 * Points SignLocationSearchFragment's search box and list view fields at views inside a given
 * root, and clears them on unbind. There is no one-argument constructor, so the root view must
 * always be passed in.
 */
package com.evterel.oa.workspace.meeting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * The binding ButterKnife's annotation processor makes for SignLocationSearchFragment's @BindView
 * fields; the fragment binds it against its own inflated view.
 */
public class SignLocationSearchFragment_ViewBinding implements Unbinder {
  private SignLocationSearchFragment target;

  /**
   * The source view must already contain et_search and listview, or binding throws.
   */
  @UiThread
  public SignLocationSearchFragment_ViewBinding(SignLocationSearchFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignLocationSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated unbind throws instead of running twice.
    this.target = null;

    target.etSearch = null;
    target.listview = null;
  }
}
