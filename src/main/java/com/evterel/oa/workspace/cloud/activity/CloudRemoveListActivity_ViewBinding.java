/*
 * Wires CloudRemoveListActivity to its layout: it finds the list and the remove button in the
 * given view tree, stores them in the activity's fields, and sends clicks on the button to the
 * activity's onClick. unbind reverses this, and it may run once only.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class CloudRemoveListActivity_ViewBinding implements Unbinder {

    private CloudRemoveListActivity target;
    private View tvRemoveView;

    @UiThread
    public CloudRemoveListActivity_ViewBinding(CloudRemoveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudRemoveListActivity_ViewBinding(CloudRemoveListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cloud_remove_list, "field 'mRecyclerView'", SuperRecyclerView.class);
        // The description string only feeds the error message thrown if the view is missing from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.tv_cloud_remove, "field 'mTvRemove' and method 'onClick'");
        target.mTvRemove = Utils.castView(view, R.id.tv_cloud_remove, "field 'mTvRemove'", TextView.class);
        tvRemoveView = view;
        // DebouncingOnClickListener drops repeated clicks that come in rapid succession, so one
        // fast double tap sends a single removal request.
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
        CloudRemoveListActivity target = this.target;
        // A second unbind call fails here, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvRemove = null;

        // The button view is kept in a field only so its listener can be removed here.
        tvRemoveView.setOnClickListener(null);
        tvRemoveView = null;
    }
}
