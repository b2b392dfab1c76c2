/*
 * Lists the supervised documents assigned to the current user, one page at a time. defaultRequest
 * asks for a page of 10 using the base class's page counter. onNewStringData parses the JSON array
 * into TaskMyPaperBean rows, and the adapter renders each row with its deadline and done state.
 * Tapping a row marks it read and opens the document detail.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.task.bean.TaskListCommonBean;
import com.evterel.oa.workspace.task.bean.TaskMyPaperBean;
import com.evterel.oa.workspace.task.bean.request.TaskMyPaperRequestBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TaskMyPaperTaskActivity extends ListActivity {

    /**
     * Launches with FLAG_ACTIVITY_CLEAR_TOP and returns the Intent it started.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, TaskMyPaperTaskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the list when an existing instance receives a new intent.
        defaultRequest();
    }


    @Override
    public void defaultRequest() {
        // Sends the base class's current page number and a fixed page size of "10", tagged "LIST".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appMyPaperTask", new TaskMyPaperRequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("督办分配");
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<TaskListCommonBean>(activity, newList) {

            @Override
            protected void convert(BaseViewHolder holder, final TaskListCommonBean item, final int position) {
                // Every row is cast to TaskMyPaperBean, since onNewStringData only delivers that
                // type.
                final TaskMyPaperBean bean = (TaskMyPaperBean) item;
                holder.setText(R.id.type, bean.getTitle());
                holder.setTextColor(R.id.type, getResources().getColor(R.color.color_444444));
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }
                // end_time is in seconds. Empty or "0" shows 无. Otherwise it is multiplied by 1000
                // and formatted as yyyy-MM-dd, so 1700000000 becomes 1700000000000 ms. No
                // past-date check is made.
                if (StringUtil.isEmpty(bean.getEnd_time()) || bean.getEnd_time().equals("0")) {
                    holder.setText(R.id.name, "办件时限: " + "无");
                } else {//如果有值
                    holder.setText(R.id.name, "办件时限: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(bean.getEnd_time()) * 1000)));
                }
                // An is_done of "0" shows 未完成 and any other value shows 已完成. The color is picked
                // by reading that text back.
                if (bean.getIs_done().equals("0")) {// 0 未完成 1 已完成
                    holder.setText(R.id.status, "未完成");
                } else {
                    holder.setText(R.id.status, "已完成");
                }
                if (((TextView) holder.getView(R.id.status)).getText().toString().equals("未完成")) {
                    ((TextView) holder.getView(R.id.status)).setTextColor(getResources().getColor(R.color.color_state_doing_FF7631));
                } else if (((TextView) holder.getView(R.id.status)).getText().toString().equals("已完成")) {
                    ((TextView) holder.getView(R.id.status)).setTextColor(getResources().getColor(R.color.color_state_done_00AE86));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the row read at the position captured at bind time and redraws.
                        // The document detail then opens with mode "2", where TaskListActivity
                        // passes "1".
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        TaskDocumentDetailActivity.start(activity, ((TaskMyPaperBean) item).getId(), "2", bean.getIs_done());
                    }
                });
                // The date slot of the default list layout is hidden, because these rows have
                // nothing to show in it.
                holder.setVisible(R.id.date, false);
                bean.getEnd_time();
            }

            @Override
            protected int getItemViewLayoutId(int position, final TaskListCommonBean item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    public void onNewStringData(String strData, String type) {
        // The base class handles the response first. Then the raw string is parsed as a
        // TaskMyPaperBean array whatever the type tag is.
        super.onNewStringData(strData, type);
        List<TaskMyPaperBean> data = JSON.parseArray(strData, TaskMyPaperBean.class);
        onNewListData(data);
    }

}
