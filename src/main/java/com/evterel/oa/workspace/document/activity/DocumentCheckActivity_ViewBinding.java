/*
 * Wires a DocumentCheckActivity to its layout. The constructor looks up six required views by id
 * and stores them in the activity's fields, and it attaches click handlers to two of them that
 * forward to the activity's onClick. Those two clickable views are also kept in this binder's own
 * fields, so unbind can detach their listeners after it has nulled the activity's view fields.
 * Binding runs on the UI thread after the content view exists, and unbind may be called only once.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class DocumentCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private DocumentCheckActivity target;

  private View view2131296894;

  private View view2131296883;

  @UiThread
  public DocumentCheckActivity_ViewBinding(DocumentCheckActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentCheckActivity_ViewBinding(final DocumentCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_document_check_title, "field 'mTvTitle'", MyTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_document_check_content, "field 'mTvContent'", MyTextView.class);
    target.mrRecyclerView = Utils.findRequiredViewAsType(source, R.id.tv_document_check_list, "field 'mrRecyclerView'", SuperRecyclerView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_document_check_list_prompt, "field 'mTvCheck'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_document_track_check_file_details, "field 'mTvDetails' and method 'onClick'");
    target.mTvDetails = Utils.castView(view, R.id.tv_document_track_check_file_details, "field 'mTvDetails'", MyTextView.class);
    view2131296894 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_check_title, "field 'mLlTitle' and method 'onClick'");
    target.mLlTitle = Utils.castView(view, R.id.ll_document_check_title, "field 'mLlTitle'", LinearLayout.class);
    view2131296883 = view;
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
    DocumentCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mrRecyclerView = null;
    target.mTvCheck = null;
    target.mTvDetails = null;
    target.mLlTitle = null;

    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
  }
}
