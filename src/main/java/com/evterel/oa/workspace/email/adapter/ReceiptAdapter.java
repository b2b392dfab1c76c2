package com.evterel.oa.workspace.email.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.email.bean.ReceiptBean;

import java.util.List;

/**
 * 回执列表适配器
 */
public class ReceiptAdapter extends SuperBaseAdapter<ReceiptBean> {
    private Context context;

    public ReceiptAdapter(Context context, List<ReceiptBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * The name is always set. The date is set only for a non-zero read_time.
     */
    @Override
    protected void convert(BaseViewHolder holder, ReceiptBean item, int position) {
        TextView name = (TextView) holder.getView(R.id.tv_receipt_item_name);
        name.setText(item.getUsername());
        // 0 is the long default, so a missing read_time also lands here and the date text is
        // cleared. A non-zero value is turned into a string before formatting with TYPE_YMDHM.
        if (0L != item.getRead_time()) {
            holder.setText(R.id.tv_receipt_item_date, DateUtils.getTiemStr(
                    String.valueOf(item.getRead_time()), DateType.TYPE_YMDHM.getFormat()));
        } else {
            holder.setText(R.id.tv_receipt_item_date, "");
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ReceiptBean item) {
        return R.layout.activity_workspace_email_receipt_item_layout;
    }

}
