/*
 * Shows a paged list of the current user's schedule entries, pending when status is "1" and done
 * when it is "2", picked from the STATUS extra before the presenter exists. defaultRequest asks
 * for the inherited page with the "LIST" tag, and onNewStringData parses the reply's data array
 * into ScheduleListBean rows for onNewListData, which feeds the adapter built in initRecyclerView.
 * Each row's type picks both its text and the screen a tap opens. Only the pending list adds
 * header shortcuts, and one of them reopens this screen as the done list.
 */
package com.evterel.oa.workspace.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.guard.activity.GuardInfoActivityForSchedule;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.schedule.bean.ScheduleListBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleListRequestBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleListActivity extends ListActivity {
    //1未完成2已完成
    private String status = "1";

    /**
     * Returns the Intent it started; STATUS is read in beforCreatePresenter and TITLE in
     * initToolBar.
     */
    public static Intent start(Activity context, String status, String title) {
        Intent intent = new Intent(context, ScheduleListActivity.class);
        intent.putExtra("STATUS", status);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void beforCreatePresenter() {
        // STATUS "2" gives the done list; any other value, or none, the pending list.
        status = "2".equals(getIntent().getStringExtra("STATUS")) ? "2" : "1";
    }

    @Override
    public void defaultRequest() {
        // Page size is fixed at "10", and the page number comes from the inherited page counter as
        // a string.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=schedulemonthList", new ScheduleListRequestBean(UserManager.Id(), page + "", "10", status).toString(), "LIST");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<ScheduleListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, ScheduleListBean item, int position) {
                holder.setText(R.id.type, "日程分类："+item.getStatus_name());
                holder.setText(R.id.type, "日程分类："+item.getStatus_name());
                holder.setTextColor(R.id.type, ScheduleListActivity.this.getResources().getColor(R.color.color_444444));
                SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // start_time is in epoch seconds, so a value of 60 becomes 60000 ms for Date;
                // substring(2) below cuts the year to two digits.
                String time1 = format.format(new Date(item.getStart_time() * 1000));
                // Type 2 shows a start--end range, type 1 only the start and type 3 the server's
                // time string; other types leave the text unchanged.
                if (item.getType() == 2) {
                    String time2 = format.format(new Date(item.getEnd_time() * 1000));
                    holder.setText(R.id.name, "开始时间:" + time1.substring(2) + "--" + time2.substring(2));
                } else if (item.getType() == 1) {
                    holder.setText(R.id.name, "开始时间:" + time1.substring(2));
                } else if (item.getType() == 3) {
                    holder.setText(R.id.name, "值班时间:" + item.getTime());
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps follow the same codes: 2 opens meeting details with the id under
                        // both meetingItem and ID, 1 opens the create screen with the row's id,
                        // and 3 opens the guard screen.
                        if (item.getType() == 2) {
                            Intent intent = new Intent();
                            intent.setClass(ScheduleListActivity.this.activity, MeetingDetailsActivity.class);
                            intent.putExtra("meetingItem",item.getId()+"");
                            intent.putExtra("ID",item.getId()+"");
                            intent.putExtra("meetingStyle",12110);
                            ScheduleListActivity.this.activity.startActivity(intent);
                        } else if (item.getType() == 1) {
                            ScheduleCreateActivity.start(ScheduleListActivity.this.activity, item.getId() + "");
                        } else if (item.getType() == 3) {
                            GuardInfoActivityForSchedule.start(ScheduleListActivity.this.activity, item.getId() + "");
                        }
                    }
                });

            }

            @Override
            protected int getItemViewLayoutId(int position, ScheduleListBean item) {
                return ScheduleListActivity.this.getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String data, String tag) {
        // Only the "LIST" tag from defaultRequest is handled; replies with other tags are ignored.
        switch (tag) {
            case "LIST":
                JSONObject jsonObject = JSON.parseObject(data);
                JSONArray resultData = jsonObject.getJSONArray("data");
                List<ScheduleListBean> scheduleListBeans = JSON.parseArray(resultData.toJSONString(), ScheduleListBean.class);
                onNewListData(scheduleListBeans);
                break;
        }
    }

    @Override
    public void loadRule(ModelEventBean event) {
        super.loadRule(event);
        // Only the pending list gets header items; the done list keeps what super.loadRule set.
        if (status.equals("1")) {
            List<Help_Head_List.HeadItem> items = new ArrayList<>();
            items.add(head.new HeadItem("新建日程", R.mipmap.icon_head_create, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes an empty id, unlike list rows, which pass their own.
                    ScheduleCreateActivity.start(activity, "");
                }
            }));
            items.add(head.new HeadItem("已办日程", R.mipmap.icon_head_follow, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reopens this screen with STATUS "2" so it shows done schedules.
                    ScheduleListActivity.start(activity, "2", "已办日程");
                }
            }));
            super.initHead(head.setItems(items,"待办日程").container);
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // If StringUtil.isEmpty reports the TITLE extra as empty, the default title is used.
        if(StringUtil.isEmpty(getIntent().getStringExtra("TITLE"))){
            setTitle("日程管理");
        }else{
            setTitle(getIntent().getStringExtra("TITLE"));
        }

    }
}
