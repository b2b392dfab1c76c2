/*
 * Shows the salary list behind a password step. When the loaded rule flag equals 1, a password
 * dialog opens; its confirm button sends the typed password to the check endpoint tagged PASSWORD.
 * A reply of exactly "true" unlocks the screen, adds a year-month picker button and loads the list
 * tagged LIST, and each picked month reloads the list for that month. A wrong reply or cancelling
 * closes the screen. Popup helpers build a bottom sheet holding a list and dim the window while it
 * shows.
 */
package com.evterel.oa.workspace.wages.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.FilePresenterImpl;
import com.evterel.oa.base.mp.FileView;
import com.evterel.oa.base.utils.FileIntent;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.calendar.Utils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.wages.bean.WagesListBean;
import com.evterel.oa.workspace.wages.bean.request.CheckPassword;
import com.evterel.oa.workspace.wages.bean.request.SalaryListRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WagesListActivity extends ListActivity implements DialogInterface.OnClickListener, FileView, OnSureLisener {
	private FilePresenterImpl filePresenter = new FilePresenterImpl();
	/**
	 * Becomes true only after the server confirms the password; until then defaultRequest loads
	 * nothing.
	 */
	private boolean checkPassword = false;
	/**
	 * True until the first list request, which sends an empty time value; later requests send the
	 * picked date instead.
	 */
	private boolean first = true;

	/**
	 * The month to load, initially the current moment; onSure replaces it, and it also serves as
	 * the picker's start date.
	 */
	Date date = new Date();
	private SuperBaseAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity as the presenter's file view so downloaded files can reach
		// onNewStreamData.
		filePresenter.attachView((FileView) activity, activity);
	}

	@Override
	public void defaultRequest() {
		// Before the password check succeeds nothing loads here; the PASSWORD reply triggers the
		// first load itself.
		if (checkPassword) {
			request();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
		// The request string is built before the emptiness check; an empty entry only shows a
		// prompt and sends nothing.
		String requestStringPath = new CheckPassword(UserManager.Id(), mEtTitle.getText().toString().trim()).toString();
		if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
			toast("请输入登录密码");
		} else {
			// The tag PASSWORD routes the reply to the matching case in onNewStringData and
			// onNewStringFali.
			presenter.getNewStringData("_R=Modules&_M=JDI&_C=Salary&_A=checkPassword", requestStringPath, "PASSWORD");
		}

	}

	private CommonNoticeDialog commonNoticeDialog;

	private List<List<WagesListBean>> listList;


	/**
	 * Stores the adapter for startAnimator, builds the popup from a fresh layout and sizes its
	 * list by item count. No items gives wrap-content height plus a no-data footer; one to four
	 * items also wrap content; more, for example seven, get a fixed 200 dp box that scrolls.
	 */
	public void makeRecyclerView(SuperBaseAdapter adapter) {
		this.adapter = adapter;

		initPopupWindow(LayoutInflater.from(activity).inflate(R.layout.activity_purchase_create_anim_layout, null));
		SuperRecyclerView mRecyclerView = (SuperRecyclerView) popupWindowRootView.findViewById(R.id.superrecyclerview);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		LinearLayout.LayoutParams params;
		if (adapter.getItemCount() == 0) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			adapter.addFooterView(LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout_goback, mRecyclerView, false));
		} else if (adapter.getItemCount() <= 4) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		} else {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpi2px(activity, 200));
		}

		mRecyclerView.setLayoutParams(params);


		// Pull-to-refresh and load-more are both off, so the popup list shows only what the
		// adapter already holds.
		mRecyclerView.setLoadMoreEnabled(false);
		mRecyclerView.setRefreshEnabled(false);
		mRecyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public View popupWindowRootView;
	public PopupWindow popupWindow;

	/**
	 * Replaces any previous popup. The content fills the screen, takes focus and ignores outside
	 * touches, and every dismissal runs dismissAnimator to restore the window's brightness.
	 */
	public void initPopupWindow(View view) {
		popupWindowRootView = view;
		popupWindow = new PopupWindow(activity);
		popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

		popupWindow.setContentView(view);
		// Colour 0 is fully transparent, so only the inflated layout shows.
		ColorDrawable dw = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.helpcrate_upload_image);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				dismissAnimator();
			}
		});
	}

	/**
	 * Dismisses the popup and fades the activity window alpha from 0.5 back to 1 over 50 ms; it
	 * returns null and does nothing when no popup was built.
	 */
	public ValueAnimator dismissAnimator() {
		ValueAnimator ofFloat = null;
		if (popupWindow != null) {
			popupWindow.dismiss();
			ofFloat = ValueAnimator.ofFloat(0.5f, 1);
			ofFloat.removeAllUpdateListeners();
			final WindowManager.LayoutParams attributes = getWindow().getAttributes();
			ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float appha = (float) animation.getAnimatedValue();
					attributes.alpha = appha;
					getWindow().setAttributes(attributes);
				}
			});
			ofFloat.setDuration(50);
			ofFloat.start();
		}
		return ofFloat;
	}

	/**
	 * Shows the popup at the bottom of the decor view and dims the window alpha from 1 to 0.5 over
	 * 320 ms; it returns null when no popup exists.
	 */
	public ValueAnimator startAnimator() {
		ValueAnimator ofFloat = null;
		if (popupWindow != null) {

			//释放尾巴
			if (adapter != null && adapter.getFooterViewCount() > 0 && adapter.getItemCount() > 0)
				adapter.removeAllFooterView();
			// Once the adapter has items, the no-data footer added by makeRecyclerView is dropped
			// and the list is redrawn.
			if (adapter != null && adapter.getItemCount() > 0) {
				adapter.removeAllFooterView();
				adapter.notifyDataSetChanged();
			}

			popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
			ofFloat = ValueAnimator.ofFloat(1, 0.5f);
			ofFloat.removeAllUpdateListeners();
			final WindowManager.LayoutParams attributes = getWindow().getAttributes();
			ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float appha = (float) animation.getAnimatedValue();
					Log.i("flag", "WagesListActivity.java+onAnimationUpdate+196|appha" + appha);
					attributes.alpha = appha;
					getWindow().setAttributes(attributes);
				}
			});
			ofFloat.setDuration(320);
			ofFloat.start();
		}

		return ofFloat;
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();

		// Each row binds the title and content of one WagesListBean from newList, using the wages
		// item layout.
		mAdapter = new SuperBaseAdapter<WagesListBean>(activity, newList) {
			@Override
			protected void convert(BaseViewHolder holder, WagesListBean item, int position) {
				holder.setText(R.id.title, item.getTitle());
				holder.setText(R.id.content, item.getContent());
			}

			@Override
			protected int getItemViewLayoutId(int position, WagesListBean item) {
				return R.layout.activity_wages_item;
			}
		};
		mRecyclerView.setAdapter(mAdapter);
	}

	private DatePickDialog startDialog;

	@Override
	protected int getContentId() {
		return R.layout.activity_list;
	}

	@Override
	public void initToolBar() {
		super.initToolBar();
		setTitle("薪资管理");
	}


	@Override
	public void onNewStringData(String result, String type) {
		super.onNewStringData(result, type);
		switch (type) {
			case "PASSWORD":
				try {
					// Only the exact text true counts; any other reply, including true with
					// spaces, is treated as a wrong password.
					boolean aBoolean = result.equals("true");
					if (aBoolean) {
						checkPassword = aBoolean;
						commonNoticeDialog.dismiss();
						// The date button appears only after a correct password. It opens a
						// year-month picker starting at the current date field and reports the
						// choice to onSure.
						enableRightImage(R.mipmap.icon_riqi_white, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								startDialog = new DatePickDialog(activity, DateType.TYPE_YM, WagesListActivity.this);
								startDialog.setStartDate(date);
								startDialog.setTitle("选择日期");
								startDialog.show();
							}
						});
						request();
					} else {
						toast("密码错误");
						finish();
					}
				} catch (IllegalArgumentException | NullPointerException e) {
					toast("密码错误");
					finish();
				}
				break;
			case "LIST":
				// The reply is an array of arrays; each inner array becomes one list of
				// WagesListBean.
				final JSONArray objects = JSON.parseArray(result);
				listList = new ArrayList<>();
				for (int i = 0; i < objects.size(); i++) {
					JSONArray jsonArray = objects.getJSONArray(i);
					listList.add(JSON.parseArray(jsonArray.toJSONString(), WagesListBean.class));
				}
				if (listList.size() > 0) {
					// The first inner list's first entry supplies the screen title and its second
					// entry is discarded, so from [A, B, C, D] the title is A's title and rows C
					// and D are shown. Only the first inner list is displayed.
					setTitle(listList.get(0).remove(0).getTitle());
					listList.get(0).remove(0);
					onNewListDataNomoreNoText(listList.get(0));
				} else {
					// With no inner arrays, the empty outer list is passed on, leaving the list
					// empty.
					onNewListDataNomoreNoText(listList);
				}
				break;
		}
	}

	private void request() {
		// The title shows the selected month as four-digit year, hyphen, two-digit month until a
		// LIST reply replaces it.
		setTitle(new SimpleDateFormat("yyyy-MM").format(date));
		if (first) {
			presenter.getNewStringData("_R=Modules&_M=JDI&_C=Salary&_A=index", new SalaryListRequest(UserManager.Id(), "").toString(), "LIST");
			first = false;
		} else {
			// Milliseconds are divided by 1000 to send whole seconds; 1,500,999 ms becomes "1500".
			presenter.getNewStringData("_R=Modules&_M=JDI&_C=Salary&_A=index", new SalaryListRequest(UserManager.Id(), date.getTime()/1000+"").toString(), "LIST");
		}
	}

	@Override
	public void onNewStringFali(String result, String type) {
		// For PASSWORD failures the base failure state is switched on and then off again and a
		// wrong-password toast is shown; other tags get only the ON call.
		super.onNewStringFaliON();
		switch (type) {
			case "PASSWORD":
				super.onNewStringFaliOFF();
				toast("密码错误");
				break;
		}
	}

	private void openFile(File file) {
		// Builds an intent to open the file as a spreadsheet; if no app can handle it,
		// startActivity throws and a toast asks the user to install one.
		Intent intent = FileIntent.getExcelFileIntent(file,activity);
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			toast("不支持该格式，请安装相应软件后尝试！");
		}
	}

	@Override
	public void onNewStreamData(File file, String type) {
		openFile(file);
	}

	@Override
	public void loadRule(ModelEventBean data) {
		super.loadRule(data);
		// A flag value of 1 requires the password dialog; any other value calls
		// onNewListPermission instead.
		if (data.getRule().getCWGL_XZGL_WDXZ() == 1) {
			// Confirm goes to this activity's onClick, and cancel dismisses the dialog and closes
			// the screen; the content field is then switched to hidden password input.
			commonNoticeDialog = dialogShowRemind(true, "密码", getString(R.string.common_empty), "请输入登录密码", getString(R.string.common_confirm), getString(R.string.common_cancel), this, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});
			((EditText) commonNoticeDialog.findViewById(R.id.et_default_dialog_content_txt)).setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|
					InputType.TYPE_CLASS_TEXT);
		} else {
			onNewListPermission();
		}

	}

	@Override
	public void onSure(Date date) {
		// Stores the picked month, which also becomes the next picker start date, and reloads.
		// Since first is already false, this date's seconds are sent.
		this.date = date;
		request();
	}
}
