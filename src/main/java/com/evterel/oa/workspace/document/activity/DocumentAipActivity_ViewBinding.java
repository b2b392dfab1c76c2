/*
 * Connects DocumentAipActivity's two view fields to views in a layout and clears them again. The
 * one-argument constructor looks the views up in the activity's decor view, and
 * findRequiredViewAsType fails at once if an id is missing or names a view of another type. unbind
 * nulls both fields and the stored target.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class DocumentAipActivity_ViewBinding implements Unbinder {
  private DocumentAipActivity target;

  @UiThread
  public DocumentAipActivity_ViewBinding(DocumentAipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentAipActivity_ViewBinding(DocumentAipActivity target, View source) {
    this.target = target;

    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_document_aip_area, "field 'mLlArea'", LinearLayout.class);
    target.mrRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_aip_list, "field 'mrRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentAipActivity target = this.target;
    // A second unbind finds the target null and throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlArea = null;
    target.mrRecyclerView = null;
  }
}
