/*
 * A CheckBox whose own listener fires only through performClick, after CompoundButton has already
 * toggled the state. Calling setChecked from code never goes through performClick, so it leaves
 * this listener silent.
 */
package com.evterel.oa.base.uploadiamge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * 只在用户点击时回调的 CheckBox：setChecked 改变状态不会触发 setListener 设置的监听，
 * 所以列表复用时按数据恢复勾选状态不会反过来改数据。
 */
public class MyCheckBox extends CheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private OnCheckedChangeListener listener;

    public MyCheckBox(Context context) {
        super(context);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null removes the listener, and later clicks only toggle the box.
     */
    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // super.performClick toggles first, so isChecked() below already returns the new state.
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onCheckedChanged(this, isChecked());
        }
        return handled;
    }
}
