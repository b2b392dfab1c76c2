/*
 * Presents a meeting form with two dates and location, person and two requirement fields, fills it
 * from the launching Intent, and returns it as the activity result. onCreate binds the views, sets
 * the title bar, then restores the text fields from the "documentItem" FormBean and the dates from
 * the "documentDate" and "documentEndDate" millisecond extras. Each date row opens a picker that
 * sets startDate or endDate and that row's text. The confirm button runs pickData, which sends all
 * six fields as items, plus any set dates under the same extra names initData reads.
 */
package com.evterel.oa.workspace.document.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.document.bean.FormBean;
import com.evterel.oa.workspace.document.bean.FormItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class MeetingFormActivity extends RootActivity {

    @BindView(R.id.tv_document_form_meeting_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_document_form_meeting_apply_date)
    MyTextView mTvApplyDate;
    @BindView(R.id.tv_document_form_meeting_location)
    MyEditText mEtLocation;
    @BindView(R.id.tv_document_form_meeting_person)
    MyEditText mEtPerson;
    @BindView(R.id.tv_document_form_meeting_other_require)
    MyEditText mEtOtherRequire;
    @BindView(R.id.tv_document_form_meeting_require)
    MyEditText mEtRequire;

    /**
     * startDate backs the date row and endDate the apply-date row; each stays null until picked or
     * restored, and while null it adds no extra in pickData.
     */
    private Date startDate, endDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because initData writes into them.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_meeting_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_meeting_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    @OnClick({R.id.ll_document_form_meeting_date, R.id.ll_document_form_meeting_apply_date})
    public void onClick(View view) {
        // A fresh dialog is built on each tap, and the picked date is shown in the TYPE_YMD
        // format.
        DatePickDialog startDialog, applyDialog;
        switch (view.getId()) {
            case R.id.ll_document_form_meeting_date:
                startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        startDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvDate.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_document_form_meeting_apply_date:
                applyDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        endDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvApplyDate.setText(dateStr);
                    }
                });
                applyDialog.show();
                break;
        }
    }

    private void initData() {
        FormBean formBean = (FormBean) getIntent().getSerializableExtra("documentItem");
        if (null != formBean) {
            // A missing bean, data or list, or an empty list, skips restoring the text fields.
            if (null != formBean.getData() && null != formBean.getData().getItem() && formBean.getData().getItem().size() != 0) {
                List<FormItemBean> list = formBean.getData().getItem();
                boolean otherRequireRestored = false;
                for (int i = 0; i < list.size(); i++) {
                    // Keys must be non-null, since switching on a null String throws
                    // NullPointerException.
                    String value = list.get(i).getValue();
                    // Only these three keys are restored, and any other key is ignored. The first
                    // CHYQ item fills the other-requirement field and the next fills the meeting
                    // requirement. For other keys, a later item overwrites the field.
                    switch (list.get(i).getKey()) {
                        case "DZ":
                            mEtLocation.setText(value);
                            break;
                        case "VHRY":
                            mEtPerson.setText(value);
                            break;
                        case "CHYQ":
                            if (otherRequireRestored) {
                                mEtRequire.setText(value);
                            } else {
                                mEtOtherRequire.setText(value);
                                otherRequireRestored = true;
                            }
                            break;
                    }
                }
            }
        }
        // Restored dates are formatted with TYPE_YMDHM, while picked ones use TYPE_YMD, so the
        // date text, and the ATARTTIME or BMTIME value sent back, depends on which path last set
        // it. An absent extra reads as 0, which is treated as no date.
        long dateTimeMs = getIntent().getLongExtra("documentDate", 0);
        if (0 != dateTimeMs) {
            startDate = new Date(dateTimeMs);
            String dateStr = DateUtils.getDateByString(startDate, DateType.TYPE_YMDHM.getFormat());
            mTvDate.setText(dateStr);
        }
        long dateEndTimeMs = getIntent().getLongExtra("documentEndDate", 0);
        if (0 != dateEndTimeMs) {
            endDate = new Date(dateEndTimeMs);
            String dateStr = DateUtils.getDateByString(endDate, DateType.TYPE_YMDHM.getFormat());
            mTvApplyDate.setText(dateStr);
        }
    }

    /**
     * Emits all six items in a fixed order, even when fields are empty; the two date items carry
     * the displayed text, not the Date fields.
     */
    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanDate = new FormItemBean();
        itemBeanDate.setKey("ATARTTIME");
        itemBeanDate.setValue(mTvDate.getText().toString().trim());
        list.add(itemBeanDate);
        FormItemBean itemBeanApply = new FormItemBean();
        itemBeanApply.setKey("BMTIME");
        itemBeanApply.setValue(mTvApplyDate.getText().toString().trim());
        list.add(itemBeanApply);
        FormItemBean itemBeanLocation = new FormItemBean();
        itemBeanLocation.setKey("DZ");
        itemBeanLocation.setValue(mEtLocation.getText().toString().trim());
        list.add(itemBeanLocation);
        FormItemBean itemBeanPerson = new FormItemBean();
        itemBeanPerson.setKey("VHRY");
        itemBeanPerson.setValue(mEtPerson.getText().toString().trim());
        list.add(itemBeanPerson);
        FormItemBean itemBeanOther = new FormItemBean();
        // Two items share the CHYQ key, and initData maps them by position: the other-requirement
        // value must come first and the meeting requirement second, or a round trip swaps the two
        // fields.
        itemBeanOther.setKey("CHYQ");
        itemBeanOther.setValue(mEtOtherRequire.getText().toString().trim());
        list.add(itemBeanOther);
        FormItemBean itemBeanMeeting = new FormItemBean();
        itemBeanMeeting.setKey("CHYQ");
        itemBeanMeeting.setValue(mEtRequire.getText().toString().trim());
        list.add(itemBeanMeeting);
        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);
        Intent intent = new Intent();
        intent.putExtra("documentItem", formBean);
        // These millisecond extras are what initData reads back, since ATARTTIME and BMTIME are
        // not matched when restoring.
        if (null != startDate) {
            intent.putExtra("documentDate", startDate.getTime());
        }
        if (null != endDate) {
            intent.putExtra("documentEndDate", endDate.getTime());
        }
        setResult(RESULT_OK, intent);
        baseFinish();
    }
}
