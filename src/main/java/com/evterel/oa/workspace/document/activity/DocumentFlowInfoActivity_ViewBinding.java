/*
 * Fills the nine view fields of a DocumentFlowInfoActivity from its layout and clears them again
 * on unbind. No view here gets a listener, so binding is only lookup and type checking, and
 * unbinding is only nulling fields. A missing id or a view of the wrong class stops binding with
 * an exception naming the field.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class DocumentFlowInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to reject a second call.
   */
  private DocumentFlowInfoActivity target;

  @UiThread
  public DocumentFlowInfoActivity_ViewBinding(DocumentFlowInfoActivity target) {
    // Looks views up from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentFlowInfoActivity_ViewBinding(DocumentFlowInfoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_title, "field 'mTvTitle'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_department, "field 'mTvDepartment'", MyTextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_person, "field 'mTvPerson'", MyTextView.class);
    target.mTvNoBySelf = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_no_by_self, "field 'mTvNoBySelf'", MyTextView.class);
    target.mTvFileNo = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_title_file_no, "field 'mTvFileNo'", MyTextView.class);
    target.mTvFileDate = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_title_file_date, "field 'mTvFileDate'", MyTextView.class);
    target.mTvFilePosition = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_info_title_file_positon, "field 'mTvFilePosition'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_document_flow_info_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.rv_document_flow_info_list_prompt, "field 'mTvFlow'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFlowInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be released even while the activity object is still referenced
    // elsewhere.
    target.mTvTitle = null;
    target.mTvDepartment = null;
    target.mTvPerson = null;
    target.mTvNoBySelf = null;
    target.mTvFileNo = null;
    target.mTvFileDate = null;
    target.mTvFilePosition = null;
    target.mRecyclerView = null;
    target.mTvFlow = null;
  }
}
