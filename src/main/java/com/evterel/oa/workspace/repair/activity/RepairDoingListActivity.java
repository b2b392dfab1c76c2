/*
 * Shows a paged list of repair records fetched with list type "2", and each row opens
 * RepairDoingDetailActivity for its id. defaultRequest sends the request tagged "LIST", and
 * onNewStringData parses the reply and hands its entries to the inherited onNewListData.
 * initRecyclerView then binds those entries into rows whose status label is colored by its text.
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
import com.evterel.oa.workspace.repair.bean.RepairDoingListBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairListRequestBean;

public class RepairDoingListActivity extends ListActivity {
    /**
     * Starts the screen for a result with the shared refresh request code and returns the Intent
     * it has already started, so callers need not start it again.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, RepairDoingListActivity.class);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }


    @Override
    public void defaultRequest() {
        // Only the first argument, "2", sets this screen apart from the other repair lists, which
        // send "3" and "1" to the same endpoint; the inherited page counter is sent as a string.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairList", new RepairListRequestBean("2", UserManager.Id(), "1", page + "", "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        // The reply is parsed before the type is checked, so every reply type goes through
        // RepairDoingListBean parsing, though only "LIST" is used.
        RepairDoingListBean repairDoingListBean = JSON.parseObject(result, RepairDoingListBean.class);
        switch (type) {
            case "LIST":
                onNewListData(repairDoingListBean.getData());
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

        mAdapter = new SuperBaseAdapter<RepairDoingListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final RepairDoingListBean.DataEntity item, int position) {
                holder.setText(R.id.type, item.getCreate_name());
                holder.setText(R.id.name, item.getDept_name());
                holder.setText(R.id.date, item.getStart_date());
                holder.setText(R.id.status, item.getStatus_name() + "");
                // Appending "" turns a null status into the text "null", so the switch never gets
                // a null String, which would throw; a label outside the three cases leaves the
                // text color as the view already had it.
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
                        RepairDoingDetailActivity.start(activity, item.getId());
                    }
                });

            }

            @Override
            protected int getItemViewLayoutId(int position, RepairDoingListBean.DataEntity item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("已办追踪");
    }
}
