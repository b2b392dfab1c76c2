package com.evterel.oa.base.wight.datapick.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a wheel. Registered DataSetObserver instances are told when the item data
 * changes.
 */
public interface WheelViewAdapter {

    /**
     * 获取Item的个数
     * @return item 个数
     */
    int getItemsCount();

    /**
     * 获取一个条目
     * @param index
     * @param convertView
     * @param parent
     * @return
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 设置一个空条目
     * @param convertView
     * @param parent
     * @return
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer
     *          the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer
     *          the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
