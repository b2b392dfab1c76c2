/*
 * Shows a task's feedback as one list with two sections: the task overview and its completion
 * records. defaultRequest posts the task id and the current user id tagged "DETAIL". The response
 * is a JSON array whose element 0 holds the overview entries and element 1 holds the completion
 * entries. onNewStringData joins them into one list and puts a titled header item before each
 * section that has entries. The adapter then picks a layout for each item from its type.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;
import com.evterel.oa.workspace.task.bean.TaskThingsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TaskThingsActivity extends ListActivity {

    /**
     * The id is stored under the key Build.ID, and defaultRequest reads it with the same key, so
     * both must change together. The activity starts without a result request and the intent is
     * returned to the caller.
     */
    public static Intent start(Activity activity, String id) {

        Intent intent = new Intent(activity, TaskThingsActivity.class);
        intent.putExtra(Build.ID, id);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public void defaultRequest() {

        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appPaperTaskContent", new RequestBean[]{
                new RequestBean("id", getIntent().getStringExtra(Build.ID)),
                new RequestBean("user_id", UserManager.Id())}, "DETAIL");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<TaskThingsBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, TaskThingsBean item, int position) {

                // Type "1" items are full entries with an avatar, a name, a date and content;
                // every other item only fills the title view with user_name.
                if (item.getType().equals("1")) {

                    ImageUtil.loadHeadImage(activity, item.getHeader(), holder.getView(R.id.icon));
                    holder.setText(R.id.name, item.getUser_name());
                    // content_time is a string in seconds: "1000" becomes 1000000 ms and is then
                    // formatted as yyyy-MM-dd in the device time zone.
                    holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(Long.parseLong(item.getContent_time()) * 1000)));
                    holder.setText(R.id.content, item.getContent());
                } else {

                    holder.setText(R.id.title, item.getUser_name());
                }
            }

            @Override
            protected int getItemViewLayoutId(int position, TaskThingsBean item) {
                // This test must match the one in convert, or a holder would look for views
                // missing from its layout.
                return item.getType().equals("1") ? R.layout.activity_task_things_item : R.layout.common_head_sub_title;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String object, String tag) {
        // The superclass handles the response first; the switch below adds this screen's parsing.
        super.onNewStringData(object, tag);

        switch (tag) {

            case "DETAIL":

                List<TaskThingsBean> newThingsBeen = new ArrayList<>();

                // The response is parsed once for each section, taking element 0 here and element
                // 1 below; an array with fewer than two elements fails here.
                List<TaskThingsBean> upBeens = JSON.parseArray(JSON.parseArray(object).getJSONArray(0).toJSONString(), TaskThingsBean.class);
                if (upBeens != null && upBeens.size() > 0) {

                    // A header entry whose user_name holds the section title and goes before that
                    // section's entries; an empty section gets no header.
                    TaskThingsBean up = new TaskThingsBean("0");
                    up.setUser_name("任务概述");
                    newThingsBeen.add(up);
                    newThingsBeen.addAll(upBeens);
                }

                List<TaskThingsBean> downBeens = JSON.parseArray(JSON.parseArray(object).getJSONArray(1).toJSONString(), TaskThingsBean.class);
                if (downBeens != null && downBeens.size() > 0) {

                    TaskThingsBean down = new TaskThingsBean("0");
                    down.setUser_name("完成情况");
                    newThingsBeen.add(down);
                    newThingsBeen.addAll(downBeens);
                }

                // Passes the joined list, headers included; if both sections are empty the list is
                // empty.
                onNewListDataNomore(newThingsBeen);
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

        // Set after super.initToolBar() so this title is the one that shows.
        setTitle("情况反馈");
    }
}
