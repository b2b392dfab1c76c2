/*
 * Binds MeetingModel rows whose look depends on the style passed in: 12120 takes the title from
 * the meeting room name, 12113 uses one status-colour table and every other style uses another,
 * and 12111 hides the status. Unread rows get a bold title. A tap marks the row read and opens
 * MeetingDetailsActivity with the style and the item id.
 */
package com.evterel.oa.workspace.meeting.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.bean.MeetingModel;

import java.util.List;

public class MeetingHandlerAdapter extends SuperBaseAdapter<MeetingModel> {
	private Context context;
	/**
	 * Fixed for the adapter's lifetime; it decides the title source, the colour table and whether
	 * the status is shown.
	 */
	private int style;

	public MeetingHandlerAdapter(Context context, List<MeetingModel> data, int style) {
		super(context, data);
		this.context = context;
		this.style = style;
	}

	@Override
	protected void convert(BaseViewHolder holder, MeetingModel item, int position) {
		if (12120==style){
			holder.setText(R.id.tv_meeting_handler_item_title, item.getMeetingroomname());
		}else {
			holder.setText(R.id.tv_meeting_handler_item_title, item.getName());}
		if (item.getRead_id().equals("0") &&  holder.getView(R.id.tv_meeting_handler_item_title)!=null) {
			holder.setTextBroad(R.id.tv_meeting_handler_item_title, true);
			holder.setTextColor(R.id.tv_meeting_handler_item_title, context.getResources().getColor(R.color.transport_black));
		}else if(item.getRead_id().equals("1") &&  holder.getView(R.id.tv_meeting_handler_item_title)!=null){
			holder.setTextBroad(R.id.tv_meeting_handler_item_title, false);
		}
		holder.setText(R.id.tv_meeting_handler_item_status, item.getStatus_name());
		// Unmatched statuses fall back to the layout's original status colour.
		TextView statusView = (TextView) holder.getView(R.id.tv_meeting_handler_item_status);
		// The tag is stored once per view, on its first bind before any recolouring, so it still
		// holds the layout colour after the view is recycled; the view's own id serves as the tag
		// key.
		if (statusView.getTag(R.id.tv_meeting_handler_item_status) == null) {
			statusView.setTag(R.id.tv_meeting_handler_item_status, statusView.getTextColors());
		}
		if (12113 == style) {
			// A null status becomes "null" through the appended "" and takes the default branch.
			switch (item.getStatus_name() + "") {
				case "未办结":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_doing_FF7631));
					break;
				case "已办结":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_done_00AE86));
					break;
				case "已作废":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_discard_D94735));
					break;
				default:
					statusView.setTextColor((ColorStateList) statusView.getTag(R.id.tv_meeting_handler_item_status));
					break;
			}
		} else {
			// Other styles colour "已作废" with color_state_doing_FF7631 instead of the discard
			// colour used for 12113, and add cases for "已取消" and "已结束".
			switch (item.getStatus_name() + "") {
				case "已办结":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_done_00AE86));
					break;
				case "已取消":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.text_red));
					break;
				case "已作废":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_doing_FF7631));
					break;
				case "已结束":
					((TextView) holder.getView(R.id.tv_meeting_handler_item_status)).setTextColor(context.getResources().getColor(R.color.text_gray));
					break;
				default:
					statusView.setTextColor((ColorStateList) statusView.getTag(R.id.tv_meeting_handler_item_status));
					break;
			}
		}
		// Unlike MeetingAdapter, dates come from start_time and end_time, formatted with
		// TYPE_YDHM.
		String dateStr = context.getString(R.string.layout_meeting_item_date, DateUtils.getTiemStr(item.getStart_time(), DateType.TYPE_YDHM.getFormat()), DateUtils.getTiemStr(item.getEnd_time(), DateType.TYPE_YDHM.getFormat()));
		holder.setText(R.id.tv_meeting_handler_item_date, dateStr);
		TextView mTvStatus = (TextView) holder.getView(R.id.tv_meeting_handler_item_status);
		// The status is only ever hidden here; because style cannot change, every recycled row in
		// this adapter keeps the same visibility.
		if (12111 == style) {
			mTvStatus.setVisibility(View.GONE);
		}
		holder.setOnClickListener(R.id.ll_meeting_handler_item, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks the bound position read and refreshes before opening the details, so the
				// title redraws without bold.
				mData.get(position).setRead_id("1");
				notifyDataSetChanged();
				Intent intent = new Intent();
				intent.setClass(context, MeetingDetailsActivity.class);
				intent.putExtra("meetingStyle", style);
				// The details screen receives the row's id under both keys, whereas MeetingAdapter
				// sends meeting_id.
				intent.putExtra("meetingItem", item.getId());
				intent.putExtra("ID", item.getId());
				context.startActivity(intent);
			}
		});
	}

	@Override
	protected int getItemViewLayoutId(int position, MeetingModel item) {
		return R.layout.activity_workspace_meeting_handler_item_layout;
	}
}
