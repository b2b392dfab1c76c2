/*
 * Screen for a four-entry form: a date-time chosen from a dialog plus person, phone and content
 * text. On create it fills the inputs from the FormBean in the documentItem extra and the label
 * from a millisecond time in documentDate; confirm sends both back with RESULT_OK. The chosen time
 * is held as a Date in choiceDate so it can be split into separate year, month, day, hour and
 * minute entries rather than sent as label text.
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

/**
 * 来文登记表单
 */
public class IncomingFormActivity extends RootActivity {
    @BindView(R.id.tv_document_form_incoming_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_document_form_incoming_person)
    MyEditText mEtPerson;
    @BindView(R.id.tv_document_form_incoming_phone)
    MyEditText mEtPhone;
    @BindView(R.id.tv_document_form_incoming_content)
    MyEditText mEtContent;

    /**
     * Stays null until a date is picked or documentDate supplies one. While it is null, pickData
     * sends no date entries and no documentDate extra.
     */
    private Date choiceDate; //选择时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData use them.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_incoming_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_incoming_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    @OnClick({R.id.ll_document_form_incoming_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_document_form_incoming_date:
                // Uses the same minute-precision format as the restore from documentDate, so the
                // label looks the same either way. Keeping the Date itself, and not only its text,
                // is what lets pickData split it into parts.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        choiceDate=date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMDHM.getFormat());
                        mTvDate.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
        }
    }

    private void initData(){
        FormBean formBean= (FormBean) getIntent().getSerializableExtra("documentItem");
        if(formBean!=null&&formBean.getData()!=null&&formBean.getData().getItem()!=null&&formBean.getData().getItem().size()!=0){
            List<FormItemBean> list=formBean.getData().getItem();
            for (int i = 0; i < list.size(); i++) {
                String value=list.get(i).getValue();
                switch (list.get(i).getKey()){
                    case "DHLHR":
                        mEtPerson.setText(value);
                        break;
                    case "TEL":
                        mEtPhone.setText(value);
                        break;
                    case "THZY":
                        mEtContent.setText(value);
                        break;
                }
            }
        }
        // A missing extra yields 0, which skips the restore; a stored value of 0 is treated the
        // same way.
        long dateTimeMs=getIntent().getLongExtra("documentDate",0);
        if(0!=dateTimeMs){
            choiceDate=new Date(dateTimeMs);
            String dateStr = DateUtils.getDateByString(choiceDate, DateType.TYPE_YMDHM.getFormat());
            mTvDate.setText(dateStr);
        }
    }

    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanPerson = new FormItemBean();
        itemBeanPerson.setKey("DHLHR");
        itemBeanPerson.setValue(mEtPerson.getText().toString().trim());
        list.add(itemBeanPerson);

        // The date goes out as five separate entries keyed Y, M, D, H and I. Each is formatted
        // from the same choiceDate with its own DateType pattern, so the parts always agree with
        // one another.
        if(choiceDate!=null){
            FormItemBean itemY = new FormItemBean();
            itemY.setKey("Y");
            itemY.setValue(DateUtils.getDateByString(choiceDate,DateType.YY.getFormat()));
            list.add(itemY);

            FormItemBean itemM = new FormItemBean();
            itemM.setKey("M");
            itemM.setValue(DateUtils.getDateByString(choiceDate,DateType.MM.getFormat()));
            list.add(itemM);

            FormItemBean itemD = new FormItemBean();
            itemD.setKey("D");
            itemD.setValue(DateUtils.getDateByString(choiceDate,DateType.DD.getFormat()));
            list.add(itemD);

            FormItemBean itemH = new FormItemBean();
            itemH.setKey("H");
            itemH.setValue(DateUtils.getDateByString(choiceDate,DateType.HH.getFormat()));
            list.add(itemH);

            FormItemBean itemMinute = new FormItemBean();
            itemMinute.setKey("I");
            itemMinute.setValue(DateUtils.getDateByString(choiceDate,DateType.mm.getFormat()));
            list.add(itemMinute);
        }

        // Entry order is DHLHR, then the date parts if any, then TEL and THZY. initData matches
        // entries by key, so the order does not matter to it.
        FormItemBean itemBeanPhone = new FormItemBean();
        itemBeanPhone.setKey("TEL");
        itemBeanPhone.setValue(mEtPhone.getText().toString().trim());
        list.add(itemBeanPhone);

        FormItemBean itemBeanContent = new FormItemBean();
        itemBeanContent.setKey("THZY");
        itemBeanContent.setValue(mEtContent.getText().toString().trim());
        list.add(itemBeanContent);

        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);

        Intent intent = new Intent();
        // Sent beside the list so that a reopened form can rebuild choiceDate from it in initData.
        if(choiceDate!=null){
            intent.putExtra("documentDate", choiceDate.getTime());
        }
        intent.putExtra("documentItem", formBean);
        setResult(RESULT_OK, intent);
        baseFinish();
    }
}
