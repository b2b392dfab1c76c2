/*
 * Wires a CloudActivityFrame to its layout. The constructor looks up twelve views by id, assigns
 * them to the target's fields and gives six of them a debounced click listener that forwards to
 * target.onClick. unbind reverses this by clearing the fields and detaching the listeners, and it
 * can succeed only once. Construction runs on the UI thread and needs the content view already
 * set, since lookups search the given root.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class CloudActivityFrame_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private CloudActivityFrame target;

  /**
   * The six clickable views are kept here only so unbind can remove their listeners without
   * another lookup.
   */
  private View view2131755785;

  private View view2131755787;

  private View view2131755790;

  private View view2131755791;

  private View view2131755792;

  private View view2131755793;

  @UiThread
  public CloudActivityFrame_ViewBinding(CloudActivityFrame target) {
    // Uses the activity's decor view as the lookup root, so every id must already be in the
    // window's hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudActivityFrame_ViewBinding(final CloudActivityFrame target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type; the quoted field description appears in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cloud_main, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_common_image_right, "field 'mIvAdd'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlHandler = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_handler, "field 'mLlHandler'", LinearLayout.class);
    // Views that also get a click handler are fetched untyped first, so the same reference can be
    // cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cloud_list_cancel, "field 'mTvCancel'", TextView.class);
    view2131755785 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once. All six handlers reach the same onClick, which must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cloud_list_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_choice, "field 'mTvChoice' and method 'onClick'");
    target.mTvChoice = Utils.castView(view, R.id.tv_cloud_list_choice, "field 'mTvChoice'", TextView.class);
    view2131755787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_rename, "field 'mTvRename' and method 'onClick'");
    target.mTvRename = Utils.castView(view, R.id.tv_cloud_list_rename, "field 'mTvRename'", TextView.class);
    view2131755790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_cloud_list_transmit is bound to the field mTvMove, so the layout id and the field
    // name do not match.
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_transmit, "field 'mTvMove' and method 'onClick'");
    target.mTvMove = Utils.castView(view, R.id.tv_cloud_list_transmit, "field 'mTvMove'", TextView.class);
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_cloud_list_send, "field 'mTvSend'", TextView.class);
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_cloud_list_delete, "field 'mTvDelete'", TextView.class);
    view2131755793 = view;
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
    CloudActivityFrame target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any code that touches them after unbind
    // sees null.
    target.mRecyclerView = null;
    target.mIvAdd = null;
    target.mRlTitle = null;
    target.mLlHandler = null;
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvChoice = null;
    target.mLlBottom = null;
    target.mTvRename = null;
    target.mTvMove = null;
    target.mTvSend = null;
    target.mTvDelete = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity reachable through its view.
    view2131755785.setOnClickListener(null);
    view2131755785 = null;
    view2131755787.setOnClickListener(null);
    view2131755787 = null;
    view2131755790.setOnClickListener(null);
    view2131755790 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
  }
}
