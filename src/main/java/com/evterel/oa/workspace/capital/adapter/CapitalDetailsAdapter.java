/*
 * Fills one list row per CapitalBean with its number and name, each placed into a string resource
 * format. Tapping the row's main layout opens CapitalItemDetailsActivity and passes the item's
 * number string, not its Long id, under the extra key "capitalId". A long press gives the whole
 * CapitalBean to the CapitalDeleteListener supplied at construction, so the owner handles deletion
 * and updates the list.
 */
package com.evterel.oa.workspace.capital.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.capital.activity.CapitalItemDetailsActivity;
import com.evterel.oa.workspace.capital.bean.CapitalBean;

import java.util.List;

public class CapitalDetailsAdapter extends SuperBaseAdapter<CapitalBean> {

    private Context context;
    private List<CapitalBean> data;
    private CapitalDeleteListener listener;

    public CapitalDetailsAdapter(Context context, List<CapitalBean> data, CapitalDeleteListener listener) {
        super(context, data);
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CapitalBean item, int position) {
        // getString puts the value into the resource's format argument, so the label text around
        // the number lives in the string resource rather than here.
        holder.setText(R.id.tv_capital_details_item_no, context.getString(R.string.layout_capital_details_item_no, item.getNumber_str()));
        holder.setText(R.id.tv_capital_details_item_name, context.getString(R.string.layout_capital_details_item_name, item.getName()));
        holder.setOnClickListener(R.id.ll_capital_details_item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("capitalId", item.getNumber_str());
                intent.setClass(context, CapitalItemDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        holder.setOnLongClickListener(R.id.ll_capital_details_item_main, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the whole bean rather than only an id, so the listener can use its id,
                // name or number; returning true consumes the press so no click follows.
                listener.deleteCapital(item);
                return true;
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CapitalBean item) {
        return R.layout.activity_capital_details_item_layout;
    }

    public interface CapitalDeleteListener {

        void deleteCapital(CapitalBean capital);

    }

}
