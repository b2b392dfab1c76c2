/*
 * List screen with a calendar above the list. A toggle button switches the calendar between week
 * and month display and swaps the toggle icon to match.
 */
package com.evterel.oa.workspace.help_list;

import android.view.View;
import android.widget.ImageView;

import com.evtezo.calendar.CalendarType;
import com.evtezo.calendar.CalendarView;
import com.evterel.oa.R;

public class CalendarListActivity extends ListActivity {

	public CalendarView calendarView;

	@Override
	protected int getContentId() {
		return R.layout.activity_calendar_list_activity;
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();

		calendarView = (CalendarView) findViewById(R.id.calendar);
		((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_closei);
		findViewById(R.id.calendar_switch).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon follows the mode being entered. Leaving WEEK shows the same closed icon
				// that is set before any click, and leaving MONTH shows the open icon.
				if (calendarView.getType() == CalendarType.WEEK) {
					((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_closei);
					calendarView.switchMode(CalendarType.MONTH);
				} else if (calendarView.getType() == CalendarType.MONTH) {
					((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_open);
					calendarView.switchMode(CalendarType.WEEK);
				}
			}
		});
	}

	/**
	 * Left empty, so a refresh result arriving in onActivityResult reloads nothing on this screen.
	 */
	@Override
	public void defaultRequest() {
	}
}
