/*
 * Connects a DocumentDetailsActivity to the views of its layout. The constructor resolves each
 * required view by id into the activity's fields. For thirteen clickable views it also installs a
 * debouncing listener that passes the click to the activity's single onClick, and it keeps each of
 * those views in a private field of this binder. unbind reverses both steps: it clears the
 * activity's fields, then detaches and drops the thirteen listeners. All of this expects the UI
 * thread and a content view that already holds every id, because any missing id aborts binding.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class DocumentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind reads it once and then nulls it, so a second
   * call throws instead of touching released views.
   */
  private DocumentDetailsActivity target;

  /**
   * One field per clickable view, kept so unbind can still reach each view to remove its listener
   * after the activity's own fields have been nulled. The check-file-handler view has no activity
   * field, so its binder field is its only reference here.
   */
  private View view2131296879;

  private View view2131296920;

  private View view2131296894;

  private View view2131296906;

  private View view2131296892;

  private View view2131296923;

  private View view2131296859;

  private View view2131296897;

  private View view2131296889;

  private View view2131296886;

  private View view2131296874;

  private View view2131296867;

  private View view2131296873;

  @UiThread
  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target) {
    // Binds against the window's decor view, so lookups span the whole window and fail if the
    // content view has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentDetailsActivity_ViewBinding(final DocumentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups fetch the view and check its type in one call. A missing id or a wrong class
    // ends binding with an exception whose message names the field given in the description
    // string.
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_document_area, "field 'mLlArea'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.ll_document_editLayout, "field 'editLayout'", LinearLayout.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.fragment_document_edit_area, "field 'editArea'", EditText.class);
    // Clickable views take two steps. findRequiredView fetches the untyped view so the same
    // reference can be stored for listener removal, then castView checks it against the field's
    // type.
    view = Utils.findRequiredView(source, R.id.tv_document_check_file, "field 'mTvCheckFile' and method 'onClick'");
    target.mTvCheckFile = Utils.castView(view, R.id.tv_document_check_file, "field 'mTvCheckFile'", MyTextView.class);
    view2131296879 = view;
    // The debouncing listener filters rapid repeated taps before forwarding. Every listener here
    // has the same body, so the clicked view passed to onClick is what distinguishes one button
    // from another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_flow, "field 'mTvFlow' and method 'onClick'");
    target.mTvFlow = Utils.castView(view, R.id.tv_document_flow, "field 'mTvFlow'", MyTextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_sign, "field 'mTvSign' and method 'onClick'");
    target.mTvSign = Utils.castView(view, R.id.tv_document_sign, "field 'mTvSign'", MyTextView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The key and form buttons follow the same pattern, and their binder fields are cleared in
    // unbind in the same order they are bound here.
    view = Utils.findRequiredView(source, R.id.tv_document_key_on, "field 'mTvKeyOn' and method 'onClick'");
    target.mTvKeyOn = Utils.castView(view, R.id.tv_document_key_on, "field 'mTvKeyOn'", MyTextView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_form_on, "field 'mTvFormOn' and method 'onClick'");
    target.mTvFormOn = Utils.castView(view, R.id.tv_document_form_on, "field 'mTvFormOn'", MyTextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here a whole row container is clickable, not just its text; the text inside it is bound
    // separately below as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_document_flow_person, "field 'mLlFlowPerson' and method 'onClick'");
    target.mLlFlowPerson = Utils.castView(view, R.id.ll_document_flow_person, "field 'mLlFlowPerson'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFlowPerson = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_person, "field 'mTvFlowPerson'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_document_flow_person_copy, "field 'mLlFlowPersonCopy' and method 'onClick'");
    target.mLlFlowPersonCopy = Utils.castView(view, R.id.ll_document_flow_person_copy, "field 'mLlFlowPersonCopy'", LinearLayout.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These prompt and value texts get no click handler and are stored only in the activity.
    target.mTvAllocation = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_person_allocation_prompt, "field 'mTvAllocation'", MyTextView.class);
    target.mTvPersonCopy = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_person_copy_prompt, "field 'mTvPersonCopy'", MyTextView.class);
    target.mTvFlowPersonCopy = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_person_copy, "field 'mTvFlowPersonCopy'", MyTextView.class);
    // The two bottom containers are bound as plain fields. Each of the _handler buttons that
    // follow gets its own listener, like the earlier sign, key and form buttons.
    target.mHsBottom = Utils.findRequiredViewAsType(source, R.id.hs_document_detail_bottom, "field 'mHsBottom'", HorizontalScrollView.class);
    target.mLlHandlerBottom = Utils.findRequiredViewAsType(source, R.id.ll_document_detail_bottom_handler, "field 'mLlHandlerBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_document_sign_handler, "field 'mTvHandlerSign' and method 'onClick'");
    target.mTvHandlerSign = Utils.castView(view, R.id.tv_document_sign_handler, "field 'mTvHandlerSign'", MyTextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_key_on_handler, "field 'mTvHandlerKeyOn' and method 'onClick'");
    target.mTvHandlerKeyOn = Utils.castView(view, R.id.tv_document_key_on_handler, "field 'mTvHandlerKeyOn'", MyTextView.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_form_on_handler, "field 'mTvHandlerFormOn' and method 'onClick'");
    target.mTvHandlerFormOn = Utils.castView(view, R.id.tv_document_form_on_handler, "field 'mTvHandlerFormOn'", MyTextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines need no type check, so findRequiredView stores them as bare View objects.
    target.mVLineOne = Utils.findRequiredView(source, R.id.v_document_form_line_1, "field 'mVLineOne'");
    target.mVLineTwo = Utils.findRequiredView(source, R.id.v_document_form_line_2, "field 'mVLineTwo'");
    target.mVLineThree = Utils.findRequiredView(source, R.id.v_document_form_line_3, "field 'mVLineThree'");
    view = Utils.findRequiredView(source, R.id.tv_document_form_complete, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = Utils.castView(view, R.id.tv_document_form_complete, "field 'mTvComplete'", MyTextView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVCompleteLine = Utils.findRequiredView(source, R.id.v_document_form_complete_line, "field 'mVCompleteLine'");
    target.mTvFlowName = Utils.findRequiredViewAsType(source, R.id.tv_document_flow_perso_name, "field 'mTvFlowName'", MyTextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_document_detail_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_document_flow_handler, "field 'mTvBottomFlow' and method 'onClick'");
    target.mTvBottomFlow = Utils.castView(view, R.id.tv_document_flow_handler, "field 'mTvBottomFlow'", MyTextView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is wanted only for its click, so nothing is assigned to the activity and the
    // binder field is its only holder. The description string matches this by naming just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_document_check_file_handler, "method 'onClick'");
    view2131296873 = view;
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
    DocumentDetailsActivity target = this.target;
    // Fails fast on a second unbind rather than calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first lets its view tree be released even if the activity
    // object itself outlives its window.
    target.mLlArea = null;
    target.editLayout = null;
    target.editArea = null;
    target.mTvCheckFile = null;
    target.mTvFlow = null;
    target.mTvSign = null;
    target.mTvKeyOn = null;
    target.mTvFormOn = null;
    target.mLlFlowPerson = null;
    target.mTvFlowPerson = null;
    target.mLlFlowPersonCopy = null;
    target.mTvAllocation = null;
    target.mTvPersonCopy = null;
    target.mTvFlowPersonCopy = null;
    target.mHsBottom = null;
    target.mLlHandlerBottom = null;
    target.mTvHandlerSign = null;
    target.mTvHandlerKeyOn = null;
    target.mTvHandlerFormOn = null;
    target.mVLineOne = null;
    target.mVLineTwo = null;
    target.mVLineThree = null;
    target.mTvComplete = null;
    target.mVCompleteLine = null;
    target.mTvFlowName = null;
    target.mLlBottom = null;
    target.mTvBottomFlow = null;

    // Each listener captured target, so removing it from its view breaks the last link from the
    // views back to the activity.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
