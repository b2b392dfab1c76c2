/*
 * Builds a vertical LinearLayout of header entries. Each entry shows a title, an icon and an
 * optional unread badge, and fires its own click listener. setItems rebuilds the whole container
 * and ends it with either a subtitle view or a divider line. That last view is kept in the view
 * field so that setSubTitle can change its text and clearSubTitle can take it out.
 */
package com.evterel.oa.workspace.help_list;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;

import java.util.List;

/**
 @Explain: Head数据LinearLayout,动态添加
 */
public class Help_Head_List {

	private Context context;
	public LinearLayout container;

	public View[] headItem;

	public static LinearLayout.LayoutParams getLayoutParams() {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Gives each entry a full-width row with a top margin and no side margins.
		layoutParams.setMargins(0, BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.list_item_margin_7dp), 0, 0);
		return layoutParams;
	}

	public Help_Head_List(Context context) {
		this.context = context;
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_head_list_container, null);
	}

	public class HeadItem {

		public HeadItem(int number, String title, @DrawableRes int icon, View.OnClickListener listener) {
			this.title = title;
			this.icon = icon;
			this.listener = listener;
			this.number = number;

		}

		/**
		 * The number field stays 0 here, so entries built this way show no badge.
		 */
		public HeadItem(String title, @DrawableRes int icon, View.OnClickListener listener) {
			this.title = title;
			this.icon = icon;
			this.listener = listener;

		}

		public String title;
		public int number;
		public int icon;
		public View.OnClickListener listener;
	}

	public Help_Head_List setItems(List<HeadItem> items) {
		// An empty subtitle means a divider line is added instead, whenever items is not empty.
		setItems(items, "");
		return this;
	}
	public Help_Head_List setItems(List<HeadItem> items,String subTitle) {
		// Old entries are removed and headItem is replaced, so earlier views are dropped rather
		// than updated.
		container.removeAllViews();
		headItem = new View[items.size()];
		for (int i = 0; i < items.size(); i++) {
			headItem[i] = LayoutInflater.from(context).inflate(R.layout.common_head_list_item, null);
			((TextView) headItem[i].findViewById(R.id.title)).setText(items.get(i).title);

			// Badge text: 5 shows "5", and 150 shows "•••" because counts above 99 are collapsed.
			// A count of 0 or less clears the badge and hides it.
			if (items.get(i).number > 0) {
				headItem[i].findViewById(R.id.remind).setVisibility(View.VISIBLE);
				((TextView) headItem[i].findViewById(R.id.remind)).setText(items.get(i).number > 99 ? "•••" : items.get(i).number + "");
			} else {
				((TextView) headItem[i].findViewById(R.id.remind)).setText("");
				headItem[i].findViewById(R.id.remind).setVisibility(View.GONE);
			}

			((ImageView) headItem[i].findViewById(R.id.inner_icon2)).setImageResource(items.get(i).icon);
			headItem[i].setOnClickListener(items.get(i).listener);
			container.addView(headItem[i], getLayoutParams());
		}
		// view is reset here. When neither the subtitle nor the line applies, no view is added.
		if (!StringUtil.isEmpty(subTitle)){
			view = LayoutInflater.from(context).inflate(R.layout.common_head_sub_title, null);
			TextView textView = ((TextView) view.findViewById(R.id.title));
			textView.setText(subTitle);
		}else if (items.size()>0){
			view = LayoutInflater.from(context).inflate(R.layout.common_head_sub_title_line, null);
		}else {
			view = null;
		}
		if (view!=null)
		container.addView(view);
		return this;
	}

	/**
	 * Removes the view from the container but keeps the reference, so setSubTitle still targets it
	 * afterwards.
	 */
	public void clearSubTitle() {
		if (view != null) {
			container.removeView(view);
		}
	}

	private View view;
	public void setSubTitle(String title) {
		if (view!=null)
		((TextView) view.findViewById(R.id.title)).setText(title);
	}
}
