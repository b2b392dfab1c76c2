/*
 * Binds the views of DocumentSearchDetailsActivity to its fields, looking each one up by id under
 * a root view. It wires taps on the flow and operation text views to the activity's onClick(View)
 * through debouncing listeners. It keeps those two views so unbind() can detach their listeners
 * later. unbind() clears every bound field and works once only.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class DocumentSearchDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), and that null is how a second
   * unbind() call is detected.
   */
  private DocumentSearchDetailsActivity target;

  /**
   * Keeps the flow text view so unbind() can remove the click listener set on it.
   */
  private View view2131755525;

  private View view2131755527;

  @UiThread
  public DocumentSearchDetailsActivity_ViewBinding(DocumentSearchDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentSearchDetailsActivity_ViewBinding(final DocumentSearchDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_document_search_area, "field 'mLlArea'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.ll_document_search_editLayout, "field 'editLayout'", LinearLayout.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.fragment_document_edit_area, "field 'editArea'", EditText.class);
    // The text names both the field and the method, so a missing view reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.tv_document_search_flow, "field 'mTvFlow' and method 'onClick'");
    target.mTvFlow = Utils.castView(view, R.id.tv_document_search_flow, "field 'mTvFlow'", MyTextView.class);
    view2131755525 = view;
    // Repeated taps in quick succession are dropped before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_search_operation, "field 'mTvOperation' and method 'onClick'");
    target.mTvOperation = Utils.castView(view, R.id.tv_document_search_operation, "field 'mTvOperation'", MyTextView.class);
    view2131755527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVOperation = Utils.findRequiredView(source, R.id.tv_document_search_last_line, "field 'mVOperation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentSearchDetailsActivity target = this.target;
    // Clearing twice is treated as a usage error and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlArea = null;
    target.editLayout = null;
    target.editArea = null;
    target.mTvFlow = null;
    target.mTvOperation = null;
    target.mVOperation = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755527.setOnClickListener(null);
    view2131755527 = null;
  }
}
