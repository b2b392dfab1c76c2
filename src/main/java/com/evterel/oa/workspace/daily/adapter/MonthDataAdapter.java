/*
 * Lists the daily entries of a month: each row shows the update date as year-month-day and the
 * content, or the common_nothing string when the content is empty, and a tap opens
 * DailyDetailsActivity. It passes the id and creation time rather than the whole bean, and always
 * sends itemType 2.
 */
package com.evterel.oa.workspace.daily.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;

import java.util.List;

public class MonthDataAdapter extends SuperBaseAdapter<DailyContentBean>{

    private Context context;

    public MonthDataAdapter(Context context, List<DailyContentBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DailyContentBean item, int position) {
        // getTiemStr formats update_time with the year-month-day pattern from DateType.TYPE_YMD.
        holder.setText(R.id.tv_month_list_date, DateUtils.getTiemStr(item.getUpdate_time(),DateType.TYPE_YMD.getFormat()));
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the placeholder
        // instead of a blank line.
        holder.setText(R.id.tv_month_list_today_summary, TextUtils.isEmpty(item.getContent())?context.getString(R.string.common_nothing):item.getContent());
        holder.setOnClickListener(R.id.ll_month_list_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context,DailyDetailsActivity.class);
                // The same id is sent under two keys, dailyItemId and ID, and no bean is attached,
                // unlike the other daily adapters.
                intent.putExtra("dailyItemId",item.getId());
                intent.putExtra("ID",item.getId());
                intent.putExtra("dailyDate",item.getCreate_time());
                // A fixed value here, while DailyAdapter forwards the type given to its
                // constructor.
                intent.putExtra("itemType",2);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, DailyContentBean item) {
        return R.layout.activity_workspace_daily_month_item_layout;
    }
}
