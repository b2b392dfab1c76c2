/*
 * Holds one grid cell as built by Calendar.showDate: the date shown, its State, and its fixed row
 * and column. Only the state can change after construction.
 */
package com.evterel.oa.base.wight.calendar.view;

import com.evterel.oa.base.wight.calendar.component.State;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;

/**
 * 日历格子里的一天：日期、状态和所在的行列
 */
public class Day {

    private State state;
    private CalendarDate date;
    private int posRow;
    private int posCol;

    public Day(State state, CalendarDate date, int posRow, int posCol) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}
