/*
 * Binds each DailyContentBean to a list row showing its update time as hours and minutes plus its
 * content text, and opens DailyDetailsActivity when the row is tapped. The row layout is the same
 * for every position, and the type given at construction goes unchanged into every details launch
 * as the itemType extra.
 */
package com.evterel.oa.workspace.daily.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;

import java.util.List;

public class DailyAdapter extends SuperBaseAdapter<DailyContentBean> {

    /**
     * Used to start the details screen as well as by the superclass, so it must be a context that
     * can start activities, such as the hosting activity.
     */
    private Context context;
    /**
     * Stored once and sent as itemType with each launched detail; nothing in this adapter changes
     * it.
     */
    private int type;

    public DailyAdapter(Context context, List<DailyContentBean> data, int type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DailyContentBean item, int position) {
        // The listener captures the final item, so each tap sends the bean of the current bind,
        // not one from an earlier bind of the recycled view.
        holder.setOnClickListener(R.id.ll_daily_list_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context,DailyDetailsActivity.class);
                intent.putExtra("ID",item.getId());
                // The whole bean travels in the intent next to its id, which putExtra only accepts
                // because DailyContentBean is Serializable or Parcelable.
                intent.putExtra("dailyItem",item);
                intent.putExtra("itemType",type);
                context.startActivity(intent);
            }
        });
        // getTiemStr formats update_time with the hour-minute pattern from DateType.TYPE_HM.
        holder.setText(R.id.tv_daily_item_date, DateUtils.getTiemStr(item.getUpdate_time(),DateType.TYPE_HM.getFormat()));
        holder.setText(R.id.tv_daily_item_content, item.getContent());
    }

    @Override
    protected int getItemViewLayoutId(int position, DailyContentBean item) {
        return R.layout.activity_workspace_daily_item_layout;
    }
}
