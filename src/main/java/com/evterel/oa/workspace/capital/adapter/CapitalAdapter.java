/*
 * Binds each CapitalPersonBean into one list row, showing the user name, the check time formatted
 * with the pattern from DateType.TYPE_YMD, and the department name. A tap on the row's main view
 * opens CapitalDetailsActivity with the item's id under the extra key "capitalId". A long press
 * hands that id to the DeleteCapitalListener given at construction. The adapter removes nothing
 * from its own list, so the owner decides what deleting means and refreshes the rows.
 */
package com.evterel.oa.workspace.capital.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.capital.activity.CapitalDetailsActivity;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;

import java.util.List;

public class CapitalAdapter extends SuperBaseAdapter<CapitalPersonBean> {

    private Context context;
    private List<CapitalPersonBean> data;
    private DeleteCapitalListener listener;

    public CapitalAdapter(Context context, List<CapitalPersonBean> data, DeleteCapitalListener listener) {
        super(context, data);
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Runs for each row the base adapter shows; item is final so the two anonymous listeners can
     * capture the row's own bean.
     */
    @Override
    protected void convert(BaseViewHolder holder, final CapitalPersonBean item, int position) {
        holder.setText(R.id.tv_capital_name, item.getUser_name());
        holder.setText(R.id.tv_capital_date, DateUtils.getTiemStr(item.getCheck_time(), DateType.TYPE_YMD.getFormat()));
        holder.setText(R.id.tv_capital_department, item.getDept_name());
        holder.setOnClickListener(R.id.tv_capital_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("capitalId", item.getId());
                intent.setClass(context, CapitalDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        // Returning true consumes the long press, so Android does not also deliver a click and
        // open the details screen.
        holder.setOnLongClickListener(R.id.tv_capital_main, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.deleteCapital(item.getId());
                return true;
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CapitalPersonBean item) {
        return R.layout.activity_capital_item_layout;
    }

    public interface DeleteCapitalListener {

        void deleteCapital(String id);

    }

}
