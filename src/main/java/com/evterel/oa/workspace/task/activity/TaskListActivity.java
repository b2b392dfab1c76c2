/*
 * Shows the supervision screen, which merges the user's own tasks and supervised documents into
 * one list, based on the permission flags in a ModelEventBean. loadRule builds the header buttons
 * from those flags. When the tasks flag is on, it enables and fires the first "LIST" request.
 * onNewStringData then either shows the tasks alone or chains a "MY" request for documents and
 * merges both answers. The oldDate field carries the task list from the "LIST" answer to the "MY"
 * answer, so the two requests run in that order. The adapter picks each row's layout from the
 * bean's type string.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;
import com.evterel.oa.workspace.task.bean.TaskListBean;
import com.evterel.oa.workspace.task.bean.TaskListCommonBean;
import com.evterel.oa.workspace.task.bean.TaskMyPaperBean;
import com.evterel.oa.workspace.task.bean.request.TaskListRequestBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskListActivity extends ListActivity {

    /**
     * Starts this screen for a result with REQUEST_CODE_REFRESH. FLAG_ACTIVITY_CLEAR_TOP clears
     * any screens above an existing instance of this activity on the back stack.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TaskListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, it asks unReadModel for unread data
        // again and passes this activity along.
        unReadModel.getUnRead(activity, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("督察督办");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Rows are bound by the bean's type string. Type "1" rows are cast to
        // TaskListBean.DataBean and type "2" rows to TaskMyPaperBean, so a bean's type must match
        // its class or the cast fails.
        mAdapter = new SuperBaseAdapter<TaskListCommonBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, TaskListCommonBean item, int position) {
                if (item.getType().equals("1")) {
                    final TaskListBean.DataBean bean = (TaskListBean.DataBean) item;
                    // A read_id of "0" turns setTextBroad on for the title and "1" turns it off.
                    // Both branches first check that the title view exists in the holder.
                    if (item.getRead_id().equals("0") && holder.getView(R.id.item_1) != null) {
                        holder.setTextBroad(R.id.item_1, true);
                    } else if (item.getRead_id().equals("1") && holder.getView(R.id.item_1) != null) {
                        holder.setTextBroad(R.id.item_1, false);
                    }
                    holder.setText(R.id.item_1, bean.getTitle());
                    holder.setText(R.id.item_2, bean.getEmp_name());
                    holder.setVisible(R.id.item_2, true);
                    // The title color is set on every bind because type "2" rows use the same
                    // layout and holders are reused between them.
                    holder.setTextColor(R.id.item_1, getResources().getColor(R.color.color_444444));
                    // end_time is in epoch seconds and is multiplied by 1000 to get milliseconds.
                    // For example, 1700000000 becomes 1700000000000. "0" means no deadline. Text
                    // that is not numeric, including empty, is shown as no deadline.
                    long endTime;
                    try {
                        endTime = Long.valueOf(bean.getEnd_time());
                    } catch (NumberFormatException e) {
                        endTime = 0;
                    }
                    if (endTime == 0) {
                        holder.setText(R.id.item_3, "截止日期:" + "无截止日期");
                    } else if (endTime * 1000 < System.currentTimeMillis()) {
                        holder.setText(R.id.item_3, "截止日期:" + "已过期");
                    } else {
                        holder.setText(R.id.item_3, "截止日期:" + DateUtils.getDateByString(new Date(endTime * 1000), DateType.TYPE_YMD.getFormat()));
                    }
                    holder.setText(R.id.item_4, bean.getStatus_name());
                    if (bean.getStatus_name().equals("未完成")) {
                        ((TextView) holder.getView(R.id.item_4)).setTextColor(getResources().getColor(R.color.color_state_doing_FF7631));
                    } else if (bean.getStatus_name().equals("已完成")) {
                        ((TextView) holder.getView(R.id.item_4)).setTextColor(getResources().getColor(R.color.color_state_done_00AE86));
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks the clicked row read in the adapter data and redraws, so the
                            // title loses its unread style. The position is the one captured when
                            // this row was bound. The task detail opens with false, where
                            // TaskPublishListActivity passes true.
                            mData.get(position).setRead_id("1");
                            mAdapter.notifyDataSetChanged();
                            TaskDetailActivity.start(activity, bean.getId(), false);
                        }
                    });

                    TextView textView = holder.getView(R.id.item_3);
                    Drawable drawable_right;
                    // An is_urgent of "0" gives the common icon and any other value gives the
                    // urgent icon. The icon is drawn to the right of the deadline text with 4
                    // pixels of padding.
                    if (bean.getIs_urgent().equals("0")) {
                        drawable_right = getResources().getDrawable(R.mipmap.icon_task_common);
                    } else {
                        drawable_right = getResources().getDrawable(R.mipmap.icon_task_urgent);
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_right, null);//画在右边
                    textView.setCompoundDrawablePadding(4);
                } else if (item.getType().equals("2")) {
                    // Type "2" is not read from the JSON. onNewStringData's "MY" case assigns it
                    // after parsing.
                    final TaskMyPaperBean bean = (TaskMyPaperBean) item;
                    holder.setText(R.id.item_1, bean.getTitle());
                    holder.setTextColor(R.id.item_1, getResources().getColor(R.color.color_444444));
                    if (item.getRead_id().equals("0") && holder.getView(R.id.item_1) != null) {
                        holder.setTextBroad(R.id.item_1, true);
                    } else if (item.getRead_id().equals("1") && holder.getView(R.id.item_1) != null) {
                        holder.setTextBroad(R.id.item_1, false);
                    }
                    // end_time is in seconds. Empty or "0" shows 无. Otherwise it is multiplied by
                    // 1000 and formatted as yyyy-MM-dd, so 1700000000 becomes 1700000000000 ms.
                    // Unlike type "1" rows, there is no past-date check here.
                    if (StringUtil.isEmpty(bean.getEnd_time()) || bean.getEnd_time().equals("0")) {
                        holder.setText(R.id.item_3, "办件时限: " + "无");
                    } else {//如果有值
                        holder.setText(R.id.item_3, "办件时限: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(bean.getEnd_time()) * 1000)));
                    }
                    // An is_done of "0" shows 未完成 and any other value shows 已完成. The color is then
                    // chosen by reading that text back, so it is always one of the two colors.
                    if (bean.getIs_done().equals("0")) {// 0 未完成 1 已完成
                        holder.setText(R.id.item_4, "未完成");
                    } else {
                        holder.setText(R.id.item_4, "已完成");
                    }
                    if (((TextView) holder.getView(R.id.item_4)).getText().toString().equals("未完成")) {
                        ((TextView) holder.getView(R.id.item_4)).setTextColor(getResources().getColor(R.color.color_state_doing_FF7631));
                    } else if (((TextView) holder.getView(R.id.item_4)).getText().toString().equals("已完成")) {
                        ((TextView) holder.getView(R.id.item_4)).setTextColor(getResources().getColor(R.color.color_state_done_00AE86));
                    }

                    // Task and document rows share one layout, so a holder recycled from a task
                    // row would still show its employee line and urgent icon. These lines hide the
                    // line and clear the icon.
                    holder.setVisible(R.id.item_2, false);
                    ((TextView) holder.getView(R.id.item_3)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    bean.getEnd_time();

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mData.get(position).setRead_id("1");
                            mAdapter.notifyDataSetChanged();
                            // Opens the document detail with "1" as the mode argument, where
                            // TaskMyPaperTaskActivity passes "2", plus the row's is_done value.
                            TaskDocumentDetailActivity.start(activity, ((TaskMyPaperBean) item).getId(), "1", bean.getIs_done());
                        }
                    });
                } else if (item.getType().equals("3")) {
                    // This is the divider row that onNewStringData inserts between the task rows
                    // and the document rows.
                    holder.setText(R.id.tv_activity_monitor_item_me_task, "督办公文");
                } else if (item.getType().equals("4")) {
                    // Type "4" gets the no-data layout, given full-width, wrap-content layout
                    // params.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                }
            }

            // "3" is a subtitle row, "1" and "2" are list items, anything else is the empty placeholder
            @Override
            protected int getItemViewLayoutId(int position, TaskListCommonBean item) {
                return item.getType().equals("3") ? R.layout.activity_monitor_manager_item_subtitle : item.getType().equals("1") ||
                        item.getType().equals("2") ? R.layout.activity_task_manager_item : R.layout.common_nodata_layout_goback;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Holds the task list from the latest "LIST" answer. The "MY" case reads it to decide whether
     * tasks come first, before a subtitle row and the documents.
     */
    private List oldDate;

    @Override
    public void onNewStringData(String strData, String type) {

        // This local list shadows the adapter's newList. Only the "MY" case fills it and hands it
        // on.
        List newList = new ArrayList();
        switch (type) {
            case "LIST":
                // WDRW gates tasks and DBGW gates documents. With tasks only, the list is shown at
                // once, and an empty list is passed as null. With both, the documents request is
                // chained, and display waits for the "MY" answer.
                if (data.getRule().getXZBG_DCDB_WDRW() == 1) {
                    TaskListBean taskListBean = JSON.parseObject(strData, TaskListBean.class);
                    oldDate = taskListBean.getData();
                    if (data.getRule().getXZBG_DCDB_DBGW() == 0) {
                        if (oldDate != null && oldDate.size() == 0) {
                            onNewListData(null);
                        } else {
                            onNewListData(oldDate);
                        }
                    } else {
                        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appMyPaper",
                                new RequestBean[]{new RequestBean("user_id", UserManager.Id())}, "MY");
                    }
                } else {
                    if (data.getRule().getXZBG_DCDB_DBGW() == 1) {
                        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appMyPaper",
                                new RequestBean[]{new RequestBean("user_id", UserManager.Id())}, "MY");
                    }
                }
                break;
            case "MY":
                // This local data shadows the ModelEventBean field from here to the end of the
                // switch; the "LIST" case above still reads the field. A null parse result is
                // looped over as an empty list.
                List<TaskMyPaperBean> data = JSON.parseArray(strData, TaskMyPaperBean.class);
                for (TaskMyPaperBean paperBean : data != null ? data : new ArrayList<TaskMyPaperBean>()) {
                    paperBean.type = "2";
                }
                // For example, 2 tasks and 3 documents give 6 rows: the 2 tasks, one "3" subtitle
                // row, then the 3 documents, under header subtitle "我的任务". With no tasks, the
                // documents alone are shown under "督办公文". With neither, the subtitle is cleared.
                if (oldDate != null && oldDate.size() != 0) {
                    if (oldDate != null && oldDate.size() > 0) {
                        head.setSubTitle("我的任务");
                        newList.addAll(oldDate);
                    } else {
                        head.clearSubTitle();
                    }
                    if (data != null && data.size() > 0) {
                        newList.add(new TaskListCommonBean("3"));
                        newList.addAll(data);
                    }
                } else {
                    if (data != null && data.size() != 0) {
                        head.setSubTitle("督办公文");
                        newList.addAll(data);
                    } else {
                        head.clearSubTitle();
                    }
                }
                // The merged list is delivered even when it is empty.
                onNewListDataNomore(newList);
                break;
        }
    }

    /**
     * LISTRULE stays false until loadRule sees the tasks permission after the adapter exists.
     * Until then defaultRequest sends nothing. Nothing in this class sets it back to false.
     */
    private boolean LISTRULE = false;
    private boolean FIRST = false;

    @Override
    public void defaultRequest() {
        if (LISTRULE) {
            // Requests the user's tasks, tagged "LIST". The body is TaskListRequestBean's string
            // form with only the user id, and no page or size as on the other list screens.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=myTask", new TaskListRequestBean(UserManager.Id()).toString(), "LIST");
        }
    }

    @Override
    public void loadRule(ModelEventBean data) {
        // The bean is stored so onNewStringData can read the rule flags when answers arrive.
        // Requests from this screen fire only after this assignment.
        this.data = data;
        List<Help_Head_List.HeadItem> items = new ArrayList<>();
        // "新建任务" is always added first. "我的发布" and "督办分配" are added only when their rule flags are
        // 1, and "督办分配" carries a count from getNumber.
        Help_Head_List.HeadItem item = head.new HeadItem("新建任务", R.mipmap.icon_head_create, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskCreateActivity.start(activity);
            }
        });
        items.add(item);
        if (data.getRule().getXZBG_DCDB_WDFB() == 1) {
            Help_Head_List.HeadItem my_fb = head.new HeadItem("我的发布", R.mipmap.icon_head_publish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskPublishListActivity.start(activity);
                }
            });
            items.add(my_fb);
        }
        if (data.getRule().getXZBG_DCDB_DBFP() == 1) {
            Help_Head_List.HeadItem my = head.new HeadItem(data.getNumber().getXZBG_DCDB_DBFP(), "督办分配", R.mipmap.icon_head_du, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TaskMyPaperTaskActivity.start(activity);
                }
            });
            items.add(my);
        }
        if (data.getRule().getXZBG_DCDB_WDRW() == 1) {
            // With the tasks permission, the header gets the "我的任务" subtitle and the first request
            // fires once. It fires only if mAdapter already exists, so a call before
            // initRecyclerView sends nothing here. Without the permission, the header has no
            // subtitle, onNewListPermission is called, and defaultRequest stays disabled.
            super.initHead(head.setItems(items, "我的任务").container);
            if (mAdapter != null && !LISTRULE) {
                LISTRULE = true;
                defaultRequest();
            }
        } else {
            super.initHead(head.setItems(items).container);
            onNewListPermission();
        }
    }
}
