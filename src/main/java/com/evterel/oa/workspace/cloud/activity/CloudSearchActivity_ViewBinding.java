/*
 * Wires CloudSearchActivity to its layout by finding the search field and the result list in the
 * given view tree and storing them in the activity's fields; unbind clears both fields and may run
 * once only.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;

public class CloudSearchActivity_ViewBinding implements Unbinder {

    private CloudSearchActivity target;

    @UiThread
    public CloudSearchActivity_ViewBinding(CloudSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudSearchActivity_ViewBinding(CloudSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the string only names the field in that error.
        target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_cloud_search_key, "field 'mEtKey'", MyEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cloud_search_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CloudSearchActivity target = this.target;
        // The target is cleared on the first call, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtKey = null;
        target.mRecyclerView = null;
    }
}
