/*
 * Wires CenterSafeActivity's lock pattern indicator, pattern view, reset button and message text
 * from a root view, and routes reset button clicks to target.onClick(). The one-argument
 * constructor uses the window's decor view as that root, so the activity's layout must already be
 * set. unbind() clears every field and the click listener and may run only once.
 */
package com.evterel.oa.base.wight.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class CenterSafeActivity_ViewBinding implements Unbinder {
    private CenterSafeActivity target;
    private View resetBtnView;

    @UiThread
    public CenterSafeActivity_ViewBinding(CenterSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CenterSafeActivity_ViewBinding(final CenterSafeActivity target, View source) {
        this.target = target;

        View view;
        target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatterIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
        target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
        // The description string names both the field and the click method, so a failed lookup
        // reports both.
        view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'onClick'");
        target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
        // The raw view is kept apart from target.resetBtn so unbind() can still detach its
        // listener after the field is nulled.
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CenterSafeActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind() call fails here
        // with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lockPatternIndicator = null;
        target.lockPatternView = null;
        target.resetBtn = null;
        target.messageTv = null;

        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
    }
}
