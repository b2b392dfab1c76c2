/*
 * Callback that receives the Date confirmed by the user.
 */
package com.evterel.oa.base.wight.datapick.listener;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
