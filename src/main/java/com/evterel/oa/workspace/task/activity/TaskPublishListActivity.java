/*
 * Lists the tasks the current user has published, page by page. defaultRequest sends a "myApply"
 * request tagged "LIST". onNewStringData parses a TaskPublishListBean, keeps its data and icon in
 * fields, and passes the data list to onNewListData. The adapter shows each task's content,
 * employee name, deadline, status and urgency icon. A tap opens the task detail with true, where
 * TaskListActivity passes false.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.task.bean.TaskPublishListBean;
import com.evterel.oa.workspace.task.bean.request.TaskPublishListRequestBean;

import java.util.Date;
import java.util.List;

public class TaskPublishListActivity extends ListActivity {

    /**
     * Holds the data list from the latest parsed response. It is replaced on every "LIST" answer.
     */
    List<TaskPublishListBean.DataBean> data;
    /**
     * Holds the icon bean from the latest parsed response.
     */
    TaskPublishListBean.IconBean icon;

    /**
     * Starts this screen for a result with HelpBaseActivity.REQUEST_CODE_REFRESH, without the
     * CLEAR_TOP flag that TaskListActivity adds.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TaskPublishListActivity.class);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("我的发布");
        initGoBack();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<TaskPublishListBean.DataBean>(activity, newList) {

            @Override
            protected void convert(BaseViewHolder holder, final TaskPublishListBean.DataBean item, int position) {
                // All four colors are set on every bind, so reused holders start from the same
                // defaults. The status defaults to green and changes only for 未完成, so any other
                // status name shows green.
                holder.setTextColor(R.id.type, getResources().getColor(R.color.color_3377FE));
                holder.setTextColor(R.id.date, getResources().getColor(R.color.color_434343));
                holder.setTextColor(R.id.name, getResources().getColor(R.color.color_ACABAB));
                holder.setTextColor(R.id.status, getResources().getColor(R.color.color_state_done_00AE86));
                // Content goes in the type slot, the employee name in the date slot and the
                // deadline in the name slot of the default list layout.
                holder.setText(R.id.type, item.getContent());
                holder.setText(R.id.date, item.getEmp_name());
                // end_time is in epoch seconds and is multiplied by 1000. For example, 1700000000
                // becomes 1700000000000 ms. "0" shows no deadline, and a past time shows expired.
                // Text that is not numeric, or is empty, is shown as no deadline.
                long endTime;
                try {
                    endTime = Long.valueOf(item.getEnd_time());
                } catch (NumberFormatException e) {
                    endTime = 0;
                }
                if (endTime == 0) {
                    holder.setText(R.id.name, "截止日期:" + "无截止日期");
                } else if (endTime * 1000 < System.currentTimeMillis()) {
                    holder.setText(R.id.name, "截止日期:" + "已过期");
                } else {
                    holder.setText(R.id.name, "截止日期:" + DateUtils.getDateByString(new Date(endTime * 1000), DateType.TYPE_YMD.getFormat()));
                }
                holder.setText(R.id.status, item.getStatus_name());
                if (item.getStatus_name().equals("未完成")) {
                    ((TextView) holder.getView(R.id.status)).setTextColor(getResources().getColor(R.color.color_state_doing_FF7631));
                } else if (item.getStatus_name().equals("已完成")) {
                    ((TextView) holder.getView(R.id.status)).setTextColor(getResources().getColor(R.color.color_state_done_00AE86));
                }

                TextView textView = holder.getView(R.id.name);
                Drawable drawable_right;
                // An is_urgent of "0" gives the common icon and any other value gives the urgent
                // icon. The icon is drawn right of the deadline with 4 pixels of padding.
                if (item.getIs_urgent().equals("0")) {
                    drawable_right = getResources().getDrawable(R.mipmap.icon_task_common);
                } else {
                    drawable_right = getResources().getDrawable(R.mipmap.icon_task_urgent);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_right, null);//画在右边
                textView.setCompoundDrawablePadding(4);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the task detail for this row's id with true, where
                        // TaskListActivity's task rows pass false.
                        TaskDetailActivity.start(activity, item.getId(), true);
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, final TaskPublishListBean.DataBean item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String strData, String type) {
        switch (type) {
            case "LIST":
                // Only the "LIST" tag is handled; other tags are ignored.
                TaskPublishListBean taskPublishListBean = JSON.parseObject(strData, TaskPublishListBean.class);
                data = taskPublishListBean.getData();
                icon = taskPublishListBean.getIcon();
                onNewListData(data);
                break;
        }
    }

    @Override
    public void defaultRequest() {
        // Requests the user's published tasks with the base class's current page number and a page
        // size of "10".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=myApply", new TaskPublishListRequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
    }
}
