/*
 * Connects LeaveFormActivity's six annotated fields and its two date-row click handlers to views
 * in the layout, and undoes that in unbind; ButterKnife.bind in the activity creates this binding.
 */
package com.evterel.oa.workspace.document.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class LeaveFormActivity_ViewBinding implements Unbinder {

    private LeaveFormActivity target;
    private View startView, endView;

    @UiThread
    public LeaveFormActivity_ViewBinding(LeaveFormActivity target) {
        // Searches from the window's decor view, so the layout must already be in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveFormActivity_ViewBinding(LeaveFormActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the named class, so the
        // layout and the field types must stay in step.
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_document_form_leave_start, "field 'mTvStart'", MyTextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_document_form_leave_end, "field 'mTvEnd'", MyTextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_document_form_leave_name, "field 'mEtName'", MyEditText.class);
        target.mEtDuty = Utils.findRequiredViewAsType(source, R.id.tv_document_form_leave_duty, "field 'mEtDuty'", MyEditText.class);
        target.mEtPrincipal = Utils.findRequiredViewAsType(source, R.id.et_document_form_principal, "field 'mEtPrincipal'", MyEditText.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.tv_document_form_leave_reason, "field 'mEtReason'", MyEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_document_form_leave_start, "method 'onClick'");
        startView = view;
        // Both rows forward to the same onClick, which tells them apart by view id; the debouncing
        // listener drops a tap that arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_document_form_leave_end, "method 'onClick'");
        endView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LeaveFormActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStart = null;
        target.mTvEnd = null;
        target.mEtName = null;
        target.mEtDuty = null;
        target.mEtPrincipal = null;
        target.mEtReason = null;

        // startView and endView are kept only so their listeners can be removed here.
        startView.setOnClickListener(null);
        startView = null;
        endView.setOnClickListener(null);
        endView = null;
    }
}
