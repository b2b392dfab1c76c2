/*
 * Fills DocumentSearchActivity's view fields from views found under a root view and sends clicks
 * on the four filter rows and on the search icon to the activity's onClick(View). The constructor
 * looks up every view by id and keeps the five clickable ones, so that unbind can later remove
 * their listeners. unbind clears the target's fields and those listeners and may be called only
 * once.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class DocumentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private DocumentSearchActivity target;

  /**
   * These five views are kept only so that unbind can detach the click listeners set in the
   * constructor.
   */
  private View rangeView;
  private View orderView;
  private View departmentView;
  private View finishView;
  private View searchView;

  @UiThread
  public DocumentSearchActivity_ViewBinding(DocumentSearchActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentSearchActivity_ViewBinding(final DocumentSearchActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_search_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_document_search_condition, "field 'mLlCondition'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_document_search_range, "field 'mRlRange' and method 'onClick'");
    target.mRlRange = Utils.castView(view, R.id.rl_document_search_range, "field 'mRlRange'", RelativeLayout.class);
    rangeView = view;
    // DebouncingOnClickListener suppresses a rapid repeated click, then passes the clicked view on
    // so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_document_search_range, "field 'mTvRange'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_document_search_order, "field 'mRlOrder' and method 'onClick'");
    target.mRlOrder = Utils.castView(view, R.id.rl_document_search_order, "field 'mRlOrder'", RelativeLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_document_search_order, "field 'mTvOrder'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_document_search_department, "field 'mRlDepartment' and method 'onClick'");
    target.mRlDepartment = Utils.castView(view, R.id.rl_document_search_department, "field 'mRlDepartment'", RelativeLayout.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_document_search_department, "field 'mTvDepartment'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_document_search_finish, "field 'mRlFinish' and method 'onClick'");
    target.mRlFinish = Utils.castView(view, R.id.rl_document_search_finish, "field 'mRlFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_document_search_finish, "field 'mTvFinish'", MyTextView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_document_search_content, "field 'mEtSearchContent'", MyEditText.class);
    // The search icon is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_document_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentSearchActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlCondition = null;
    target.mRlRange = null;
    target.mTvRange = null;
    target.mRlOrder = null;
    target.mTvOrder = null;
    target.mRlDepartment = null;
    target.mTvDepartment = null;
    target.mRlFinish = null;
    target.mTvFinish = null;
    target.mEtSearchContent = null;

    // The listeners capture the activity, so removing them lets the views drop that reference.
    rangeView.setOnClickListener(null);
    rangeView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
