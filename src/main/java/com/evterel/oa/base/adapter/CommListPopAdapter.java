/*
 * Binds a list of CommListPopBean items to rows of a popup list. getView reuses or inflates a row,
 * sets the title text and gravity, and shows a check flag for selected items. When a color
 * resource is given, it also paints the row background in that color with white text.
 */
package com.evterel.oa.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommListPopBean;

import java.util.List;

/**
 * 
 * 类描述：列表弹出公共adpater
 */
public class CommListPopAdapter extends BaseAdapter {
    private List<CommListPopBean> itemTexts;
    private boolean isMultiple;
    private LayoutInflater mInflater;
    private int textGravity;
    private Context context;
    private int colorId;

    public CommListPopAdapter(Context context, List<CommListPopBean> itemTexts, boolean isMultiple, int textGravity, int colorId) {
        this.itemTexts = itemTexts;
        this.isMultiple = isMultiple;
        this.textGravity = textGravity;
        this.context = context;
        this.colorId = colorId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read on every layout pass.
        return itemTexts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row, so every view state set below must be assigned
        // again for each position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.common_popup_list_item, null);
        }
        TextView itemTv = (TextView) convertView.findViewById(R.id.tv_common_listpop_title);
        ImageView flagIv = (ImageView) convertView.findViewById(R.id.iv_common_listpop_selected_flag);
        // A colorId of 0 keeps the layout's own colors. Otherwise the color resource is resolved
        // again on every call.
        if (colorId != 0) {
            itemTv.setBackgroundColor(context.getResources().getColor(colorId));
            itemTv.setTextColor(context.getResources().getColor(R.color.white));
        }
        CommListPopBean bean = itemTexts.get(position);
        itemTv.setText(bean.getTitle());
        itemTv.setGravity(textGravity);
        // Both branches are needed because a recycled row still shows the previous item's flag.
        // Setting only VISIBLE would leave stale check marks after scrolling.
        if (bean.isSelected()) {
            flagIv.setVisibility(View.VISIBLE);
        } else {
            flagIv.setVisibility(View.GONE);
        }

        return convertView;
    }
}
