/*
 * Connects InfoFormActivity's four annotated fields and its date-row click handler to views in the
 * layout, and undoes that in unbind; ButterKnife.bind in the activity creates this binding.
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

public class InfoFormActivity_ViewBinding implements Unbinder {

    private InfoFormActivity target;
    private View dateView;

    @UiThread
    public InfoFormActivity_ViewBinding(InfoFormActivity target) {
        // Searches from the window's decor view, so the layout must already be in the window when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoFormActivity_ViewBinding(InfoFormActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, so the layout
        // and the field types must match.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_date, "field 'mTvDate'", MyTextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_phone, "field 'mTvPhone'", MyEditText.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_content, "field 'mTvContent'", MyEditText.class);
        target.mTvAdvise = Utils.findRequiredViewAsType(source, R.id.tv_document_form_info_advise, "field 'mTvAdvise'", MyEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_document_form_info_date, "method 'onClick'");
        dateView = view;
        // The debouncing listener drops a tap that arrives before the previous one is handled,
        // then forwards to the activity's onClick.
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
        InfoFormActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvPhone = null;
        target.mTvContent = null;
        target.mTvAdvise = null;

        dateView.setOnClickListener(null);
        dateView = null;
    }
}
