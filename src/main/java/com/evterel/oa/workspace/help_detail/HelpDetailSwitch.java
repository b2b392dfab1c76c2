/*
 * A detail row whose value is a toggle's checked state, returned as a Boolean and set from one.
 * Row taps and check changes use separate listeners: setOnclicckListener covers the whole row and
 * setContentClickListener covers the toggle.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class HelpDetailSwitch extends HelpDetail {

    public HelpDetailSwitch(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.SWITCH.getLayout();
    }

    public HelpDetailSwitch setOnclicckListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    @Override
    public Object getContentValue() {
        return ((ToggleButton) content).isChecked();
    }

    public void setEnable(boolean enable) {
        this.content.setEnabled(enable);
    }

    @Override
    public HelpDetail setContentValue(Object obj) {
        // A non-null value must be a Boolean because the cast is unchecked; null leaves the toggle
        // and visibility unchanged.
        if (obj != null) {
            ((ToggleButton) content).setChecked((Boolean) obj);
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }


    public HelpDetailSwitch setContentClickListener(CompoundButton.OnCheckedChangeListener listener) {
        ((ToggleButton) content).setOnCheckedChangeListener(listener);
        return this;
    }
}
