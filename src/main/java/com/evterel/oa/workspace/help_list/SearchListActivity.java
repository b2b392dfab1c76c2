/*
 * Base for list screens with a search box above the list. It uses the search-list layout, and
 * after each edit of the box it passes the trimmed text to the subclass's search.
 */
package com.evterel.oa.workspace.help_list;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evterel.oa.R;

/**
 @Explain: 顶部带搜索框的列表页面，输入变化时交给 search(String)
 */
public abstract class SearchListActivity extends ListActivity {

	public EditText searchView;

	@Override
	protected int getContentId() {
		return R.layout.activity_search_list;
	}

	@Override
	public void initToolBar() {
		super.initToolBar();
		// Looked up after super.initToolBar, so the layout from getContentId must contain
		// et_search_list.
		searchView = (EditText) findViewById(R.id.et_search_list);
		searchView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Called on every change, including when the box is cleared; in that case str is
				// empty.
				search(s.toString().trim());
			}
		});
	}

	/**
	 * 搜索框内容变化，str 为去掉首尾空白的输入
	 */
	public abstract void search(String str);
}
