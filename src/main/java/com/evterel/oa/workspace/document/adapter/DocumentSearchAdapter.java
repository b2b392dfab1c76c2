/*
 * Shows document search results in one of three modes, chosen by the type given at construction.
 * Types -1 and 0 show the title with a date and open a check or details screen. Any other type
 * shows the title with a creator line and opens the track details screen. Every tap passes the
 * item's id under "ID".
 */
package com.evterel.oa.workspace.document.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.document.activity.DocumentCheckActivity;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackDetailsActivity;
import com.evterel.oa.workspace.document.bean.DocumentBean;

import java.util.List;

/**
 * Describe: 表单文档搜索适配器
 */

public class DocumentSearchAdapter extends SuperBaseAdapter<DocumentBean.DocumentItemBean> {

    private Context context;
    private List<DocumentBean.DocumentItemBean> data;
    /**
     * Fixed for the adapter's life. convert and its click handlers read it on every bind and tap:
     * -1 uses create_date, 0 uses create_time, and any other value uses the creator.
     */
    private int type;

    public DocumentSearchAdapter(Context context, List<DocumentBean.DocumentItemBean> data, boolean isSearch, int type) {
        super(context, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, DocumentBean.DocumentItemBean item) {
        return R.layout.activity_document_search_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DocumentBean.DocumentItemBean item, final int position) {
        if (type == -1 || type == 0) {
            // This branch reads from the stored list by position, while the else branch uses the
            // item argument.
            holder.setText(R.id.tv_document_search_title, data.get(position).getTitle());
            String time = type == -1 ?
                    data.get(position).getCreate_date() : data.get(position).getCreate_time();
            holder.setText(R.id.tv_document_search_date, time);
            holder.setOnClickListener(R.id.ll_document_search_main, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check screen also gets documentIsSearch set to true, next to the id.
                    if (-1 == type) {
                        Intent intent = new Intent();
                        intent.setClass(context, DocumentCheckActivity.class);
                        intent.putExtra("documentIsSearch",true);
                        intent.putExtra("ID", item.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("ID", item.getId());
                        intent.setClass(context, DocumentDetailsActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder.setText(R.id.tv_document_search_title, item.getTitle());
            // The creator name fills the layout_document_search_person template and is shown in
            // the date slot.
            String person = context.getString(R.string.layout_document_search_person, item.getCreate_name());
            holder.setText(R.id.tv_document_search_date, person);
            holder.setOnClickListener(R.id.ll_document_search_main, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("ID", item.getId());
                    intent.setClass(context, DocumentTrackDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
}
