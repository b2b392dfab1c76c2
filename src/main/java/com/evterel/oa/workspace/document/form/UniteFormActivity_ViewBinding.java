/*
 * Binds UniteFormActivity's attachment list and wires the attachment row to the activity's
 * onClick. Unbind nulls the list field and detaches the row listener.
 */
package com.evterel.oa.workspace.document.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class UniteFormActivity_ViewBinding implements Unbinder {
  private UniteFormActivity target;

  private View llDocumentFormUniteAccessoryView;

  @UiThread
  public UniteFormActivity_ViewBinding(UniteFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniteFormActivity_ViewBinding(final UniteFormActivity target, View source) {
    this.target = target;

    View view;
    // The view is cast to a plain RecyclerView, so the activity's field must be declared as
    // RecyclerView or one of its supertypes.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_form_unite_accessory, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_document_form_unite_accessory, "method 'onClick'");
    llDocumentFormUniteAccessoryView = view;
    // The anonymous listener captures target. That is why the row view is kept in a field: unbind
    // needs it to clear the listener.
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
    UniteFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listener is cleared before the reference is dropped, so the row no longer holds the
    // activity after unbind.
    llDocumentFormUniteAccessoryView.setOnClickListener(null);
    llDocumentFormUniteAccessoryView = null;
  }
}
