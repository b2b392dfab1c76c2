/*
 * Binds each MeetingModel to a meeting row: a title that is bold while unread, a shortened date
 * range and a coloured status. A long press on an ended meeting posts its id to the handler given
 * to the constructor. A tap marks the row read and opens MeetingDetailsActivity.
 */
package com.evterel.oa.workspace.meeting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.bean.MeetingModel;

import java.util.List;

public class MeetingAdapter extends SuperBaseAdapter<MeetingModel> {

	private Context context;
	private Handler handler;

	public MeetingAdapter(Context context, List<MeetingModel> data, Handler handler) {
		super(context, data);
		this.context = context;
		this.handler = handler;
	}

	@Override
	protected void convert(BaseViewHolder holder, MeetingModel item, int position) {
		holder.setText(R.id.tv_meeting_item_title, item.getName());
		// read_id "0" makes the title bold and recoloured and "1" removes the bold; any other
		// value leaves the view as it was.
		if (item.getRead_id().equals("0") &&  holder.getView(R.id.tv_meeting_item_title)!=null) {
			holder.setTextBroad(R.id.tv_meeting_item_title, true);
			holder.setTextColor(R.id.tv_meeting_item_title, context.getResources().getColor(R.color.transport_black));
		}else if(item.getRead_id().equals("1") &&  holder.getView(R.id.tv_meeting_item_title)!=null){
			holder.setTextBroad(R.id.tv_meeting_item_title, false);
		}
		// Each date loses its first five characters before both fill the date string resource; a
		// date shorter than five characters would throw here.
		String dateStr = context.getString(R.string.layout_meeting_item_date, item.getStart_date().substring(5, item.getStart_date().length()), item.getEnd_date().substring(5, item.getEnd_date().length()));
		holder.setText(R.id.tv_meeting_item_date, dateStr);
		TextView mStatus = (TextView) holder.getView(R.id.tv_meeting_item_status);
		mStatus.setText(item.getStatus_name());
		// Appending "" turns a null status into "null", which falls to default and keeps the
		// current colour instead of throwing.
		switch (item.getStatus_name() + "") {
			case "待参加":
				((TextView) holder.getView(R.id.tv_meeting_item_status)).setTextColor(context.getResources().getColor(R.color.color_state_doing_FF7631));
				break;
			case "已结束":
				((TextView) holder.getView(R.id.tv_meeting_item_status)).setTextColor(context.getResources().getColor(R.color.text_gray));
				break;
			case "已取消":
				((TextView) holder.getView(R.id.tv_meeting_item_status)).setTextColor(context.getResources().getColor(R.color.text_red));
				break;
			default:
				break;
		}
		holder.setOnLongClickListener(R.id.ll_meeting_item_main, new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Only status "已结束" sends a message, with what 12115 and the item id as obj; the
				// long press is consumed for every status.
				if("已结束".equals(item.getStatus_name())){
					Message message=new Message();
					message.obj=item.getId();
					message.what=12115;
					handler.sendMessage(message);}
				return true;
			}
		});
		holder.setOnClickListener(R.id.ll_meeting_item_main, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, MeetingDetailsActivity.class);
				// The details screen receives meeting_id under both keys, not the row's id.
				intent.putExtra("meetingItem", item.getMeeting_id());
				intent.putExtra("ID", item.getMeeting_id());
				// position is the one captured when this row was bound; the read flag is set
				// before the refresh so the title redraws without bold.
				mData.get(position).setRead_id("1");
				notifyDataSetChanged();
				// meetingIsSign is true only when is_sign equals "0"; a null is_sign gives false.
				intent.putExtra("meetingIsSign", "0".equals(item.getIs_sign()));
				intent.putExtra("meetingStyle", 12110);
				context.startActivity(intent);
			}
		});
	}

	@Override
	protected int getItemViewLayoutId(int position, MeetingModel item) {
		return R.layout.activity_workspace_meeting_item_layout;
	}
}
