/*
 * Row that shows a comma-separated name string as one label per name inside the content view
 * group.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.utils.LogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 人员姓名展示，以逗号分隔的姓名逐个显示为标签
 */

public class HelpDetailExhibitionPersonName extends HelpDetail {
    public HelpDetailExhibitionPersonName(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EXHIBITIONPERSONNAME.getLayout();
    }

    @Override
    public Object getContentValue() {

        return ((TextView) content).getText().toString().trim();
    }

    @Override
    public HelpDetail setContentValue(Object value) {
        // A null value leaves the row as it is. Any non-null value makes the row visible before
        // the empty check, so an empty string shows the row with its previous labels still in
        // place.
        if (value == null)return this;
        itemView.setVisibility(View.VISIBLE);
        String s = (String) value;
        if (TextUtils.isEmpty(s))return this;
        // Example: "A,B" splits into two entries, and after the old labels are cleared it yields
        // two labels.
        List<String> currentNameList = Arrays.asList(s.split(","));
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (currentNameList.size()==0)return this;
        ((ViewGroup) getContentView()).removeAllViews();
        for (int i = 0; i < currentNameList.size(); i++) {
            // Inflates against the content's parent to get layout params but does not attach; the
            // label is added to content below.
            View view = mInflater.inflate(R.layout
                            .common_show_label_layout,
                    (ViewGroup) getContentView().getParent(), false);
            TextView mTvName = (TextView) view.findViewById(R.id
                    .tv_show_common_label_name);
            mTvName.setTextColor(content.getResources().getColor(R
                    .color.color_546A79));
            mTvName.setText(currentNameList.get(i));
            LogUtils.e("----------------" + currentNameList.toString());

            ((ViewGroup) getContentView()).addView(view);
        }
        return this;
    }

}
