/*
 * Binds each NoticeListBean to a row showing its title and time. Tapping a row starts
 * NoticeDetailsActivity and passes the whole bean as an extra under NoticeConfig.NOTICE_ITEM_ID.
 */
package com.evterel.oa.workspace.notice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.notice.NoticeConfig;
import com.evterel.oa.workspace.notice.activity.NoticeDetailsActivity;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;

import java.util.List;

/**
 * 通知公告列表：标题与时间，点击打开公告详情
 */
public class NoticeAdapter extends SuperBaseAdapter<NoticeListBean> {

    /**
     * Kept so row clicks can build the detail intent and start it.
     */
    private Context context;

    public NoticeAdapter(Context context, List<NoticeListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final NoticeListBean item, int position) {
        holder.setText(R.id.tv_notice_item_title, item.getNewsTitle());
        holder.setText(R.id.tv_notice_item_time, item.getNewsTime());
        // Each bind sets a fresh listener, so a recycled row opens the item it now shows and not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoticeDetailsActivity.class);
                // Works because NoticeListBean is Serializable.
                intent.putExtra(NoticeConfig.NOTICE_ITEM_ID, item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, NoticeListBean item) {
        return R.layout.activity_notice_item_layout;
    }
}
