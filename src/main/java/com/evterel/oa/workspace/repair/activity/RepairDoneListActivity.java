/*
 * Lists repair records fetched with list type "3", marks unread ones, and opens
 * RepairDoneDetailActivity for the tapped record. defaultRequest sends the "LIST" request, and
 * onNewStringData passes the parsed entries to onNewListData. initRecyclerView binds each entry in
 * turn: read state on the creator view, then the text fields, then a status color picked from the
 * label.
 */
package com.evterel.oa.workspace.repair.activity;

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
import com.evterel.oa.workspace.repair.bean.RepairDoneListBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairListRequestBean;

public class RepairDoneListActivity extends ListActivity {
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, RepairDoneListActivity.class);
        // Started for a result with the refresh request code, like the doing list.
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    public void defaultRequest() {
        // Same endpoint as the other repair lists; "3" is what sets this list apart.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairList", new RepairListRequestBean("3", UserManager.Id(), "1", page + "", "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        // Parsed before the type check, so any reply type is read as a RepairDoneListBean.
        RepairDoneListBean repairDoneListBean = JSON.parseObject(result, RepairDoneListBean.class);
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
        mAdapter = new SuperBaseAdapter<RepairDoneListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final RepairDoneListBean.DataEntity item, int position) {
                // A read_id of "0" turns setTextBroad on and "1" turns it off; any other value
                // leaves the view as it was, and the null checks skip the call when the layout has
                // no type view.
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }

                holder.setText(R.id.type, item.getCreate_name());
                holder.setText(R.id.name, item.getDept_name());
                holder.setText(R.id.date, item.getStart_date());
                holder.setText(R.id.status, item.getStatus_name() + "");
                // Appending "" keeps a null status from reaching the switch as null; a label that
                // matches no case keeps the current color.
                switch (item.getStatus_name() + "") {
                    case "未办结":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_doing_FF7631));
                        break;
                    case "已办结":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_done_00AE86));
                        break;
                    case "已作废":
                        ((TextView) holder.getView(R.id.status)).setTextColor(getResColor(R.color.color_state_discard_D94735));
                        break;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is marked read locally before the detail opens, and the
                        // refresh rebinds its row with read_id "1", so the mark clears without
                        // another request.
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        RepairDoneDetailActivity.start(activity, item.getId());
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, RepairDoneListBean.DataEntity item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办结维修");
    }
}
