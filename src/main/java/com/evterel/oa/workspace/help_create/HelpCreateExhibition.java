/*
 * Read-only display row: the EXHIBITION layout gets padding on all sides, setContentValue shows
 * and stores the value, and verification always passes.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.widget.TextView;

import com.evterel.oa.R;

public class HelpCreateExhibition extends HelpCreate {
    public HelpCreateExhibition(Context rootActivity) {
        super(rootActivity);
        itemView = getItemView(ItemType.EXHIBITION.getLayout());
        itemView.setPadding(getPadding(), getPadding(), getPadding(), getPadding());
    }

    @Override
    public String getSaveBeanType() {
        return "TextView";
    }

    /**
     * The shown text comes from String.valueOf(value), while getResult returns the trimmed
     * displayed text rather than the stored value.
     */
    @Override
    public HelpCreate setContentValue(Object value) {
        ((TextView) itemView.findViewById(R.id.content)).setText(String.valueOf(value));
        setResult(value);
        return this;
    }

    @Override
    public boolean verification() {
        return true;
    }

    @Override
    public String getContentValue() {
        return ((TextView) itemView.findViewById(R.id.content)).getText().toString().trim();
    }

    @Override
    public Object getResult() {
        return getContentValue();
    }
}
