/*
 * Lets the user fill an outing form and hands it back to the caller as an activity result. The
 * form has person, aim, way, stay and reason text fields plus a start date and an end date.
 * initData prefills the views from the launching intent's "documentItem" FormBean and from the
 * "documentDate" and "documentEndDate" millisecond extras. The date rows open pickers that set
 * startDate and endDate. The confirm button runs pickData, which packs the views and dates into a
 * new FormBean under the same extra names and finishes. Because the result reuses those names,
 * passing it back in reopens the form as it was left.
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

public class OutingActivity extends RootActivity {


    @BindView(R.id.tv_document_form_outing_start_date)
    MyTextView mTvStart;
    @BindView(R.id.tv_document_form_outing_end_date)
    MyTextView mTvEnd;
    @BindView(R.id.tv_document_form_outing_person)
    MyEditText mTvPerson;
    @BindView(R.id.tv_document_form_outing_aim)
    MyEditText mTvAim;
    @BindView(R.id.tv_document_form_outing_way)
    MyEditText mTvWay;
    @BindView(R.id.tv_document_form_outing_stay)
    MyEditText mTvStay;
    @BindView(R.id.tv_document_form_outing_reason)
    MyEditText mTvReason;


    /**
     * Null until restored from the intent or picked; a null date is left out of the result. Each
     * holds the full Date instant, although only the date part is shown.
     */
    private Date startDate;
    private Date endDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initData both use the bound fields, so binding has to come before them.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_outing_layout;
    }


    private void initView() {
        setTitle(getString(R.string.activity_document_form_outing_title));
        initGoBack();
        // The confirm button is what builds and returns the result.
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    private void initData() {
        FormBean formBean = (FormBean) getIntent().getSerializableExtra("documentItem");
        // Any level may be absent, so the chain stops at the first null or at an empty list. In
        // that case the fields keep their layout defaults.
        if (formBean != null && formBean.getData() != null && formBean.getData().getItem() != null && formBean.getData().getItem().size() != 0) {
            List<FormItemBean> list = formBean.getData().getItem();
            for (int i = 0; i < list.size(); i++) {
                String value = list.get(i).getValue();
                // Keys not listed here are ignored, including the STIME and ETIME items that
                // pickData writes; dates come back only through the long extras. A null key
                // throws, as any String switch on null does. With duplicate keys the later item
                // wins, because each setText overwrites the last.
                switch (list.get(i).getKey()) {
                    case "CXRY":
                        mTvPerson.setText(value);
                        break;
                    case "CXMDD":
                        mTvAim.setText(value);
                        break;
                    case "CXFS":
                        mTvWay.setText(value);
                        break;
                    case "ZS":
                        mTvStay.setText(value);
                        break;
                    case "SY":
                        mTvReason.setText(value);
                        break;
                }
            }
        }

        // 0 is what getLongExtra returns when the extra is missing, so 0 stands for no date. A
        // date of exactly 0 ms is therefore read as absent.
        long dateTimeMs = getIntent().getLongExtra("documentDate", 0L);
        if (0 != dateTimeMs) {
            startDate = new Date(dateTimeMs);
            // Restored dates are shown as the date only, like a date picked below.
            String dateStr = DateUtils.getDateByString(startDate, DateType.TYPE_YMD.getFormat());
            mTvStart.setText(dateStr);
        }
        long dateEndTimeMs = getIntent().getLongExtra("documentEndDate", 0L);
        if (0 != dateEndTimeMs) {
            endDate = new Date(dateEndTimeMs);
            String dateStr = DateUtils.getDateByString(endDate, DateType.TYPE_YMD.getFormat());
            mTvEnd.setText(dateStr);
        }
    }

    @OnClick({R.id.ll_document_form_outing_start_date
            , R.id.ll_document_form_outing_end_date})
    public void onClick(View view) {
        // Both rows share this handler, and the view id decides which date a pick updates.
        switch (view.getId()) {
            case R.id.ll_document_form_outing_start_date:
                // A pick replaces the restored value.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The Date itself is stored, so pickData and the result extra use it
                        // rather than the shown text.
                        startDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvStart.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_document_form_outing_end_date:
                DatePickDialog endDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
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

    private void pickData() {
        // The list is built in a fixed order. The five text items always go in, even when empty;
        // STIME and ETIME go in only when set. That gives 5 to 7 items; for example, with only a
        // start date picked the keys run CXRY, CXMDD, CXFS, ZS, SY, STIME.
        List<FormItemBean> list = new ArrayList<>();

        FormItemBean itemBeanName = new FormItemBean();
        itemBeanName.setKey("CXRY");
        // Values are trimmed, so a field holding only spaces is sent as an empty string.
        itemBeanName.setValue(mTvPerson.getText().toString().trim());
        list.add(itemBeanName);

        FormItemBean itemBeanAim = new FormItemBean();
        itemBeanAim.setKey("CXMDD");
        itemBeanAim.setValue(mTvAim.getText().toString().trim());
        list.add(itemBeanAim);

        FormItemBean itemBeanWay = new FormItemBean();
        itemBeanWay.setKey("CXFS");
        itemBeanWay.setValue(mTvWay.getText().toString().trim());
        list.add(itemBeanWay);

        FormItemBean itemBeanStay = new FormItemBean();
        itemBeanStay.setKey("ZS");
        itemBeanStay.setValue(mTvStay.getText().toString().trim());
        list.add(itemBeanStay);

        FormItemBean itemBeanReason = new FormItemBean();
        itemBeanReason.setKey("SY");
        itemBeanReason.setValue(mTvReason.getText().toString().trim());
        list.add(itemBeanReason);

        if (startDate != null) {
            // Dates are written as strings in the TYPE_YMD format, the same form the date views
            // show.
            FormItemBean itemStartY = new FormItemBean();
            itemStartY.setKey("STIME");
            itemStartY.setValue(DateUtils.getDateByString(startDate, DateType.TYPE_YMD.getFormat()));
            list.add(itemStartY);
        }

        if (endDate != null) {
            FormItemBean itemEndY = new FormItemBean();
            itemEndY.setKey("ETIME");
            itemEndY.setValue(DateUtils.getDateByString(endDate, DateType.TYPE_YMD.getFormat()));
            list.add(itemEndY);
        }

        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);

        Intent intent = new Intent();
        intent.putExtra("documentItem", formBean);
        // The millisecond extras are put only when set. A caller reading them with default 0 then
        // sees no date, just as initData does.
        if (startDate != null)
            intent.putExtra("documentDate", startDate.getTime());
        if (endDate != null)
            intent.putExtra("documentEndDate", endDate.getTime());

        // The result is set before baseFinish so that it is in place when the screen ends.
        setResult(Activity.RESULT_OK, intent);
        baseFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
