/*
 * Clickable HelpDetail row that gets its layout, help_detail_block_add, from getLayout and shows a
 * settable title. It holds no content: the value getter and setter both return null.
 */
package com.evterel.oa.workspace.repair.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evterel.oa.R;
import com.evterel.oa.workspace.help_detail.HelpDetail;

import ssr.me.com.songfont.MyTextView;

public class HelpDetailBlockAdd extends HelpDetail {

    public HelpDetailBlockAdd(Activity context) {
        super(context);
    }

    /**
     * Supplies this row's layout resource; the constructor here inflates nothing itself.
     */
    @Override
    public int getLayout() {
        return R.layout.help_detail_block_add;
    }

    /**
     * itemView is used right after this(context), so it must already be set when the base
     * constructor returns; the listener covers the whole row.
     */
    public HelpDetailBlockAdd(Activity context, View.OnClickListener listener) {
        this(context);
        itemView.setOnClickListener(listener);
    }

    /**
     * Writes the title into the MyTextView with id title and returns this for chaining.
     */
    @Override
    public HelpDetail setTitle(String title) {
        ((MyTextView) itemView.findViewById(R.id.title)).setText(title);
        return this;
    }

    @Override
    public Object getContentValue() {
        return null;
    }

    @Override
    public HelpDetail setContentValue(Object value) {
        // Ignores the value and returns null rather than this.
        return null;
    }


    /**
     * Full width, wrap-content height and zero margins, the same as the create-side
     * HelpCreateBlockAdd row.
     */
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        return layoutParams;
    }
}
