/*
 * Builds the View for one wheel position from context, a reusable view and a data object.
 */
package com.evterel.oa.base.wight.datapick.genview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IGenWheelView {
    public View setup(Context context,int wheel, View view, ViewGroup parent, Object obj);
}
