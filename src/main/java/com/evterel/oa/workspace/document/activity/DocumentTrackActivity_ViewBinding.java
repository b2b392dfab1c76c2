/*
 * Binds DocumentTrackActivity's single SuperRecyclerView field by id and fails if the layout lacks
 * it. unbind() clears the field, and a second call throws IllegalStateException because the first
 * call nulls the target.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class DocumentTrackActivity_ViewBinding implements Unbinder {
  private DocumentTrackActivity target;

  @UiThread
  public DocumentTrackActivity_ViewBinding(DocumentTrackActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentTrackActivity_ViewBinding(DocumentTrackActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_track_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
