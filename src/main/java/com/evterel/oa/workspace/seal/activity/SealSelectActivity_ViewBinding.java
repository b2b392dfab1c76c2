/*
 * Links SealSelectActivity's container field to its layout view and clears it again on unbind.
 */
package com.evterel.oa.workspace.seal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class SealSelectActivity_ViewBinding implements Unbinder {
    private SealSelectActivity target;

    @UiThread
    public SealSelectActivity_ViewBinding(SealSelectActivity target) {
        // When no view is given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SealSelectActivity_ViewBinding(SealSelectActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a LinearLayout.
        target.mLlActivitySealSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_seal_select_container, "field 'mLlActivitySealSelectContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SealSelectActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlActivitySealSelectContainer = null;
    }
}
