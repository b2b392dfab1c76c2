/*
 * Builds a form row for picking a date or date-time in a pop-up picker, and stores the chosen
 * moment as whole seconds since the epoch. One setData overload must run first: it fixes the
 * display format in mDateType and makes a click build a new DatePickDialog that starts at mDate.
 * The dialog calls onSure, which stores seconds through setResult, redraws the text and runs the
 * optional callback. setResult, setContentValue and current all turn seconds into formatted text
 * the same way, and clear empties the text, mDate and the stored result.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;

import java.util.Date;

public class HelpCreateSelectDialogDataPick extends HelpCreate implements OnSureLisener {

    /**
     * The last picked or loaded moment, used as the starting selection of each new dialog.
     */
    public Date mDate = null;

    public HelpCreateSelectDialogDataPick(Context context) {
        super(context);
        itemView = getItemView(ItemType.SELECT_DIALOG.getLayout());
        setIcon(R.mipmap.icon_riqi);
    }

    /**
     * Must be set by setData before any value is shown, since every formatting path calls
     * getFormat on it.
     */
    public DateType mDateType;
    /**
     * Minute step passed to the dialog; setData(title) and setData(title, dateType) pass the
     * current value, which is 5 unless changed.
     */
    public int minuteLevel = 5;

    public HelpCreateSelectDialogDataPick setData(String title) {
        setData(title, minuteLevel);
        return this;
    }

    public HelpCreateSelectDialogDataPick setData(String title,DateType dateType) {
        setData(title, dateType, minuteLevel);
        return this;
    }

    public HelpCreateSelectDialogDataPick setData(final String title,int minuteLevel) {
        // This overload always uses year-month-day-hour-minute, whatever type was set before.
        mDateType = DateType.TYPE_YMDHM;
        this.minuteLevel = minuteLevel;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both mDateType and minuteLevel are read from the fields at click time, so later
                // changes to either apply to the next dialog.
                startDialog = new DatePickDialog(rootActivity, mDateType, HelpCreateSelectDialogDataPick.this, HelpCreateSelectDialogDataPick.this.minuteLevel);
                startDialog.setStartDate(mDate);
                startDialog.setTitle(title);
                startDialog.show();
            }
        });
        return this;
    }

    public HelpCreateSelectDialogDataPick setData(final String title, final DateType dateType, int minuteLevel) {
        mDateType = dateType;
        this.minuteLevel = minuteLevel;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Here the picker uses the captured dateType parameter, so a later change to
                // mDateType alters the text format but not the picker type.
                startDialog = new DatePickDialog(rootActivity, dateType, HelpCreateSelectDialogDataPick.this, HelpCreateSelectDialogDataPick.this.minuteLevel);
                startDialog.setStartDate(mDate);
                startDialog.setTitle(title);
                startDialog.show();
            }
        });
        return this;
    }


    @Override
    public String getContentValue() {
        return ((TextView) itemView.findViewById(R.id.content)).getText().toString().trim();
    }


    /**
     * Created on the first click and null until then, so setResult only moves its start date once
     * a dialog exists.
     */
    public DatePickDialog startDialog = null;

    @Override
    public Object getResult() {
        return super.getResult();
    }

    @Override
    public void setResult(Object object) {
        // Input is seconds since the epoch, given as a String or a Long; 0 or "0" counts as empty
        // and leaves the text, mDate and the stored result unchanged.
        boolean isEmpty = false;
        if (object instanceof String) {
            isEmpty = Long.parseLong(object + "") == 0;
        } else if (object instanceof Long) {
            isEmpty = ((Long) object) == 0;
        }
        if (!isEmpty) {
            // Seconds are scaled to milliseconds: 1500000000 becomes a Date at 1500000000000 ms.
            Date date = new Date(Long.parseLong(object + "") * 1000);
            mDate = date;
            ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(date, mDateType.getFormat()));
            if (startDialog != null)
                startDialog.setStartDate(date);
            // The object is stored as given, so getResult returns a String if a String was passed
            // and a Long if a Long was passed.
            super.setResult(object);
        }
    }

    /**
     * 第一次初始化值
     *
     * @param content
     */
    @Override
    public HelpCreate setContentValue(Object content) {
        // Numeric content is read as seconds and formatted with mDateType; content that does not
        // parse is shown unchanged.
        try {
            ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(new Date(Long.parseLong(content + "") * 1000), mDateType.getFormat()));
        } catch (NumberFormatException e) {
            ((TextView) itemView.findViewById(R.id.content)).setText((String) content);
        }
        return this;
    }

    /**
     * 第一次初始化值
     *
     * @param content
     */
    @Override
    public HelpCreate setContentValue(Object content, Object result) {
        // The result is applied second, so a non-zero result redraws the text from the result and
        // replaces what content showed.
        setContentValue(content);
        setResult(result);
        return this;
    }

    @Override
    public String getSaveBeanType() {
        return "TextView";
    }

    @Override
    public void onSure(Date date) {
        this.mDate = date;
        // Only whole seconds are stored: getTime of 1500000000123 ms gives 1500000000, and the
        // milliseconds are dropped.
        setResult(date.getTime() / 1000);
        ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(date, mDateType.getFormat()));
        // Runs after the result and text are updated, so the callback sees the new value.
        if (getBack() != null)
            getBack().callBack();
    }

    @Override
    public HelpCreate setBack(CallBack back) {
        return super.setBack(back);
    }

    @Override
    public boolean verification() {
        boolean flag;
        // Both the shown text and a non-empty stored result are required. The toast uses the
        // custom message first, then the titled select prompt, then the generic notice.
        if (StringUtil.isEmpty(((TextView) itemView.findViewById(R.id.content)).getText().toString().trim()) ||
                StringUtil.isEmpty(getResult().toString())) {
            if (!StringUtil.isEmpty(myVerificationTitle())) {
                rootActivity.toast(myVerificationTitle());
            } else {
                if (!StringUtil.isEmpty(verificationTitle())) {
                    rootActivity.toast("请选择" + verificationTitle());
                } else {
                    rootActivity.toast("带*为必填项");
                }
            }
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void clear() {
        ((TextView) itemView.findViewById(R.id.content)).setText("");
        // setResult ignores 0, so mDate and the stored result are reset here directly.
        mDate = null;
        super.setResult(0l);
    }

    /**
     * 设置为当前时间
     */
    public HelpCreate current() {
        // Sets the row to the present moment. The text is formatted with mDateType, so setData
        // must have run first.
        Date date = new Date();
        this.mDate = date;
        setResult(date.getTime() / 1000);
        ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(date, mDateType.getFormat()));
        return this;
    }


}
