/*
 * Collects a report form with a TEL text field and a date, and returns them as an activity result.
 * initData prefills from the "documentItem" FormBean and the "documentDate" extra. The date row
 * opens a date picker. The confirm button runs pickData, which writes TEL and, when a date is set,
 * separate Y, M and D items, then finishes with RESULT_OK.
 */
package com.evterel.oa.workspace.document.form;

import android.app.Activity;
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

public class ReportFormActivity extends RootActivity {


    @BindView(R.id.tv_document_form_report_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_document_form_report_phone)
    MyEditText mTvPhone;

    /**
     * Null until restored or picked. When it is null, neither the date items nor the date extra
     * are written.
     */
    private Date sendDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used by initView and initData, so binding comes first.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_report_layout;
    }

    private void initView() {
        setTitle(getString(R.string.layout_document_form_report_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }


    @OnClick(R.id.ll_document_form_report_date)
    public void onClick(View view) {
        // Only one row is bound, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_document_form_report_date:
                // Picks the date only.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        sendDate = date;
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
        if (formBean != null && formBean.getData() != null && formBean.getData().getItem() != null && formBean.getData().getItem().size() != 0) {
            List<FormItemBean> list = formBean.getData().getItem();
            for (int i = 0; i < list.size(); i++) {
                String value = list.get(i).getValue();
                // Only TEL is read back. Y, M and D items are skipped, and the date is restored
                // from the long extra instead. A null key throws, and with duplicate TEL items the
                // last one wins.
                switch (list.get(i).getKey()) {
                    case "TEL":
                        mTvPhone.setText(value);
                        break;
                }
            }
        }

        long dateTimeMs = getIntent().getLongExtra("documentDate", 0L);
        // 0 is what a missing extra yields, so it means no date.
        if (0 != dateTimeMs) {
            sendDate = new Date(dateTimeMs);
            String dateStr = DateUtils.getDateByString(sendDate, DateType.TYPE_YMD.getFormat());
            mTvDate.setText(dateStr);
        }
    }

    private void pickData() {
        // The result holds TEL always, trimmed and possibly empty, then Y, M and D when a date is
        // set: 1 or 4 items in total.
        List<FormItemBean> list = new ArrayList<>();

        FormItemBean itemBeanPhone = new FormItemBean();
        itemBeanPhone.setKey("TEL");
        itemBeanPhone.setValue(mTvPhone.getText().toString().trim());
        list.add(itemBeanPhone);

        if (sendDate != null) {
            // All three parts format the same sendDate, each with its own DateType format.
            FormItemBean itemY = new FormItemBean();
            itemY.setKey("Y");
            itemY.setValue(DateUtils.getDateByString(sendDate, DateType.YY.getFormat()));
            list.add(itemY);

            FormItemBean itemM = new FormItemBean();
            itemM.setKey("M");
            itemM.setValue(DateUtils.getDateByString(sendDate, DateType.MM.getFormat()));
            list.add(itemM);

            FormItemBean itemD = new FormItemBean();
            itemD.setKey("D");
            itemD.setValue(DateUtils.getDateByString(sendDate, DateType.DD.getFormat()));
            list.add(itemD);
        }

        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);

        Intent intent = new Intent();
        // Written only when set, which matches the 0 check initData makes when the result is
        // passed back in.
        if (sendDate != null) intent.putExtra("documentDate", sendDate.getTime());
        intent.putExtra("documentItem", formBean);
        // The result is set before baseFinish so that the caller receives it.
        setResult(Activity.RESULT_OK, intent);
        baseFinish();
    }

}
