/*
 * Lists StaffBean entries as single text rows, each showing only getEmp_name() in the reused
 * notice-details item layout.
 */
package com.evterel.oa.workspace.email.adapter;

import android.content.Context;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.List;

/**
 * 收件人/抄送人/密送人
 */
public class EmailReceiverAdapter extends SuperBaseAdapter<StaffBean> {
    public EmailReceiverAdapter(Context context, List<StaffBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaffBean item, int position) {
        // No null check is made here; whatever getEmp_name() returns goes straight to the text
        // view.
        holder.setText(R.id.tv_notice_receiver_item, item.getEmp_name());
    }

    @Override
    protected int getItemViewLayoutId(int position, StaffBean item) {
        return R.layout.activity_work_notice_details_item_layout;
    }
}
