/*
 * Wires GestureLoginActivity's message text, pattern view and forgot-gesture button from a root
 * view, and forwards button clicks to target.onClick(). The one-argument constructor takes the
 * window's decor view as the root, so the activity's layout must already be set. unbind() nulls
 * those fields, detaches the click listener and throws if it is called twice.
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

public class GestureLoginActivity_ViewBinding implements Unbinder {
    private GestureLoginActivity target;
    private View forgetGestureBtnView;

    @UiThread
    public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
        this.target = target;

        View view;
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
        view = Utils.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'onClick'");
        target.forgetGestureBtn = Utils.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'", Button.class);
        // The view is kept separately so unbind() can remove the listener after
        // target.forgetGestureBtn has been nulled.
        forgetGestureBtnView = view;
        // DebouncingOnClickListener lets doClick forward only one of several rapid taps to
        // target.onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GestureLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTv = null;
        target.lockPatternView = null;
        target.forgetGestureBtn = null;

        // Detaching the listener also drops the anonymous class's reference to the activity.
        forgetGestureBtnView.setOnClickListener(null);
        forgetGestureBtnView = null;
    }
}
