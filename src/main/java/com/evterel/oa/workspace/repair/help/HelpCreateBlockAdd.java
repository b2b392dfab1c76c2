/*
 * Clickable HelpCreate row inflated from activity_repair_create_block_add that shows a settable
 * title and collects no input. It stores no value, returns null for both value getter and setter,
 * always passes verification, and lays itself out full width with no margins.
 */
package com.evterel.oa.workspace.repair.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evterel.oa.R;
import com.evterel.oa.workspace.help_create.HelpCreate;

import ssr.me.com.songfont.MyTextView;

public class HelpCreateBlockAdd extends HelpCreate {

    public HelpCreateBlockAdd(Activity context) {
        super(context);
        itemView = getItemView(R.layout.activity_repair_create_block_add);
    }

    /**
     * this(context) runs first so that itemView exists; the listener is then put on the whole row,
     * so a tap anywhere on it fires.
     */
    public HelpCreateBlockAdd(Activity context, View.OnClickListener listener) {
        this(context);
        itemView.setOnClickListener(listener);
    }

    /**
     * Writes the title into the MyTextView with id title inside the row and returns this for
     * chaining.
     */
    @Override
    public HelpCreate setItemTitle(String title) {
        ((MyTextView) itemView.findViewById(R.id.title)).setText(title);
        return this;
    }

    @Override
    public String getSaveBeanType() {
        return "";
    }

    @Override
    public Object getContentValue() {
        return null;
    }

    @Override
    public HelpCreate setContentValue(Object value) {
        // Ignores the value and returns null rather than this, so nothing can be chained after
        // this call.
        return null;
    }

    @Override
    public boolean verification() {
        // Always true, so this row never fails the verification check.
        return true;
    }

    @Override
    public LinearLayout.LayoutParams getLayoutParams() {
        // Full width, wrap-content height and zero margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        return layoutParams;
    }
}
