/*
 * Presents an editable form with a date, a phone, a content and an advice field, fills it from the
 * launching Intent, and hands it back as the activity result. onCreate binds the views, sets up
 * the title bar, then copies the incoming "documentItem" FormBean and "documentDate" milliseconds
 * into the fields. Tapping the date row opens a year-month-day picker that sets choiceDate and the
 * date text. The confirm button runs pickData, which packs every field into a new FormBean under
 * the same extra names initData reads, so the result can be passed back in to reopen the form
 * already filled.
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

public class InfoFormActivity extends RootActivity {

    @BindView(R.id.tv_document_form_info_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_document_form_info_phone)
    MyEditText mTvPhone;
    @BindView(R.id.tv_document_form_info_content)
    MyEditText mTvContent;
    @BindView(R.id.tv_document_form_info_advise)
    MyEditText mTvAdvise;

    /**
     * Source of the "documentDate" result extra; it stays null until a date is picked or restored,
     * and while null that extra is left out of the result.
     */
    private Date choiceDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initData, because initData writes into the bound fields and
        // would hit null views otherwise.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_info_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_info_title));
        initGoBack();
        // The title bar's confirm button is what runs pickData and returns the form.
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    @OnClick({R.id.ll_document_form_info_date})
    public void onClick(View view) {
        DatePickDialog startDialog;
        switch (view.getId()) {
            case R.id.ll_document_form_info_date:
                // A new dialog is built on each tap; on confirm it keeps the Date for pickData and
                // shows it in the TYPE_YMD format.
                startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        choiceDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvDate.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
        }
    }

    private void initData() {
        FormBean formBean = (FormBean) getIntent().getSerializableExtra("documentItem");
        if (null != formBean) {
            // A missing bean, missing data, missing list or empty list each skips restoring,
            // leaving the fields as laid out.
            if (null != formBean.getData() && null != formBean.getData().getItem() && formBean.getData().getItem().size() != 0) {
                List<FormItemBean> list = formBean.getData().getItem();
                for (int i = 0; i < list.size(); i++) {
                    String value = list.get(i).getValue();
                    // Keys must be non-null, since a switch on a null String throws
                    // NullPointerException; unknown keys are skipped and a repeated key lets the
                    // later value win. BLTIME is not matched here, so the date comes back only
                    // through the millisecond extra.
                    switch (list.get(i).getKey()) {
                        case "TEL":
                            mTvPhone.setText(value);
                            break;
                        case "NRZY":
                            mTvContent.setText(value);
                            break;
                        case "CSYJ":
                            mTvAdvise.setText(value);
                            break;
                    }
                }
            }
        }
        // 0 is the default when the extra is absent, so a timestamp of exactly 0 is also treated
        // as no date.
        long dateTimeMs = getIntent().getLongExtra("documentDate", 0);
        if (0 != dateTimeMs) {
            choiceDate = new Date(dateTimeMs);
            String dateStr = DateUtils.getDateByString(choiceDate, DateType.TYPE_YMD.getFormat());
            mTvDate.setText(dateStr);
        }
    }

    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanDate = new FormItemBean();
        itemBeanDate.setKey("BLTIME");
        // The date goes out as the displayed text, trimmed, so it is whatever the date view shows
        // at that moment, even when no date was picked.
        itemBeanDate.setValue(mTvDate.getText().toString().trim());
        list.add(itemBeanDate);
        FormItemBean itemBeanPhone = new FormItemBean();
        itemBeanPhone.setKey("TEL");
        itemBeanPhone.setValue(mTvPhone.getText().toString().trim());
        list.add(itemBeanPhone);
        FormItemBean itemBeanContent = new FormItemBean();
        itemBeanContent.setKey("NRZY");
        itemBeanContent.setValue(mTvContent.getText().toString().trim());
        list.add(itemBeanContent);
        FormItemBean itemBeanAdvise = new FormItemBean();
        itemBeanAdvise.setKey("CSYJ");
        itemBeanAdvise.setValue(mTvAdvise.getText().toString().trim());
        list.add(itemBeanAdvise);
        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);
        Intent intent = new Intent();
        intent.putExtra("documentItem", formBean);
        if (null != choiceDate) {
            intent.putExtra("documentDate", choiceDate.getTime());
        }
        setResult(RESULT_OK, intent);
        baseFinish();
    }
}
