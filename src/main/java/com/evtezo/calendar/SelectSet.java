/*
 * Records per-day selection state as a map from a normalised Date to a bit mask of three flags:
 * mark, background and anchor. Each put method normalises its key with clear, ORs its flag into
 * any existing value and stores the result. Each clear method strips one flag from every entry and
 * drops entries left at zero. get also normalises its key, so a lookup with any time of day
 * matches, and setDraw turns the combined mask into a drawable for the calendar cells.
 */
package com.evtezo.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SelectSet extends HashMap<Date, Integer> {

	/**
	 * The flag bits are static, so the setters below change them for every SelectSet; the defaults
	 * 1, 2 and 4 combine into values 1 to 7.
	 */
	public static int mark = 1;
	public static int background = 2;
	public static int anchor = 4;
	/**
	 * Holds the last value computed by a put method.
	 */
	private int index = -1;

	public Integer putAnchor(Date key) {
		Date clear = clear(key);
		if (this.containsKey(clear)) {
			Integer integer = this.get(clear);
            // For example, an existing mark (1) plus the anchor gives 5.
            index = integer | anchor;

		} else {
			index = anchor;
		}
		return super.put(clear, index);
	}

	public Integer putBackground(Date key) {
		Date clear = clear(key);
		if (this.containsKey(clear)) {
			Integer integer = this.get(clear);
			index = integer | background;
		} else {
			index = background;
		}
		return super.put(clear, index);
	}

	public Integer putMark(Date key) {
		Date clear = clear(key);
		if (this.containsKey(clear)) {
			Integer integer = this.get(clear);
			index = integer | mark;
		} else {
			index = mark;
		}
		return super.put(clear, index);
	}

	/**
	 * Zeroes the time of day, then normalises by the static CalendarView.type. The date is kept
	 * for MONTH and WEEK, moved to that week's Monday for WEEKINTMONTH, and moved to the first of
	 * the month otherwise, so every day in one week or month shares a key.
	 */
	public static Date clear(Date date) {
		Calendar instance = Calendar.getInstance();
		instance.setTime(date);
		instance.set(Calendar.HOUR_OF_DAY, 0);
		instance.set(Calendar.MINUTE, 0);
		instance.set(Calendar.SECOND, 0);
		instance.set(Calendar.MILLISECOND, 0);
		instance.setFirstDayOfWeek(Calendar.MONDAY);
		Date time;
		if (CalendarView.type == CalendarType.MONTH || CalendarView.type == CalendarType.WEEK) {
			time = instance.getTime();
		} else if (CalendarView.type == CalendarType.WEEKINTMONTH) {
			instance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			time = instance.getTime();
		} else {
			instance.set(Calendar.DAY_OF_MONTH, 1);
			time = instance.getTime();
		}
		return time;
	}

	public int getBackground() {
		return background;
	}

	public void setBackground(int background) {
		SelectSet.background = background;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		SelectSet.mark = mark;
	}

	public int getAnchor() {
		return anchor;
	}

	public void setAnchor(int anchor) {
		SelectSet.anchor = anchor;
	}

	public void clearAnchor() {
		Set<Date> keySet = this.keySet();
		for (Iterator<Date> i = keySet.iterator(); i.hasNext(); ) {
			Date next = i.next();
			Integer in = super.get(next);
			in = in & ~anchor;
			// Removing through the iterator keeps the loop valid, and replacing the value of an
			// existing key does not change the map's structure.
			if (in == 0) {
				i.remove();
			} else {
				put(next, in);
			}
		}
	}

	public void clearBackground() {
		Set<Date> keySet = this.keySet();
		for (Iterator<Date> i = keySet.iterator(); i.hasNext(); ) {
			Date next = i.next();
			Integer k = super.get(next);
			if (k == null) {
				i.remove();
			} else {
				k = k & ~background;
				if (k == 0) {
					i.remove();
				} else {
					put(next, k);
				}
			}
		}
	}

	public void clearMark() {
		Set<Date> keySet = this.keySet();
		for (Iterator<Date> i = keySet.iterator(); i.hasNext(); ) {
			Date next = i.next();
			Integer k = super.get(next);
			k = k & ~mark;
			if (k == 0) {
				i.remove();
			} else {
				put(next, k);
			}
		}
	}

	@Override
	public Integer get(Object key) {
		return super.get(clear((Date) key));
	}

	/**
	 * 返回drwable id 如果自定义，在res drawble下 添加相应图片
	 *
	 * @param key
	 * @return
	 */
	public static int setDraw(int key) {
		// Maps mask values 1 to 7 to their own drawables, so mark plus anchor (5) gives
		// background005; any other value gives background000.
		return key == 1 ? R.drawable.background001
				: key == 2 ? R.drawable.background002
				: key == 3 ? R.drawable.background003
				: key == 4 ? R.drawable.background004
				: key == 5 ? R.drawable.background005
				: key == 6 ? R.drawable.background006
				: key == 7 ? R.drawable.background007 : R.drawable.background000;

	}

}
