/*
 * Fills each row with the author's avatar, name and display date from a DailyContentBean, and
 * opens DailyDetailsActivity with the bean and its id when the row's check area is tapped. Unlike
 * DailyAdapter it sends no itemType extra, and only that check view, not the whole row, reacts to
 * taps.
 */
package com.evterel.oa.workspace.daily.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;

import java.util.List;

public class DailyMineAdapter extends SuperBaseAdapter<DailyContentBean>{

    private Context context;

    public DailyMineAdapter(Context context, List<DailyContentBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DailyContentBean item, int position) {
        // Glide loads head_pic asynchronously into the circular view; binding a recycled row
        // targets the same view, so Glide replaces that view's earlier request.
        CircularImageView imageView = holder.getView(R.id.civ_daily_header_avatar);
        Glide.with(context).load(item.getHead_pic()).into(imageView);
        holder.setText(R.id.tv_daily_header_name,item.getEmp_name());
        // show_date is shown as the bean holds it, with no formatting here.
        holder.setText(R.id.tv_daily_header_date,item.getShow_date());
        holder.setOnClickListener(R.id.ll_daily_header_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context,DailyDetailsActivity.class);
                // The bean goes first and the id second; the order of putExtra calls does not
                // matter, since extras are read back by key.
                intent.putExtra("dailyItem",item);
                intent.putExtra("ID",item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, DailyContentBean item) {
        return R.layout.activity_workspace_daily_mine_item_layout;
    }
}
