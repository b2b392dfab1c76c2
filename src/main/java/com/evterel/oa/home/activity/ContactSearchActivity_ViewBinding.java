/*
 * Connects ContactSearchActivity's search box and result list fields to views by id, and forwards
 * taps on the search icon to the activity's onClick through a debouncing listener. unbind clears
 * these fields and the listener, and throws if called a second time.
 */
package com.evterel.oa.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View ivContactSearchView;

  @UiThread
  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSearchActivity_ViewBinding(final ContactSearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different class.
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_contact_search_name, "field 'mEtSearchName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_search, "field 'mRecyclerView'", SuperRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_contact_search, "method 'onClick'");
    ivContactSearchView = view;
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
    ContactSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchName = null;
    target.mRecyclerView = null;

    ivContactSearchView.setOnClickListener(null);
    ivContactSearchView = null;
  }
}
