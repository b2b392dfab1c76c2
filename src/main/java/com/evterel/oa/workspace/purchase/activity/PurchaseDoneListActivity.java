/*
 * Shows a paged list of purchase applications, requested with a first argument of "3", and opens a
 * detail screen for the row that is tapped. defaultRequest sends the list call tagged "LIST".
 * onNewStringData parses the reply and hands its rows to the inherited list handling. The adapter
 * built in initRecyclerView binds each row from newList. The read flag is shared state: a tap sets
 * it to "1" in the adapter's data and rebinds every row, so that row's emphasis clears.
 */
package com.evterel.oa.workspace.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseDoneListBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListRequestBean;

public class PurchaseDoneListActivity extends ListActivity {
    /**
     * Launches with startActivityForResult and REQUEST_CODE_REFRESH, so the calling screen gets a
     * result callback when this one finishes. The returned Intent has already been sent, so
     * changing it afterwards does not affect the launch.
     */
    public static Intent start(Activity activity) {
        final Intent intent = new Intent(activity, PurchaseDoneListActivity.class);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办结申领");
    }

    @Override
    public void defaultRequest() {
        // The inherited page value is turned into text and sent as the fourth argument.
        // PurchaseListActivity calls the same endpoint with "1" as the first argument instead of
        // "3". The "LIST" tag is what onNewStringData switches on.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappList", new PurchaseListRequestBean("3", UserManager.Id(), "1", "" + page, "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        // Parsing happens before the switch, so every reply, whatever its tag, must be readable as
        // PurchaseDoneListBean.
        final PurchaseDoneListBean repairDoneListBean = JSON.parseObject(result, PurchaseDoneListBean.class);
        switch (type) {
            case "LIST":
                onNewListData(repairDoneListBean.getData());
                break;
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<PurchaseDoneListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final PurchaseDoneListBean.DataEntity item, final int position) {
                // A read_id of "0" turns the emphasis on and "1" turns it off; any other value
                // leaves the view as it was. read_id must be non-null, because equals is called on
                // it. The getView check skips layouts that have no type view.
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }
                // Concatenating with "" turns a null status name into the text "null", so the
                // switch never receives null. Only the three listed names change the colour.
                switch (item.getStatus_name() + "") {
                    case "已签收":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_doing_FF7631));
                        break;
                    case "已办结":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_done_00AE86));
                        break;
                    case "已作废":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_discard_D94735));
                        break;
                }
                holder.setText(R.id.type, item.getCreate_name());
                holder.setText(R.id.name, "申请类型:" + item.getApp_name());
                holder.setText(R.id.date, item.getStart_date());
                holder.setText(R.id.status, item.getStatus_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when the row was bound. The whole list is
                        // rebound so this row redraws without emphasis before the detail screen
                        // opens with the id as text.
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        PurchaseDoneDetailActivity.start(activity, item.getId() + "");
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, PurchaseDoneListBean.DataEntity item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }
}
