/*
 * Shows a read-only list of task history entries that the caller passes in through the intent. No
 * network request is made, and refresh and load-more are turned off. Each row shows the person's
 * name, their avatar, the action and the creation time.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.task.bean.HistoryBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskHistoryActivity extends ListActivity {

    /**
     * The list is put into the intent as a serializable extra under "ITEM".
     */
    public static void start(Activity activity, ArrayList<HistoryBean> arrayList) {
        Intent intent = new Intent(activity, TaskHistoryActivity.class);
        intent.putExtra("ITEM", arrayList);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Feeds the list from the intent straight into the list machinery, right after the
        // superclass has set it up in onCreate.
        onNewListData((List) getIntent().getSerializableExtra("ITEM"));
    }




    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void defaultRequest() {//默认请求

    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("历史动态");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Paging and pull-to-refresh are disabled because the list is fixed.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mAdapter = new SuperBaseAdapter<HistoryBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, HistoryBean item, int position) {
                holder.setText(R.id.name, item.getEmp_name());
                // 创建时间为秒级时间戳
                holder.setText(R.id.time, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                holder.setText(R.id.category, item.getAction());

                ImageUtil.loadHeadImage(activity, item.getHeader_pic(), holder.getView(R.id.icon));
            }

            @Override
            protected int getItemViewLayoutId(int position, HistoryBean item) {
                return R.layout.activity_history_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }
}
