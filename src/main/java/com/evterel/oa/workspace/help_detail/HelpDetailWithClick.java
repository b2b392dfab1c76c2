/*
 * A detail row showing text, with its tap action left entirely to the caller. startActivityResult
 * only attaches the given listener and starts nothing itself. The start marker is shown or hidden
 * by chaining isStart or unStart.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evterel.oa.R;

public class HelpDetailWithClick extends HelpDetail {

    public HelpDetailWithClick(Activity context) {
        super(context);
        initView();
    }

    public HelpDetailWithClick startActivityResult(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    @Override
    public HelpDetail setContentValue(Object obj) {
        // The text view is looked up by id on each call, not through content; a null value changes
        // nothing.
        if (obj != null) {
            ((TextView) itemView.findViewById(R.id.content)).setText("" + obj);
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void initView() {
    }

    @Override
    public int getLayout() {
        return ItemType.CLICK.getLayout();
    }

    @Override
    public String getContentValue() {
        return ((TextView) itemView.findViewById(R.id.content)).getText().toString().trim();
    }

    public HelpDetailWithClick isStart() {
        itemView.findViewById(R.id.start).setVisibility(View.VISIBLE);
        return this;
    }

    public HelpDetailWithClick unStart() {
        // INVISIBLE hides the marker but keeps the space it takes in the layout.
        itemView.findViewById(R.id.start).setVisibility(View.INVISIBLE);
        return this;
    }
}
