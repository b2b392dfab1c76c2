/*
 * Shows a selectable list of weeks from ProjectDateBean items, each labelled by its ordinal and
 * the span from its first to its seventh date, and reports the picked week to its owner through a
 * Handler. Selection lives in the beans' choice flag: a tap clears every flag, sets the tapped
 * one, redraws all rows and sends a message with the position. The list reference is shared with
 * the caller, not copied. It follows the same pattern as MonthAdapter, with its own message code
 * and two text views to recolour.
 */
package com.evterel.oa.workspace.daily.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.workspace.daily.bean.ProjectDateBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.ViewHolder> {
    private Context context;
    /**
     * Each bean's time list must hold at least seven entries, since binding reads indices 0 and 6;
     * a shorter list throws IndexOutOfBoundsException. A null list gives zero rows.
     */
    private List<ProjectDateBean> srcList;
    /**
     * Gets what 10001 with the tapped position in obj on each tap, a different code from
     * MonthAdapter's 10002, so a handler shared by both can tell the two apart.
     */
    private Handler handler;

    public WeekAdapter(Context context, List<ProjectDateBean> srcList,Handler handler) {
        this.context = context;
        this.srcList = srcList;
        this.handler = handler;
    }

    @Override
    public WeekAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_workspace_week_item_layout, parent, false);
        return new WeekAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeekAdapter.ViewHolder holder, final int position) {

        final ProjectDateBean item = srcList.get(position);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(Long.valueOf(item.getOntime())));
        // Joins the first and seventh time entries with "~" and fills the activity_daily_week_date
        // format string with it; entries A through G give the argument "A~G".
        holder.mTvDate.setText(context.getResources().getString(R.string.activity_daily_week_date,item.getTime().get(0)+"~"+item.getTime().get(6)));

        // Positions 0 to 5 get a label; any later row is left blank.
        if (position== 0 ) {
            holder.mTvPart.setText("第一周");
        }else if (position== 1 ) {
            holder.mTvPart.setText("第二周");
        }else if (position== 2 ) {
            holder.mTvPart.setText("第三周");
        }else if (position== 3 ) {
            holder.mTvPart.setText("第四周");
        }else if (position== 4 ) {
            holder.mTvPart.setText("第五周");
        }else if (position== 5 ) {
            holder.mTvPart.setText("第六周");
        }else {
            holder.mTvPart.setText("");
        }
        // is_write must be non-null; "1" shows the point, anything else hides it with INVISIBLE so
        // the row keeps its size.
        if(item.getIs_write().equals("1")){
            holder.mVPoint.setVisibility(View.VISIBLE);
        }else {
            holder.mVPoint.setVisibility(View.INVISIBLE);
        }
        // Both branches set all three colours, since a recycled holder keeps whatever the last
        // bind set.
        if (item.isChoice()) {
            holder.mLlItem.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mTvDate.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTvPart.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.mLlItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.mTvDate.setTextColor(context.getResources().getColor(R.color.dark));
            holder.mTvPart.setTextColor(context.getResources().getColor(R.color.dark));
        }

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one week selected; with six
                // weeks and index 0 selected, tapping index 4 leaves only index 4 true.
                for (int i = 0; i < srcList.size(); i++) {
                    srcList.get(i).setChoice(false);
                }
                srcList.get(position).setChoice(true);
                // Rebinds every row so the old highlight goes away and each listener captures its
                // current position again.
                notifyDataSetChanged();
                // Tell the owner which week was picked
                Message message = new Message();
                message.what = 10001;
                // The position is boxed as an Integer and indexes the same shared list.
                message.obj = position;
                handler.sendMessage(message);
            }
        });

    }

    @Override
    public int getItemCount() {
        return srcList == null ? 0 : srcList.size();
    }

    private String getWeek(String str) {
        String startData = str.substring(5, 10);
        String endData = str.substring(16, 21);
        startData = startData.replaceAll("-", ".");
        endData = endData.replaceAll("-", ".");
        return startData + " - " + endData;
    }

    /**
     * Looks up the four views once per inflated row so binding only sets text, colours and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDate;
        TextView mTvPart;
        View mVPoint;
        LinearLayout mLlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_week_item_date);
            mTvPart = itemView.findViewById(R.id.tv_week_item_times);
            mVPoint = itemView.findViewById(R.id.v_week_item_times_tig);
            mLlItem = itemView.findViewById(R.id.ll_week_item);
        }
    }
}
