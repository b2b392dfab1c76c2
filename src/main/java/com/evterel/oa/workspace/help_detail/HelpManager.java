/*
 * Holds an ordered list of HelpDetail rows and lays them out as a group. launch marks the first
 * and last visible rows, styles each row, and gives every title outside recycler view rows one
 * common width. Lookups scan the list in insertion order and return the first match or null.
 * resize repeats only the first/last marking and reads the view stored by the latest launch call,
 * so launch should run first.
 */
package com.evterel.oa.workspace.help_detail;

import android.view.View;

import com.evterel.oa.R;

import java.util.ArrayList;

public class HelpManager {

	private ArrayList<HelpDetail> mList = new ArrayList<>();
	/**
	 * Largest measured title width seen so far; it is not reset between launch calls.
	 */
	private int maxWidth = 0;

	private View view;

	public HelpDetail add(HelpDetail helpCreate) {
		mList.add(helpCreate);
		return helpCreate;
	}

	public HelpDetail remove(HelpDetail helpCreate) {
		mList.remove(helpCreate);
		return helpCreate;
	}

	public HelpDetail get(String title) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getItemTitle().equals(title)) return mList.get(i);
		}
		return null;
	}

	public HelpDetail getTAG(String tag) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getTAG().equals(tag)) return mList.get(i);
		}
		return null;
	}

	public HelpDetail get(long id) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).itemView.getId() == id) return mList.get(i);
		}
		return null;
	}

	/**
	 * Only rows that start another activity carry a request code, so all other row types are
	 * skipped.
	 */
	public HelpDetail getByRequest(int requestCode) {
		for (int i = 0; i < mList.size(); i++) {
			HelpDetail d = mList.get(i);
			if (d instanceof HelpDetailStartActivity) {
				if (((HelpDetailStartActivity) d).getRequestCode() == requestCode) return mList.get(i);
			}
		}
		return null;
	}

	public int getSize() {
		return mList.size();
	}

	public HelpDetail get(int index) {
		return mList.get(index);
	}

	public void launch() {
		launch(null);
	}

	public void resize() {
		if (view == null) {
			for (int i = 0; i < mList.size(); i++) {
				HelpDetail detail = mList.get(i);
				if (detail.itemView.getVisibility() != View.GONE) {
					detail.first();
					break;
				}
			}
		}
		for (int i = mList.size() - 1; i >= 0; i--) {
			HelpDetail detail = mList.get(i);
			if (detail.itemView.getVisibility() != View.GONE) {
				detail.last();
				break;
			}
		}
	}

	public void launch(View view) {
		this.view = view;
		// With no view passed, the first row whose itemView is not GONE gets first(). The last
		// such row always gets last(), so hidden rows never receive these edge markers.
		if (view == null) {
			for (int i = 0; i < mList.size(); i++) {
				HelpDetail detail = mList.get(i);
				if (detail.itemView.getVisibility() != View.GONE) {
					detail.first();
					break;
				}
			}
		}
		for (int i = mList.size() - 1; i >= 0; i--) {
			HelpDetail detail = mList.get(i);
			if (detail.itemView.getVisibility() != View.GONE) {
				detail.last();
				break;
			}
		}

		for (int i = 0; i < mList.size(); i++) {
			HelpDetail detail = mList.get(i);

			// UNSPECIFIED specs let each title report its natural width without a parent
			// constraint.
			int w = View.MeasureSpec.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED);
			int h = View.MeasureSpec.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED);
			if (detail.title != null) {
				detail.title.measure(w, h);
				int width = detail.title.getMeasuredWidth();
				if (maxWidth < width) {
					maxWidth = width;
				}
			}
			detail.tC(R.color.commonBg).bottomHeight_line();
		}
		// Example: titles measuring 80, 120 and 96 pixels all end up 120 wide. Recycler view rows
		// keep their own title width.
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i) instanceof HelpDetailRecycleview) continue;
			if (mList.get(i).title != null) {
				mList.get(i).title.setWidth(maxWidth);
			}
		}
	}
}
