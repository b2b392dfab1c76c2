/*
 * Shows tracked documents as rows with a title and a creator line. A tapped row opens the track
 * details screen, passing the item's id under "ID".
 */
package com.evterel.oa.workspace.document.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.document.activity.DocumentTrackDetailsActivity;
import com.evterel.oa.workspace.document.bean.DocumentBean;

import java.util.List;

/**
 * Describe: 表单文档追踪适配器
 */

public class DocumentTrackAdapter extends SuperBaseAdapter<DocumentBean.DocumentItemBean> {

    private Context context;
    private List<DocumentBean.DocumentItemBean> data;

    public DocumentTrackAdapter(Context context, List<DocumentBean.DocumentItemBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, DocumentBean.DocumentItemBean item) {
        return R.layout.activity_document_track_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DocumentBean.DocumentItemBean item, int position) {
        holder.setText(R.id.tv_document_track_item_name, item.getTitle());
        // Uses the same layout_document_search_person template as the search adapter's creator
        // mode, so both show the creator the same way.
        String person = context.getString(R.string.layout_document_search_person, item.getCreate_name());
        holder.setText(R.id.tv_document_track_item_person, person);
        holder.setOnClickListener(R.id.ll_document_track_item_main, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The handler reads the final item captured when the row was bound.
                intent.putExtra("ID", item.getId());
                intent.setClass(context, DocumentTrackDetailsActivity.class);
                context.startActivity(intent);
            }
        });

    }
}
