/*
 * Lists the applications the user has already handled, under the title "已办追踪", and opens a detail
 * screen when a row is tapped. defaultRequest fetches one page tagged "LIST", and onNewStringData
 * parses it and hands its entries to the inherited onNewListData. The adapter built in
 * initRecyclerView draws from the inherited newList.
 */
package com.evterel.oa.workspace.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseDoingListBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListRequestBean;

public class PurchaseDoingListActivity extends ListActivity {

    /**
     * Starts the list for a result under REQUEST_CODE_REFRESH; it needs no extras.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, PurchaseDoingListActivity.class);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * The page number comes from the inherited page field, turned into a string; all other
     * arguments are fixed.
     */
    @Override
    public void defaultRequest() {
        //网络请求
        presenter.getNewStringData(
                "_R=Modules&_M=JDI&_C=Produce&_A=produceappList",
                new PurchaseListRequestBean("2", UserManager.Id(), "1", "" + page, "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "LIST":
                PurchaseDoingListBean repairDoingListBean = JSON.parseObject(result, PurchaseDoingListBean.class);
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
        // Built after the base setup and then attached to mRecyclerView; it renders the inherited
        // newList with the default list layout.
        mAdapter = new SuperBaseAdapter<PurchaseDoingListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final PurchaseDoingListBean.DataEntity item, int position) {
                holder.setText(R.id.type, item.getCreate_name());//申领人
                holder.setText(R.id.name, "申请类型:" + item.getApp_name());//申请类型
                holder.setText(R.id.date, item.getStart_date());
                holder.setVisible(R.id.status, false);//状态
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail with the row's id as a string; that screen also starts
                        // for a result under REQUEST_CODE_REFRESH.
                        PurchaseDoingDetailActivity.start(activity, item.getId() + "");
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, PurchaseDoingListBean.DataEntity item) {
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
