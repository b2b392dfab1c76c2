/*
 * Callback that receives the DateType in use together with the selected DateBean.
 */
package com.evterel.oa.base.wight.datapick.listener;

import com.evterel.oa.base.wight.datapick.bean.DateBean;
import com.evterel.oa.base.wight.datapick.bean.DateType;

public interface WheelPickerListener {
    void onSelect(DateType type, DateBean date);
}
