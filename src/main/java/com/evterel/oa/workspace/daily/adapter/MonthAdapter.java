/*
 * Shows a selectable strip of months from ProjectDateBean items and reports the picked one to its
 * owner through a Handler. The selection lives in the beans: each carries a choice flag, and a tap
 * clears the flag on every item, sets it on the tapped one, redraws the whole list and then sends
 * a message with the tapped position. The adapter keeps the caller's list reference, so changes by
 * either side are shared, and the caller must call a notify method after changing it. An is_write
 * of "1" shows a marker on the month.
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

import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied; a null list gives zero rows, but binding expects every
     * element and its is_write value to be non-null.
     */
    private List<ProjectDateBean> srcList;
    /**
     * Receives one message per tap with what set to 10002 and the tapped position in obj; the
     * receiving handler checks that value to tell these messages from others.
     */
    private Handler handler;

    public MonthAdapter(Context context, List<ProjectDateBean> srcList,Handler handler) {
        this.context = context;
        this.srcList = srcList;
        this.handler = handler;
    }

    @Override
    public MonthAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_workspace_month_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthAdapter .ViewHolder holder, final int position) {
        // The listener below captures this position as final; since each tap calls
        // notifyDataSetChanged, every row is rebound and the captured positions stay current.
        ProjectDateBean item = srcList.get(position);

        holder.mTvMonth.setText(item.getMonth());
        // Both branches set background and text colour because holders are recycled; dropping one
        // branch would let a row keep a previous row's highlight.
        if (item.isChoice()) {
            holder.mLlItem.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mTvMonth.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.mLlItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.mTvMonth.setTextColor(context.getResources().getColor(R.color.dark));
        }

        // equals is called on the bean's value, so is_write must be non-null; any value other than
        // "1" hides the marker, and INVISIBLE keeps its space so the row does not shift.
        if(item.getIs_write().equals("1")){
            holder.mIvTig.setVisibility(View.VISIBLE);
        }else {
            holder.mIvTig.setVisibility(View.INVISIBLE);
        }

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one month selected; with twelve months
                // and index 3 selected, tapping index 7 leaves only index 7 true.
                for (int i = 0; i < srcList.size(); i++) {
                    srcList.get(i).setChoice(false);
                }
                srcList.get(position).setChoice(true);
                // Redraws all rows so both the old and the new selection change colour.
                notifyDataSetChanged();
                // Tell the owner which month was picked
                Message message = new Message();
                message.what = 10002;
                // obj carries the position boxed as an Integer, an index into the same shared
                // list.
                message.obj = position;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return srcList == null ? 0 : srcList.size();
    }

    private String getBigNum(String num) {
        String bigNum = "";
        switch (num) {
            case "01":
                bigNum = "01";
                break;
            case "02":
                bigNum = "02";
                break;
            case "03":
                bigNum = "03";
                break;
            case "04":
                bigNum = "04";
                break;
            case "05":
                bigNum = "05";
                break;
            case "06":
                bigNum = "06";
                break;
            case "07":
                bigNum = "07";
                break;
            case "08":
                bigNum = "08";
                break;
            case "09":
                bigNum = "09";
                break;
            case "10":
                bigNum = "10";
                break;
            case "11":
                bigNum = "11";
                break;
            case "12":
                bigNum = "12";
                break;
        }
        return bigNum;
    }

    /**
     * Looks up the three views once per inflated row so each bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlItem;
        TextView mTvMonth;
        View mIvTig;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlItem = itemView.findViewById(R.id.ll_month_item);
            mTvMonth = itemView.findViewById(R.id.tv_week_month_date);
            mIvTig = itemView.findViewById(R.id.v_month_item_times_tig);
        }
    }
}
