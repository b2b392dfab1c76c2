/*
 * Links the activity's container field to its layout view, and clears that link again on unbind.
 * The one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor requires a LinearLayout with the container id. unbind may run only once, and a
 * second call throws.
 */
package com.evterel.oa.workspace.publicc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class ExpandSelectActivity_ViewBinding implements Unbinder {
    private ExpandSelectActivity target;

    @UiThread
    public ExpandSelectActivity_ViewBinding(ExpandSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpandSelectActivity_ViewBinding(ExpandSelectActivity target, View source) {
        this.target = target;

        target.mLlActivitySealSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_seal_select_container, "field 'mLlActivitySealSelectContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandSelectActivity target = this.target;
        // target is set to null on the first unbind, which is what makes a repeated call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlActivitySealSelectContainer = null;
    }
}
