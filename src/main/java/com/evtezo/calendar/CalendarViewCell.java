/*
 * Builds and redraws one calendar grid as a vertical stack of six row containers, in one of four
 * modes: a seven-day week, a six-by-seven month, the weeks of a month, or the twelve months of a
 * year. The constructor and switchMode first rebuild the cells for the mode. Then currentMonth()
 * fills labels, date tags and backgrounds from that mode's own Calendar. Each mode keeps a
 * separate Calendar, so currentMonth(Calendar) moves only the active one. Selections come from a
 * shared SelectSet whose flag values pick each cell's background, and clicks report the cell's
 * tagged Date to the Click listener.
 */
package com.evtezo.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

public class CalendarViewCell extends LinearLayout implements View.OnClickListener {

	public interface Click {
		public void click(Date date);
	}

	/**
	 * Shared by every instance: one seventh of the screen width in pixels, set in initViewMeasure
	 * and used as the cell height in week and month modes, so it must be set before switchWeek or
	 * switchMonth run.
	 */
	private static int cellWidth = 0;
	/**
	 * Measured width of a sample range label, used as cell height in week-in-month mode and as
	 * both width and height in month-in-year mode.
	 */
	private int size;
	private LinearLayout horizontalContainer;
	/**
	 * Each mode draws from its own Calendar: instance for MONTH, miniInstance for WEEK,
	 * weekInMonthInstance for WEEKINTMONTH and monthInYearInstance for MONTHINYEAR; all start at
	 * the current time.
	 */
	Calendar instance = Calendar.getInstance();
	Calendar miniInstance = Calendar.getInstance();
	Calendar weekInMonthInstance = Calendar.getInstance();
	Calendar monthInYearInstance = Calendar.getInstance();

	/**
	 * When false, no cell gets a click listener, and drawMonth sets no date tags.
	 */
	private boolean click = true;

	/**
	 * 被选中的日期
	 */
	private SelectSet selectList;
	private CalendarType type;

	private Click clickListener;

	public CalendarViewCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CalendarViewCell(Context context, boolean click, SelectSet selectList, Click listener,
							CalendarType type) {
		this(context, null);
		this.type = type;
		this.click = click;
		this.selectList = selectList;
		this.clickListener = listener;
		// Monday-first weeks drive the column maths in drawWeek and the WEEK_OF_MONTH steps in
		// drawWeekInMonth.
		instance.setFirstDayOfWeek(Calendar.MONDAY);
		miniInstance.setFirstDayOfWeek(Calendar.MONDAY);
		weekInMonthInstance.setFirstDayOfWeek(Calendar.MONDAY);
		weekInMonthInstance.setTime(instance.getTime());
		monthInYearInstance.setTime(instance.getTime());
		// Order matters: cellWidth must be computed before switchWeek or switchMonth size cells
		// with it, and the six rows from initMust must exist before any switch method fills them.
		init();
		initViewMeasure();
		initMust();
		switch (type) {
			case WEEK:
				switchWeek();
				break;
			case MONTH:
				switchMonth();
				break;
			case WEEKINTMONTH:
				switchWeekInMonth();
				break;
			case MONTHINYEAR:
				switchMonthInYear();
				break;
		}
		currentMonth();
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

	}

	private void switchWeekInMonth() {

		// Empties all six rows; this mode then uses only row 0, holding one horizontally scrolling
		// strip of seven cells with ids 0 to 6.
		for (int i = 0; i < 6; i++) {
			((LinearLayout) getChildAt(i)).removeAllViews();
		}

		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.TRANSPARENT);
		HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setId(666);

		int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

		for (int i = 0; i < 7; i++) {
			TextView viewById = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell,
					null);
			viewById.setId(i);
			if (click) {
				viewById.setOnClickListener(this);
			}
			viewById.setTextColor(getResources().getColor(R.color.untext_color));
			if (i == 0) {

				viewById.setText("01-01至01-01");// 初始化以取值具体宽高

				// Measuring with an unspecified spec gives the text's natural width, which becomes
				// the fixed cell height kept in size and reapplied by drawWeekInMonth.
				viewById.measure(w, w);

				size = viewById.getMeasuredWidth();

			}
			viewById.setPadding(40, 0, 40, 0);
			LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
			linearLayout.addView(viewById, layoutParams2);

		}
		scrollView.setBackgroundColor(Color.TRANSPARENT);
		scrollView.addView(linearLayout);

		((LinearLayout) getChildAt(0)).addView(scrollView);

	}

	private void switchMonthInYear() {
		for (int i = 0; i < 6; i++) {
			((LinearLayout) getChildAt(i)).removeAllViews();
		}

		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.TRANSPARENT);

		HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
		scrollView.setId(666);
		scrollView.setHorizontalScrollBarEnabled(false);
		int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

		// Twelve cells with ids 0 to 11, one per month, each size by size from the measured sample
		// label.
		for (int i = 0; i < 12; i++) {
			TextView viewById = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell,
					null);
			viewById.setId(i);
			if (click) {
				viewById.setOnClickListener(this);
			}
			viewById.setTextColor(getResources().getColor(R.color.untext_color));
			if (i == 0) {

				viewById.setText("01-01至01-01");
				viewById.measure(w, w);
				size = viewById.getMeasuredWidth();

			}

			LayoutParams layoutParams2 = new LayoutParams(size, size);
			linearLayout.addView(viewById, layoutParams2);

		}
		scrollView.setBackgroundColor(Color.TRANSPARENT);
		scrollView.addView(linearLayout);

		((LinearLayout) getChildAt(0)).addView(scrollView);
	}

	public CalendarViewCell(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, -1);
	}

	private void init() {
		this.setOrientation(VERTICAL);

	}

	/**
	 * Adds six empty row containers; getChildAt(0) to getChildAt(5) in every switch method relies
	 * on these being this view's first six children.
	 */
	private void initMust() {
		for (int i = 0; i < 6; i++) {

			horizontalContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(
					R.layout.horizontal_container, null);
			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			addView(horizontalContainer, layoutParams);
		}
	}

	private void switchWeek() {
		for (int i = 0; i < 6; i++) {
			((LinearLayout) getChildAt(i)).removeAllViews();
		}

		// Week mode fills only row 0 with seven equal-weight cells, ids 0 to 6, one per weekday
		// starting from Monday.
		for (int i = 0; i < 7; i++) {

			TextView viewById = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell,
					null);

			viewById.setId(i);

			viewById.setText("" + i);
			if (click) {
				viewById.setOnClickListener(this);
			}
			viewById.setTextColor(getResources().getColor(R.color.untext_color));

			LayoutParams layoutParams2 = new LayoutParams(0, cellWidth);
			layoutParams2.weight = 1;

			((LinearLayout) getChildAt(0)).addView(viewById, layoutParams2);

		}

	}

	/**
	 * 切换月模式
	 */
	private void switchMonth() {

		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				((LinearLayout) getChildAt(i)).removeAllViews();
			}
		}

		for (int i = 0; i < 6; i++) {

			for (int j = 0; j < 7; j++) {

				TextView viewById = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell,
						null);


				// i * 6 + j + i equals i * 7 + j, so ids run 0 to 41 row by row and drawMonth
				// addresses cells by them; for example, row 2, column 3 is id 17.
				viewById.setId(i * 6 + j + i + 0);

				viewById.setText("" + (i * 6 + j + i + 0));
				viewById.setTextColor(getResources().getColor(R.color.untext_color));

				LayoutParams layoutParams2 = new LayoutParams(0, cellWidth);
				layoutParams2.weight = 1;

				((LinearLayout) getChildAt(i)).addView(viewById, layoutParams2);

			}
		}
	}

	/**
	 * 修改显示月份
	 *
	 * @param calendar
	 */
	public void currentMonth(Calendar calendar) {
		// Only the active mode's Calendar moves, so the other modes keep their own dates until
		// they are switched to.
		switch (type) {
			case WEEK:
				miniInstance.setTime(calendar.getTime());
				break;
			case MONTH:
				instance.setTime(calendar.getTime());
				break;
			case WEEKINTMONTH:
				weekInMonthInstance.setTime(calendar.getTime());
				break;
			case MONTHINYEAR:
				monthInYearInstance.setTime(calendar.getTime());

				break;
		}
		this.currentMonth();
	}

	private void drawWeek() {
		Calendar tempInstance = (Calendar) miniInstance.clone();

		// Converts DAY_OF_WEEK to a Monday-first column: Sunday (1) becomes 0, then 7, so after
		// the decrement Monday is 0 and Sunday is 6; a Wednesday (4) lands in column 2.
		int firstDay = tempInstance.get(Calendar.DAY_OF_WEEK) - 1;

		if (firstDay == 0) {
			firstDay = 7;
		}
		firstDay -= 1;

		Calendar instance2 = (Calendar) miniInstance.clone();
		// Walks forward from miniInstance's own column to Sunday, labelling each cell with its day
		// of month and tagging it with the normalised date used for clicks and selection lookups.
		for (int z = firstDay; z < 7; z++) {
			int day = instance2.get(Calendar.DAY_OF_MONTH);

			((TextView) this.findViewById(z)).setText("" + day);

			this.findViewById(z).setTag(SelectSet.clear(instance2.getTime()));

			((TextView) this.findViewById(z)).setTextColor((getResources().getColor(R.color.text_color)));
			this.findViewById(z).setBackgroundColor(Color.TRANSPARENT);
			this.findViewById(z).setBackground(new ColorDrawable(Color.TRANSPARENT));
			// A selected date replaces the background with the drawable for its flag value, and a
			// value with bit 4 (the default anchor flag) blanks the day number.
			if (this.selectList.containsKey(SelectSet.clear(instance2.getTime()))) {
				this.findViewById(z).setBackgroundResource(
						SelectSet.setDraw(this.selectList.get(SelectSet.clear(instance2.getTime()))));// 设置背景颜色
				Integer get = this.selectList.get(instance2.getTime());
				if ((get & 4) == 4) {
					((TextView) this.findViewById(z)).setText("");// 设置显示内容
				}

			}

			instance2.add(Calendar.DAY_OF_MONTH, 1);

		}
		instance2 = (Calendar) miniInstance.clone();

		// Walks backward from the same column to Monday, so the starting day is drawn a second
		// time with the same values and the whole week around miniInstance gets filled.
		for (int i = firstDay; i >= 0; i--) {
			this.findViewById(i).setBackgroundColor(Color.TRANSPARENT);

			int day = instance2.get(Calendar.DAY_OF_MONTH);
			((TextView) this.findViewById(i)).setText("" + day);
			((TextView) this.findViewById(i))
					.setTextColor(getResources().getColor(R.color.text_color));
			this.findViewById(i).setTag(SelectSet.clear(instance2.getTime()));
			this.findViewById(i).setBackground(new ColorDrawable(Color.TRANSPARENT));

			if (this.selectList.containsKey(SelectSet.clear(instance2.getTime()))) {
				this.findViewById(i).setBackgroundResource(
						SelectSet.setDraw(this.selectList.get(SelectSet.clear(instance2.getTime()))));// 设置背景颜色
				Integer get = this.selectList.get(instance2.getTime());
				if ((get & 4) == 4) {
					((TextView) this.findViewById(i)).setText("");// 设置显示内容
				}
			}
			instance2.add(Calendar.DAY_OF_MONTH, -1);

		}

	}

	/**
	 * 月模式
	 */
	private void drawMonth() {
		// getMonthWeek returns 0 for Sunday up to 6 for Saturday, so a Monday first gives column
		// 0, and a Sunday first gives -1, which the branch below moves to column 6. For a 31-day
		// month starting on Wednesday, finalFirst is 2 and finalLast is 33: cells 0-1 hold the
		// previous month, 2-32 this month, and 33-41 the next.
		int finalFirst = getMonthWeek(0) - 1;// 起始天是周几
		int finalLast = getMonthMax(0) + getMonthWeek(0) - 1;// 本月最后一天之后的位置
		if (getMonthWeek(0) == 0) {
			finalFirst += 7;
			finalLast = getMonthMax(0) + getMonthWeek(0) - 1 + 7;// 如果起始日是周日
		}

		// With a 30-day previous month and finalFirst 2, this is 29, so the leading cells read 29
		// and 30.
		int finalFirst1 = getMonthMax(-1) - finalFirst + 1;// 上个月显示在本月的起始天、
		// Leading and trailing cells are greyed and lose their click listener, so only
		// current-month cells report clicks.
		for (int h = 0; h < finalFirst; h++) {
			((TextView) this.findViewById(h)).setTextColor(getResources().getColor(R.color.untext_color));
			((TextView) this.findViewById(h)).setText("" + (finalFirst1 + h));
			this.findViewById(h).setBackgroundColor(Color.TRANSPARENT);
			if (click) {
				this.findViewById(h).setOnClickListener(null);
			}

		} // 显示上月 所占的天数
		Calendar instance2 = (Calendar) instance.clone();
		instance2.set(Calendar.DAY_OF_MONTH, 1);
		// size counts the day of month from 1 while i walks the cell ids; instance2 moves in step
		// to supply the tags and selection lookups.
		for (int i = finalFirst, size = 0; i < finalLast; i++) {
			size++;

			String day = "" + size;// 本月是几号
			this.findViewById(i).setBackgroundColor(Color.TRANSPARENT);
			((TextView) this.findViewById(i)).setTextColor(getResources().getColor(R.color.text_color));
			if (click) {
				/**
				 * 添加点击时间回调
				 */
				this.findViewById(i).setOnClickListener(this);
				this.findViewById(i).setTag(SelectSet.clear(instance2.getTime()));
			}

			((TextView) this.findViewById(i)).setText(day);
			this.findViewById(i).setBackground(new ColorDrawable(Color.TRANSPARENT));

			if (selectList.containsKey(SelectSet.clear(instance2.getTime()))) {
				this.findViewById(i).setBackgroundResource(
						SelectSet.setDraw(selectList.get(SelectSet.clear(instance2.getTime()))));
				Integer get = selectList.get(instance2.getTime());
				// 锚点显示为空
				if ((get & 4) == 4) {
					((TextView) this.findViewById(i)).setText("");
				}

			}

			instance2.add(Calendar.DAY_OF_MONTH, 1);
		}

		// Trailing cells number the next month from 1 up to id 41, the last of the 42 month cells.
		for (int j = finalLast, s = 0; j < 42; j++) {
			s++;
			String day = "" + s;
			this.findViewById(j).setBackgroundColor(Color.TRANSPARENT);
			((TextView) this.findViewById(j)).setText(day);
			((TextView) this.findViewById(j)).setTextColor(getResources().getColor(R.color.untext_color));
			this.findViewById(j).setOnClickListener(null);

		} // 显示下个月所占用的天数

	}

	private void drawMonthInYear() {
		Calendar instance2 = (Calendar) monthInYearInstance.clone();
		// The months shown belong to the year of the date this mode is showing.
		instance2.setTime(monthInYearInstance.getTime());// 本月是哪一年的
		// Starts at January 1 of the displayed year and steps one month per cell, ids 0 to 11.
		instance2.set(Calendar.MONTH, 0);

		instance2.set(Calendar.DAY_OF_MONTH, 1);// 本月是哪一年的
		for (int i = 0; i < 12; i++) {
			Date tag = SelectSet.clear(instance2.getTime());
			this.findViewById(i).setTag(tag);

			Date time = SelectSet.clear(instance2.getTime());
			time.getTime();
			this.findViewById(i).setBackgroundColor(Color.TRANSPARENT);

			// Compares normalised keys instead of calling containsKey, so any selected key that
			// normalises to this month's tag colours the cell; a null flag falls back to drawable
			// 0.
			Set<Date> keySet = this.selectList.keySet();
			for (Date k : keySet) {
				Date clear = SelectSet.clear(k);
				if (clear.getTime() == tag.getTime()) {
					this.findViewById(i).setBackgroundResource(
							SelectSet.setDraw(selectList.get(k) == null ? 0 : selectList.get(k)));

				}
			}

			((TextView) this.findViewById(i)).setTextColor(getResources().getColor(R.color.text_color));
			((TextView) this.findViewById(i)).setText(i + 1 + "月");// 显示在单元格上

			if (i != 12) {
				instance2.add(Calendar.MONTH, +1);// 每次加一个月
			}

		}
	}

	/**
	 * 周下月模式
	 */
	private void drawWeekInMonth() {
		Calendar instance2 = (Calendar) weekInMonthInstance.clone();

		// Moves to the Monday of the month's first week, which may fall in the previous month.
		instance2.set(Calendar.WEEK_OF_MONTH, 1);

		instance2.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

		// Only as many cells as the month has weeks are shown. The rest collapse to zero size, and
		// the shown ones get their size height back in case an earlier month collapsed them.
		int actualMaximum = weekInMonthInstance.getActualMaximum(Calendar.WEEK_OF_MONTH);
		for (int i = 0; i < 7; i++) {
			if (i < actualMaximum) {
				ViewGroup.LayoutParams layoutParams = this.findViewById(i).getLayoutParams();
				layoutParams.width = LayoutParams.WRAP_CONTENT;
				layoutParams.height = size;
				this.findViewById(i).setLayoutParams(layoutParams);
				SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM-dd");
				String format2 = simpleDateFormatMonth.format(instance2.getTime());// 本周起始日

				Date tag = SelectSet.clear(instance2.getTime());
				this.findViewById(i).setTag(tag);
				((TextView) this.findViewById(i)).setTextColor(getResources().getColor(R.color.text_color));
				this.findViewById(i).setBackgroundColor(Color.TRANSPARENT);

				Set<Date> keySet = this.selectList.keySet();
				for (Date k : keySet) {
					Date clear = SelectSet.clear(k);
					if (clear.getTime() == tag.getTime()) {
						this.findViewById(i).setBackgroundResource(SelectSet.setDraw(selectList.get(k)));
					}
				}
				// The end date is the next week's Monday minus one day, so each label reads from
				// the start date to the following Sunday, plus the week number counted from 1.
				instance2.add(Calendar.WEEK_OF_MONTH, 1);
				Calendar clone = (Calendar) instance2.clone();
				clone.setTime(instance2.getTime());
				clone.add(Calendar.DAY_OF_MONTH, -1);

				Date time = SelectSet.clear(instance2.getTime());
				time.getTime();

				SimpleDateFormat simpleDateFormatMonth1 = new SimpleDateFormat("MM-dd");
				String format1 = simpleDateFormatMonth1.format(clone.getTime());// 本周结束日

				((TextView) this.findViewById(i)).setText(format2 + "至" + format1 + "\n第" + (i + 1) + "周");

			} else {
				ViewGroup.LayoutParams layoutParams = this.findViewById(i).getLayoutParams();
				layoutParams.width = 0;
				layoutParams.height = 0;
				this.findViewById(i).setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 传递日期，得到该日期是哪一月
	 *
	 * @param calendar
	 * @return
	 */
	public int getMonth(Calendar calendar) {
		// Formats the month as two digits and parses it, giving 1 for January through 12 for
		// December.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
		String format = simpleDateFormat.format(calendar.getTime());

		return Integer.parseInt(format);

	}

	public void currentMonth() {
		switch (type) {
			case WEEK:
				drawWeek();
				break;
			case MONTH:
				drawMonth();
				break;
			case WEEKINTMONTH:
				drawWeekInMonth();
				break;
			case MONTHINYEAR:
				drawMonthInYear();
				break;
		}

	}

	/**
	 * 计算传递当前月的1号是星期几
	 *
	 * @param i
	 *            0表示本月，-1表示上月，1表示下月
	 * @return
	 */
	private int getMonthWeek(int i) {
		Calendar instance = (Calendar) this.instance.clone();
		if (i == -1) {
			instance.add(Calendar.MONTH, -1);
		} else if (i == 0) {
			instance.add(Calendar.MONTH, 0);
		} else if (i == 1) {
			instance.add(Calendar.MONTH, +1);
		}

		instance.set(Calendar.DAY_OF_MONTH, 1);

		// Sunday gives 0, Monday 1, through Saturday 6; only -1, 0 and 1 shift the month, and any
		// other value behaves like 0.
		return instance.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * 计算传递进来的月有多少天
	 *
	 * @param i
	 *            0表示本月，-1表示上月，1表示下月
	 * @return
	 */
	private int getMonthMax(int i) {// 0本月
		Calendar instance = (Calendar) this.instance.clone();

		if (i == -1) {
		} else if (i == 0) {
			instance.add(Calendar.MONTH, +1);
		} else if (i == 1) {
			instance.add(Calendar.MONTH, +2);
		}
		// Under lenient Calendar rules, day 0 rolls back to the last day of the previous month, so
		// the months added above (none for -1, one for 0, two for 1) pick which month's length is
		// returned. For a March instance and i = 0 this reads April 0, which is March 31; any
		// other i behaves like -1.
		instance.set(Calendar.DAY_OF_MONTH, 0);

		return instance.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 根据屏幕宽度设置单元格的宽度
	 */
	private void initViewMeasure() {
		int widthPixels = getResources().getDisplayMetrics().widthPixels;

		// Integer division drops the remainder; for example, 1080 pixels gives 154.
		cellWidth = widthPixels / 7;

	}

	@Override
	public void onClick(View v) {
		if (clickListener != null) {
			// The tag is the normalised Date set by a draw method; a cell with no tag passes null.
			clickListener.click((Date) v.getTag());
		}
	}

	public void switchMode(CalendarType type) {
		// Rebuilds the cells for the new mode, redraws them from that mode's own Calendar, and
		// requests a layout pass because cell sizes change.
		this.type = type;
		switch (type) {
			case WEEK:
				switchWeek();
				break;
			case MONTH:
				switchMonth();
				break;
			case WEEKINTMONTH:
				switchWeekInMonth();
				break;
			case MONTHINYEAR:
				switchMonthInYear();
				break;
		}
		currentMonth();

		requestLayout();
	}

}
