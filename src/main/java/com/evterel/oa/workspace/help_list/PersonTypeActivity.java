/*
 * Shows a check-box list built from the caller's "ITEM" extra and returns the items list as the
 * result when the toolbar's right button is pressed. initRecyclerView takes the list from the
 * intent and stores it in items. Each row's listener writes its box state straight into that row's
 * item object, so the confirm handler in initToolBar can send items with no copy step.
 * defaultRequest is empty, so this screen never calls the server.
 */
package com.evterel.oa.workspace.help_list;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;

import java.util.ArrayList;

/**
 @Explain: 多选类别列表。调用方用 "ITEM"（CheckBoxHolder 的 ArrayList）和 "TITLE" 传入，
 点“确定”后把勾选状态已更新的同一列表以 "ITEM" 返回
 */
public class PersonTypeActivity extends ListActivity {

	/**
	 * 可勾选的条目
	 */
	public interface CheckBoxHolder {
		void setCheck(boolean check);

		boolean getCheck();

		String getNmae();

		void setNmae(String string);
	}

	/**
	 * Starts as an empty list, so when the intent has no "ITEM" extra the rows are empty and
	 * confirm returns an empty list.
	 */
	private ArrayList<CheckBoxHolder> items = new ArrayList<>();

	/**
	 * 选项由调用方给出，不请求服务器
	 */
	@Override
	public void defaultRequest() {
	}

	@Override
	public void initToolBar() {
		super.initToolBar();
		// A missing "TITLE" extra gives a null title.
		setTitle(getIntent().getStringExtra("TITLE"));
		enableRight1Button(getString(R.string.common_confirm), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The rows' listeners have already changed the check state of these objects, so
				// the result carries every tick made on screen.
				intent.putExtra("ITEM", items);
				setResult(RESULT_OK, intent);
				baseFinish();
			}
		});
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		// Unchecked cast; anything else stored under "ITEM" fails here with a ClassCastException.
		ArrayList<CheckBoxHolder> list = (ArrayList<CheckBoxHolder>) getIntent().getSerializableExtra("ITEM");
		if (list != null) {
			items = list;
		}
		// newList gets the same object references as items, so setCheck on a shown row also
		// updates what confirm returns.
		newList.addAll(items);
		mAdapter = new SuperBaseAdapter<CheckBoxHolder>(activity, newList) {
			@Override
			protected void convert(BaseViewHolder holder, final CheckBoxHolder item, int position) {
				holder.setText(R.id.name, item.getNmae());
				CheckBox check = holder.getView(R.id.check);
				// 复用的行先去掉旧监听，再显示本条的勾选状态
				check.setOnCheckedChangeListener(null);
				check.setChecked(item.getCheck());
				check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						item.setCheck(isChecked);
					}
				});
			}

			@Override
			protected int getItemViewLayoutId(int position, CheckBoxHolder item) {
				return R.layout.activity_helplist_checkbox;
			}
		};
		mRecyclerView.setAdapter(mAdapter);
		// The list is fixed by the caller, so pull-to-refresh and load-more are both turned off.
		mRecyclerView.setRefreshEnabled(false);
		mRecyclerView.setLoadMoreEnabled(false);
		mAdapter.notifyDataSetChanged();
	}
}
