/*
 * Builds a form row backed by a toggle button, whose on/off state is the whole value.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.evterel.oa.R;

public class HelpCreateSwitch extends HelpCreate {

    public HelpCreateSwitch(Context context) {
        super(context);
        itemView = getItemView(ItemType.SWITCH.getLayout());

    }

    public HelpCreateSwitch setToggleButtonListener(CompoundButton.OnCheckedChangeListener listener) {
        ((ToggleButton) itemView.findViewById(R.id.content)).setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Submitted as the string "1" or "0", while getContentValue returns a Boolean.
     */
    @Override
    public Object getResult() {
        return ((ToggleButton) itemView.findViewById(R.id.content)).isChecked() ? "1" : "0";
    }

    @Override
    public boolean verification() {
        // A toggle always has a state, so this row never blocks submission.
        return true;
    }

    @Override
    public Object getContentValue() {
        return ((ToggleButton) itemView.findViewById(R.id.content)).isChecked();
    }

    @Override
    public HelpCreate setContentValue(Object content) {
        ((ToggleButton) itemView.findViewById(R.id.content)).setChecked(Boolean.parseBoolean(String.valueOf(content)));
        return this;
    }

    @Override
    public String getSaveBeanType() {
        return "ToggleButton";
    }
}
