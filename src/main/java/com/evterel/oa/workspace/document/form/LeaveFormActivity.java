/*
 * Presents a leave form with start and end dates and name, duty, principal and reason fields,
 * fills it from the launching Intent, and returns it as the activity result. onCreate binds the
 * views, sets the title bar, then restores the text fields from the "documentItem" FormBean and
 * the two dates from the "documentDate" and "documentEndDate" millisecond extras. Each date row
 * opens its own picker that sets startDate or endDate and that row's text. The confirm button runs
 * pickData, which sends the text fields, each set date split into year, month and day items, and
 * the raw dates under the same extra names.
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

public class LeaveFormActivity extends RootActivity {

    @BindView(R.id.tv_document_form_leave_start)
    MyTextView mTvStart;
    @BindView(R.id.tv_document_form_leave_end)
    MyTextView mTvEnd;
    @BindView(R.id.tv_document_form_leave_name)
    MyEditText mEtName;
    @BindView(R.id.tv_document_form_leave_duty)
    MyEditText mEtDuty;
    @BindView(R.id.et_document_form_principal)
    MyEditText mEtPrincipal;
    @BindView(R.id.tv_document_form_leave_reason)
    MyEditText mEtReason;

    /**
     * Both stay null until picked or restored; a null date adds no year, month or day items and no
     * millisecond extra in pickData.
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
        return R.layout.activity_document_form_leave_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_leave_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    @OnClick({R.id.ll_document_form_leave_start, R.id.ll_document_form_leave_end})
    public void onClick(View view) {
        // A fresh dialog is built on each tap, and startDate and endDate are each written only by
        // their own row's dialog.
        DatePickDialog startDialog, endDialog;
        switch (view.getId()) {
            case R.id.ll_document_form_leave_start:
                startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        startDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvStart.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_document_form_leave_end:
                endDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        endDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvEnd.setText(dateStr);
                    }
                });
                endDialog.show();
                break;
        }
    }

    private void initData() {
        FormBean formBean = (FormBean) getIntent().getSerializableExtra("documentItem");
        if (null != formBean) {
            // A missing bean, data or list, or an empty list, skips restoring the text fields.
            if (null != formBean.getData() && null != formBean.getData().getItem() && formBean.getData().getItem().size() != 0) {
                List<FormItemBean> list = formBean.getData().getItem();
                for (int i = 0; i < list.size(); i++) {
                    String value = list.get(i).getValue();
                    // Keys must be non-null for the String switch. Unknown keys, including the
                    // SY/SM/SD and EY/EM/ED items that pickData emits, are skipped, and a repeated
                    // key keeps the later value.
                    switch (list.get(i).getKey()) {
                        case "NAME":
                            mEtName.setText(value);
                            break;
                        case "DWJZW":
                            mEtDuty.setText(value);
                            break;
                        case "FZRJDH":
                            mEtPrincipal.setText(value);
                            break;
                        case "QJSY":
                            mEtReason.setText(value);
                            break;
                    }
                }
            }
        }
        // Dates come back only through these millisecond extras; an absent extra reads as 0, so a
        // value of exactly 0 also means no date.
        long dateTimeMs = getIntent().getLongExtra("documentDate", 0);
        if (0 != dateTimeMs) {
            startDate = new Date(dateTimeMs);
            String dateStr = DateUtils.getDateByString(startDate, DateType.TYPE_YMD.getFormat());
            mTvStart.setText(dateStr);
        }
        long dateEndTimeMs = getIntent().getLongExtra("documentEndDate", 0);
        if (0 != dateEndTimeMs) {
            endDate = new Date(dateEndTimeMs);
            String dateStr = DateUtils.getDateByString(endDate, DateType.TYPE_YMD.getFormat());
            mTvEnd.setText(dateStr);
        }
    }

    /**
     * Builds the result list in a fixed order: the four text items, then the start parts if
     * startDate is set, then the end parts if endDate is set, so the list holds 4, 7 or 10 items.
     * Only the Date fields are used here; the start and end texts are not sent as items.
     */
    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanName = new FormItemBean();
        itemBeanName.setKey("NAME");
        itemBeanName.setValue(mEtName.getText().toString().trim());
        list.add(itemBeanName);
        FormItemBean itemBeanDuty = new FormItemBean();
        itemBeanDuty.setKey("DWJZW");
        itemBeanDuty.setValue(mEtDuty.getText().toString().trim());
        list.add(itemBeanDuty);
        FormItemBean itemBeanPhone = new FormItemBean();
        itemBeanPhone.setKey("FZRJDH");
        itemBeanPhone.setValue(mEtPrincipal.getText().toString().trim());
        list.add(itemBeanPhone);
        FormItemBean itemBeanReason = new FormItemBean();
        itemBeanReason.setKey("QJSY");
        itemBeanReason.setValue(mEtReason.getText().toString().trim());
        list.add(itemBeanReason);
        if (null != startDate) {
            FormItemBean itemStartY = new FormItemBean();
            itemStartY.setKey("SY");
            // Each part is the same Date formatted with a single-field pattern from DateType,
            // giving the year, month and day as separate strings.
            itemStartY.setValue(DateUtils.getDateByString(startDate, DateType.YY.getFormat()));
            list.add(itemStartY);

            FormItemBean itemStartM = new FormItemBean();
            itemStartM.setKey("SM");
            itemStartM.setValue(DateUtils.getDateByString(startDate, DateType.MM.getFormat()));
            list.add(itemStartM);

            FormItemBean itemStartD = new FormItemBean();
            itemStartD.setKey("SD");
            itemStartD.setValue(DateUtils.getDateByString(startDate, DateType.DD.getFormat()));
            list.add(itemStartD);
        }
        // The same split for endDate; a set end date with no start date gives 7 items ending with
        // EY, EM and ED.
        if (null != endDate) {
            FormItemBean itemEndY = new FormItemBean();
            itemEndY.setKey("EY");
            itemEndY.setValue(DateUtils.getDateByString(endDate, DateType.YY.getFormat()));
            list.add(itemEndY);

            FormItemBean itemEndM = new FormItemBean();
            itemEndM.setKey("EM");
            itemEndM.setValue(DateUtils.getDateByString(endDate, DateType.MM.getFormat()));
            list.add(itemEndM);

            FormItemBean itemEndD = new FormItemBean();
            itemEndD.setKey("ED");
            itemEndD.setValue(DateUtils.getDateByString(endDate, DateType.DD.getFormat()));
            list.add(itemEndD);
        }
        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);
        Intent intent = new Intent();
        intent.putExtra("documentItem", formBean);
        // The millisecond extras carry the exact Dates, so initData can restore them when this
        // result is passed back in.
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
