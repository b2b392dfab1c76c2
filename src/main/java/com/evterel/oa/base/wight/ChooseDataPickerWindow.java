/*
 * A full-width popup that wraps a day and time picker with a title, an OK button and a cancel
 * button. Cancel closes it, while the caller attaches its own handler to OK and reads the chosen
 * hour and minute from the picker.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evterel.oa.R;

public class ChooseDataPickerWindow extends PopupWindow{
  	private TextView tv_ok,tv_cancel;
	private TextView tv_title;
	private View view;
	private DayPicker timePicker;
	public ChooseDataPickerWindow(Context context) {
		super(context);

		// 加载布局视图
		view = LayoutInflater.from(context).inflate(R.layout.chooose_data_pic,null);
		timePicker = (DayPicker)view.findViewById(R.id.timepicker);
		tv_ok = (TextView) view.findViewById(R.id.tv_ok);
		tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		// Only cancel gets a listener here; callers reach the OK view through getTvOk and decide
		// there whether to call closeWindow.
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		//设置弹出窗体的视图
		setContentView(view);
		//设置宽度
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		//设置高度
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //点击窗体以外的地方，是否可以取消
        setOutsideTouchable(false);

		//设置半透明的黑色背景
		ColorDrawable dw = new ColorDrawable(0x66000000);
		// The color's alpha byte 0x66 (102 of 255, about 40%) gives a see-through black backdrop
		// behind the picker.
		setBackgroundDrawable(dw);
	}

	public TextView getTvOk() {
		return tv_ok;
	}
	public TextView getTvCancel() {
		return tv_cancel;
	}

	public void setTitle(String title){
		tv_title.setText(title);
	}
	/**
	 * Both values are passed straight to the picker as indexes, not as clock values.
	 */
	public void setDefaultValue(int hourIndex, int minuteIndex) {
		timePicker.setDefaultValue(hourIndex, minuteIndex);
	}
	public String getHour() {
		return timePicker.getHour();
	}
	public String getMinute() {
		return timePicker.getMinute();
	}
	public void closeWindow() {
		dismiss();
	}
	public void setOnlyShowMinute(boolean isShow){
		timePicker.setOnlyShowMinute(isShow);
	}
}
