/*
 * Binds day-view schedule rows, and each row's string type decides how it looks and acts. Type "1"
 * shows a meeting icon with a start - end range and opens MeetingDetailsActivity. Type "2" shows a
 * schedule icon with only the start time and opens ScheduleCreateActivity. A STATUS of "1"
 * switches either icon to its finished variant, and rows of any other type get only their title.
 */
package com.evterel.oa.workspace.schedule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.schedule.activity.ScheduleCreateActivity;
import com.evterel.oa.workspace.schedule.bean.ScheduleListByDayBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends SuperBaseAdapter<ScheduleListByDayBean> {
    /**
     * Kept as an Activity so click handlers can start screens from it.
     */
    private Activity context;

    public ScheduleAdapter(Activity context, List<ScheduleListByDayBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleListByDayBean item, int position) {
        holder.setText(R.id.content, item.getTitle());
        // The second state image is hidden on every row, whatever the type.
        holder.setVisible(R.id.state2, false);
        // The pattern has no year. start_time and end_time must be decimal strings of epoch
        // seconds; they are multiplied by 1000 for Date, and Long.parseLong throws
        // NumberFormatException on anything else.
        SimpleDateFormat format= new SimpleDateFormat("MM-dd HH:mm");
        if (item.getType().equals("1")) {
            if (item.getSTATUS().equals("1")) {
                holder.setImageResource(R.id.state1, R.mipmap.icon_item_meeting_finish);
            } else {
                holder.setImageResource(R.id.state1, R.mipmap.icon_item_meeting);
            }
            String time1 = format.format(new Date(Long.parseLong(item.getStart_time()) * 1000));
            String time2 = format.format(new Date(Long.parseLong(item.getEnd_time()) * 1000));
            holder.setText(R.id.time, time1 + " - " + time2);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,MeetingDetailsActivity.class);
                    // The meeting id goes under both meetingItem and ID with meetingStyle 12110,
                    // as the list screen also does.
                    intent.putExtra("meetingStyle", 12110);
                    intent.putExtra("meetingItem", item.getId());
                    intent.putExtra("ID", item.getId());
                    context.startActivity(intent);
                }
            });
        } else if (item.getType().equals("2")) {
            if (item.getSTATUS().equals("1")) {
                holder.setImageResource(R.id.state1, R.mipmap.icon_item_schedule_finish);
            } else {
                holder.setImageResource(R.id.state1, R.mipmap.icon_item_schedule);
            }
            String time1 = format.format(new Date(Long.parseLong(item.getStart_time()) * 1000));
            holder.setText(R.id.time, time1);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScheduleCreateActivity.start(context,item .getId());
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ScheduleListByDayBean item) {
        return R.layout.activity_workspace_schedule_layout_item;
    }
}
