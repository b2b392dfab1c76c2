/*
 * Base activity for screens that hold lists. It wires a common presenter, keeps the soft keyboard
 * hidden, and reacts to results from child screens. A child result asks for a reload when its
 * request code has the 0x8000 bit set. In that case this screen resets page to 1, calls the
 * subclass's defaultRequest, and itself reports RESULT_OK, so the refresh travels up a chain of
 * such screens. It also collects camera photos, fetches unread counts and wraps the common
 * dialogs.
 */
package com.evterel.oa.workspace.help_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.WindowManager;

import com.evterel.oa.R;
import com.evterel.oa.base.mp.CommonView;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.home.model.impl.UnReadModelImpl;

/**
 @Explain: 列表包含页面的基类
 */
public abstract class HelpBaseActivity extends BaseActivity<CommonView, PresenterImpl> implements UnReadModelImpl.UnReadListener, CommonView {

	public int page = 1;

	/**
	 * Equals MODE_MASK, so passing this value alone as a request code asks for a refresh.
	 */
	public static int REQUEST_CODE_REFRESH = 32768;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Sets RESULT_OK with an empty Intent before finishing, which satisfies the non-null data
	 * check that a parent of this class uses to refresh.
	 */
	public void baseFinishRefresh() {
		handlerRefresh();
		super.baseFinish();
	}

	@Override
	protected void createPresenter() {
		setPresenter(new PresenterImpl());
	}

	public void handlerRefresh() {
		setResult(RESULT_OK, new Intent());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		hideSoftKeyboard();
		// Example: request code 0x8000|5 (32773) & 0x8000 gives 0x8000, so the list reloads. A
		// plain 5 gives 0, and nothing reloads.
		if (data != null && resultCode == RESULT_OK && MODE_MASK == getRefresh(requestCode)) {
			setResult(RESULT_OK, new Intent());
			page = 1;
			defaultRequest();
		}
		// 1230 lacks the 0x8000 bit, so a camera result never also triggers the refresh branch.
		// The photo read from the captured URI is appended to the shared GalleryList and
		// committed.
		if (requestCode == 1230 && resultCode == RESULT_OK) {
			ImageBean image = ImageMediaStoreUtils.getPhotoCamera(this, ImageCheckedUtils.imageUriFromCamera);
			if (image != null) {
				GalleryList.images.add(image);
				GalleryList.images.commit();
			}
		}
	}

	//刷新请求码的标记位
	public static final int MODE_MASK = 0x8000;
	public static final int MODE_SHIFT = 15;

	public static int getRefresh(int measureSpec) {
		return measureSpec & MODE_MASK;
	}

	public abstract void defaultRequest();

	public void requestDialogShowRemind(String title, DialogInterface.OnClickListener positiveOnClickListener) {
		dialogShowRemind(getString(R.string.empty), title, "确定", "取消", positiveOnClickListener, null);
	}

	public void requestDialogShowMessage(String message, DialogInterface.OnClickListener positiveOnClickListener) {
		dialogShowMessage("", message, "确定", Gravity.CENTER, positiveOnClickListener, false, false);
	}

	public CommonNoticeDialog requestDialogEditText(String title, CharSequence hint, DialogInterface.OnClickListener positiveOnClickListener) {
		return dialogShowRemind(true, title, getString(R.string.empty), hint, "确定", "取消", positiveOnClickListener, null, Gravity.CENTER);
	}

	/*获取未读消息*/
	private UnReadModelImpl unReadModel;

	public void getUnremind() {
		// Created on the first request and reused after that.
		if (unReadModel == null)
			unReadModel = new UnReadModelImpl();
		unReadModel.getUnRead(this, this);
	}

	@Override
	public void onUnReadData(ModelEventBean data) {
	}

	/*获取Intent字段*/
	public String getStringIntent(String key) {
		return getIntent().getStringExtra(key);
	}

	@Override
	public void onNewStringFali(String data, String tag) {
	}

	/*开关系统提示*/
	public void onNewStringFaliOFF() {
		// Relies on createPresenter having already set presenter.
		presenter.useSystemTip = false;
	}

	public void onNewStringFaliON() {
		presenter.useSystemTip = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideSoftKeyboard();
	}
}
