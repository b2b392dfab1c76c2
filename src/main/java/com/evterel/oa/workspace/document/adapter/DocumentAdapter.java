/*
 * Binds document list items into rows of a recycler list and opens the details screen for a tapped
 * row. The constructor hands the list to the base adapter and also keeps its own reference to it.
 * convert reads each row's fields from that reference by position, sets the title colour and the
 * urgent icon on the date text, and attaches a click handler that carries the item's id.
 */
package com.evterel.oa.workspace.document.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.bean.DocumentBean;

import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * Describe: 表单文档适配器
 */

public class DocumentAdapter extends SuperBaseAdapter<DocumentBean.DocumentItemBean> {

    private Context context;
    /**
     * Holds the list passed to the constructor; convert reads each row from it by position rather
     * than from the item argument.
     */
    private List<DocumentBean.DocumentItemBean> data;

    public DocumentAdapter(Context context, List<DocumentBean.DocumentItemBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, DocumentBean.DocumentItemBean item) {
        return R.layout.activity_document_item_layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DocumentBean.DocumentItemBean item, final int position) {
        MyTextView titleTv = holder.getView(R.id.tv_document_item_name);
        // An is_urgent of 0 is a regular item: dark title colour and no icon (a recycled row may
        // still carry one); any other value puts the urgent icon to the right of the date text,
        // 4 px away.
        if (data.get(position).getIs_urgent() == 0) {
            //常规
            titleTv.setTextColor(context.getResources().getColor(R.color.dark));
            ((TextView) holder.getView(R.id.tv_document_item_date)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            //加急
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_task_urgent);
            ((TextView) holder.getView(R.id.tv_document_item_date)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ((TextView) holder.getView(R.id.tv_document_item_date)).setCompoundDrawablePadding(4);
        }
        holder.setText(R.id.tv_document_item_name, data.get(position).getTitle());
        // Drops the last three characters of create_time, so the value needs at least three
        // characters; for example, a 19-character time string shows as its first 16.
        holder.setText(R.id.tv_document_item_date, data.get(position).getCreate_time().
                substring(0, data.get(position).getCreate_time().length() - 3));
        holder.setOnClickListener(R.id.ll_document_item_main, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Only the item's id is passed, under the key "ID"; it is read from the final item
                // argument when the row is tapped.
                intent.putExtra("ID", item.getId());
                intent.setClass(context, DocumentDetailsActivity.class);
                context.startActivity(intent);
            }
        });

    }
}
