/*
 * Collects a reason for not attending a meeting, plus at most one attachment, and hands both back
 * to the caller through setResult before finishing. The result is sent from one of two places. The
 * first is the confirm click, when the upload helper's getResult is 0. The second is
 * onUpDataAvatar, which appends the uploaded file ids to photoId. onActivityResult adds camera
 * shots to the shared GalleryList and then asks the helper to redraw.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.meeting.view.UpdateView;

import java.util.List;

import ssr.me.com.songfont.MyEditText;

public class MeetingNoAttendActivity extends RootActivity implements UpdateView {
	@BindView(R.id.et_meeting_no_attend_reason)
	MyEditText mEtReason;
	private HelpCreateUploadImage helpCreate;
	/**
	 * Semicolon-separated ids of uploaded attachments; starts empty and is returned as the second
	 * result extra.
	 */
	public String photoId="";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds mEtReason before initView installs the listener that reads it.
		ButterKnife.bind(activity);

		initView();

		initData();
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_meeting_mine_no_attend_layout;
	}

	private void initView() {
		setTitle("不参加理由");
		initGoBack();
		// Validation happens on click: a blank or whitespace-only reason only shows a toast and
		// keeps the screen open.
		enableRightButton(getString(R.string.common_confirm), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(mEtReason.getText().toString().trim())){
					toast("请输入不参加理由");
				}else {
					// When the helper reports 0, the reason and photoId are returned at once; for
					// any other value this click leaves the screen open.
					if ((int)helpCreate.getResult()==0){
					Intent intent = new Intent();
					intent.putExtra("meetingItem", mEtReason.getText().toString().trim());
					// The caller must read the result under these exact two keys.
					intent.putExtra("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingDetail",photoId);
					setResult(RESULT_OK, intent);
					baseFinish();}
				}
			}
		});
	}

	private void initData() {
		// The helper accepts files from disk and camera (the flags are OR-ed together) and allows
		// one checked item. Its view is added to upload_container with its padding removed.
		helpCreate = (HelpCreateUploadImage) new
				HelpCreateUploadImage(activity,
				HelpCreateUploadImage.FROMDISK | HelpCreateUploadImage.FROMCAMERA).setItemTitle("上传附件");
		helpCreate.itemView.setPadding(0, 0, 0, 0);
		helpCreate.setMaxCheckedNum(1);
		((LinearLayout) findViewById(R.id.upload_container)).addView(helpCreate.itemView);
	}

	@Override
	public void onUpDataAvatar(List<FileBean> data) {
		// A null or empty list counts as a failed upload: a toast is shown and the screen stays
		// open.
		if (data==null||data.size()==0){
			toast("上传失败");
			return;
		}
		String Str=getFileStr(data);
		// If the joined ids come out empty and photoId contains a semicolon, photoId's last
		// character is dropped before the two are concatenated.
		if (StringUtil.isEmpty(Str)&&photoId.lastIndexOf(";")!=-1){
			photoId=photoId.substring(0,photoId.length()-1);
		}
		onFileStr(photoId+Str);
		helpCreate.detach();
	}
	/**
	 * Appends each id plus ';' and cuts the last character: ids 7 and 9 give "7;9;" and then
	 * "7;9". An empty list would make substring(0, -1) throw, and onUpDataAvatar's size check
	 * keeps that from reaching here.
	 */
	public String getFileStr(List<FileBean> fileBeans) {
		String s = "";
		for (int i = 0; i < fileBeans.size(); i++) {
			s += fileBeans.get(i).getId() + ";";
		}
		return s.substring(0, s.length() - 1);
	}

	/**
	 * Stores the final id string and finishes with the same two extras as the confirm path.
	 */
	private void onFileStr(String imgStr) {
		photoId=imgStr;
		Intent intent = new Intent();
		intent.putExtra("meetingItem", mEtReason.getText().toString().trim());
		intent.putExtra("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingDetail",photoId);
		setResult(RESULT_OK, intent);
		baseFinish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 1230: photo taken with the camera
		if (requestCode == 1230) {
			if (resultCode == RESULT_OK) {
				ImageBean imageBean = ImageMediaStoreUtils.getPhotoCamera(this, ImageCheckedUtils.imageUriFromCamera);
				// Only a successful capture that yields an image is marked uncached, added to
				// GalleryList.images and committed.
				if (imageBean != null) {
					imageBean.setCache(false);
					GalleryList.images.add(imageBean);
					GalleryList.images.commit();
				}
			}
		}
		// Runs for every request code and result, so the helper redraws even when the camera was
		// cancelled.
		helpCreate.notifyDataSetChanged();
	}
}
