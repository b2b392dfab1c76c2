/*
 * Maps each kind of help detail row to the layout resource it inflates.
 */
package com.evterel.oa.workspace.help_detail;

import android.support.annotation.LayoutRes;

import com.evterel.oa.R;

public enum ItemType {
	EXHIBITION(R.layout.help_detail_item_exhibition),
	EXHIBITIONPERSONNAME(R.layout.help_detail_item_exhibition_person_name),
	EXHIBITIONVERTICAL(R.layout.help_detail_item_exhibition_vertical),
	EXHIBITIONVERTICALWRAP(R.layout.help_detail_item_exhibition_vertical_wrap),
	EDIT(R.layout.help_detail_item_edit),
	NOTITLE(R.layout.help_detail_item_exhibition_no_title),
	SWITCH(R.layout.help_detail_item_switch),
	IMAGES(R.layout.help_detail_item_images),
	FILE(R.layout.help_detail_item_file),
	RECYCLEVIEW(R.layout.help_detail_item_recycleview),
	CLICK(R.layout.help_detail_item_with_click),
	START(R.layout.help_detail_item_start_activity);
	
	private int layout;
	
	ItemType(@LayoutRes int layout){
		this.layout = layout;
	}
	
	public int getLayout(){
		return layout;
	}
	
	/**
	 * Each enum constant is a single shared instance, so a changed layout applies to every later
	 * use of that constant for the rest of the process.
	 */
	public void setLayout(int layout){
		this.layout = layout;
	}
}
