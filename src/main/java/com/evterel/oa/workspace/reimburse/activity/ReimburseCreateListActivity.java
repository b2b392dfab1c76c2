/*
 * Shows a fixed list of five reimbursement form types, each with an icon and a title. Tapping a
 * row opens ReimBurseCreateActivity with that title and an empty second argument. Nothing is
 * requested: defaultRequest is empty and load-more and refresh are both off, so initRecyclerView
 * builds the whole list.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.reimburse.bean.ReimburseCreateListBean;

public class ReimburseCreateListActivity extends ListActivity {

    /**
     * Starts this screen at once and returns the Intent it has already dispatched.
     */
    public static android.content.Intent start(Activity activity) {
        android.content.Intent intent = new android.content.Intent(activity, ReimburseCreateListActivity.class);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public void defaultRequest() {

    }

    @Override
    public void initToolBar() {
        super.initToolBar( );
        setTitle("新建报销");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void baseFinish() {
        // Closing goes through baseFinishRefresh instead of the inherited baseFinish.
        baseFinishRefresh( );
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView(3);
        // The rows appear in the order added here, and icons 4 and 5 are deliberately assigned out
        // of numeric order.
        newList.add(new ReimburseCreateListBean(R.mipmap.icon_reimburse1, "借款单"));
        newList.add(new ReimburseCreateListBean(R.mipmap.icon_reimburse2, "报销凭单"));
        newList.add(new ReimburseCreateListBean(R.mipmap.icon_reimburse3, "支票领用单"));
        newList.add(new ReimburseCreateListBean(R.mipmap.icon_reimburse5, "现金凭单"));
        newList.add(new ReimburseCreateListBean(R.mipmap.icon_reimburse4, "差旅费报销单"));
        mAdapter = new SuperBaseAdapter<ReimburseCreateListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final ReimburseCreateListBean item, int position) {
                holder.setImageResource(R.id.icon,item.icon);
                holder.setText(R.id.title, item.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked row's display title is passed on as the first argument.
                        ReimBurseCreateActivity.start(activity, item.title, "");
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, ReimburseCreateListBean item) {
                return R.layout.activity_reimburse_create_list_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // Refreshes the adapter once after the static rows and the adapter are in place.
        mAdapter.notifyDataSetChanged( );
    }
}
