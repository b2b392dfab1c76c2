/*
 * Fills each row of an approval flow list with the approver's name, the approval time and two
 * formatted notes; a tap on a row does nothing.
 */
package com.evterel.oa.workspace.document.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.document.bean.DocumentFlowBean;

import java.util.List;

/**
 * Describe: 表单文档流程适配器
 */

public class DocumentFlowAdapter extends SuperBaseAdapter<DocumentFlowBean> {

    private Context context;

    public DocumentFlowAdapter(Context context, List<DocumentFlowBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected int getItemViewLayoutId(int position, DocumentFlowBean item) {
        return R.layout.activity_document_flow_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentFlowBean item, int position) {
        holder.setText(R.id.tv_document_flow_item_name, item.getUserName());
        // Drops the last three characters of sp_time, so the value must have at least three; a
        // 19-character value shows as its first 16.
        holder.setText(R.id.tv_document_flow_item_date, item.getSp_time().substring(0, item.getSp_time().length() - 3));
        String instructStr ;
        // A null or empty note is replaced by the common_nothing string before formatting, so each
        // template always gets text to fill in.
        instructStr = TextUtils.isEmpty(item.getSpd_ldps()) ? context.getString(R.string.common_nothing) : item.getSpd_ldps();
        String processStr  = TextUtils.isEmpty(item.getSpd_clgc()) ? context.getString(R.string.common_nothing) : item.getSpd_clgc();
        holder.setText(R.id.tv_document_flow_item_instruct, context.getString(R.string.layout_document_flow_instruct, instructStr));
        holder.setText(R.id.tv_document_flow_item_process, context.getString(R.string.layout_document_flow_process, processStr));
    }
}
