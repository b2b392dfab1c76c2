/*
 * Callback that receives the Date each time the picked value changes.
 */
package com.evterel.oa.base.wight.datapick.listener;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);

}
