/*
 * Links SealSuggestionActivity's mRecyclerView field to the view with id SuperRecyclerView, and
 * sets it back to null on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set when it runs.
 */
package com.evterel.oa.workspace.seal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class SealSuggestionActivity_ViewBinding implements Unbinder {
  private SealSuggestionActivity target;

  @UiThread
  public SealSuggestionActivity_ViewBinding(SealSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealSuggestionActivity_ViewBinding(SealSuggestionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SuperRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealSuggestionActivity target = this.target;
    // unbind can succeed only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
