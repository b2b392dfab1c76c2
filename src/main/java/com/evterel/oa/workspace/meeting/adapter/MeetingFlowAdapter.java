/*
 * Renders one flow entry per MeetingFlowBean: avatar, actor name, formatted time, department,
 * coloured status, reason and reviewer.
 */
package com.evterel.oa.workspace.meeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.meeting.bean.MeetingFlowBean;

import java.util.List;

public class MeetingFlowAdapter extends SuperBaseAdapter<MeetingFlowBean> {
	private Context context;

	public MeetingFlowAdapter(Context context, List<MeetingFlowBean> data) {
		super(context, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder holder, MeetingFlowBean item, int position) {

		CircularImageView avatar = (CircularImageView) holder.getView(R.id.civ_meeting_flow_avatar);
		// Avatars load through Glide with no disk cache and show icon_default_head on error.
		Glide.with(context).load(item.getHeader_pic()).apply(new RequestOptions().error(R.mipmap.icon_default_head)
				.diskCacheStrategy(DiskCacheStrategy.NONE)).into(avatar);
		// A single name is shown when both names match, otherwise "A(B)" with create_uid_name in
		// brackets; create_id_name must not be null.
		if (item.getCreate_id_name().equals(item.getCreate_uid_name())) {
			holder.setText(R.id.tv_meeting_flow_name, item.getCreate_id_name());
		} else {
			holder.setText(R.id.tv_meeting_flow_name, item.getCreate_id_name() + "(" + item.getCreate_uid_name() + ")");
		}
		// sp_time is formatted by DateUtils.getTiemStr with the TYPE_YMDHM pattern.
		String date = DateUtils.getTiemStr(item.getSp_time(), DateType.TYPE_YMDHM.getFormat());

		holder.setText(R.id.tv_meeting_flow_time, date);

		holder.setText(R.id.tv_meeting_flow_department, item.getDept_name());

		TextView mTvDepartment = (TextView) holder.getView(R.id.tv_meeting_flow_status);
		mTvDepartment.setText(item.getStatus_name());

		// A null status becomes "null" and falls to default, which keeps whatever colour the view
		// already has.
		switch (item.getStatus_name() + "") {
			case "已办结":
				((TextView) holder.getView(R.id.tv_meeting_flow_status)).setTextColor(context.getResources().getColor(R.color.color_state_done_00AE86));
				break;
			case "已取消":
				((TextView) holder.getView(R.id.tv_meeting_flow_status)).setTextColor(context.getResources().getColor(R.color.text_red));
				break;
			case "已作废":
				((TextView) holder.getView(R.id.tv_meeting_flow_status)).setTextColor(context.getResources().getColor(R.color.color_state_doing_FF7631));
				break;
			case "已结束":
				((TextView) holder.getView(R.id.tv_meeting_flow_status)).setTextColor(context.getResources().getColor(R.color.text_gray));
				break;
			default:
				break;
		}


		TextView mTvContent = (TextView) holder.getView(R.id.tv_meeting_flow_content);
		// Made visible on every bind.
		mTvContent.setVisibility(View.VISIBLE);
		holder.setText(R.id.tv_meeting_flow_content, item.getReason());

		// TextUtils.isEmpty covers both null and empty reviewer names, and both show "无".
		holder.setText(R.id.tv_meeting_flow_review, context.getString(R.string.layout_meeting_flow_review, TextUtils.isEmpty(item.getRe_name()) ? "无" : item.getRe_name()));
	}

	@Override
	protected int getItemViewLayoutId(int position, MeetingFlowBean item) {
		return R.layout.activity_workspace_meeting_flow_item_layout;
	}
}
