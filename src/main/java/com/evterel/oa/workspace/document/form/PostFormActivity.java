/*
 * Collects a post form and returns it as an activity result. The form has a check value chosen
 * from a popup list, a review text field, and a send time that includes minutes. initData prefills
 * from the "documentItem" FormBean and the "documentDate" extra. The two rows open either the
 * popup or a date-time picker. The confirm button runs pickData, which writes the SC and FHR
 * items, splits the send time into separate Y, M, D and H items, and finishes with RESULT_OK.
 */
package com.evterel.oa.workspace.document.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class PostFormActivity extends RootActivity {


    @BindView(R.id.tv_document_form_post_check)
    MyTextView mTvCheck;
    @BindView(R.id.tv_document_form_post_review)
    MyEditText mEtReview;
    @BindView(R.id.tv_document_form_post_send_time)
    MyTextView mTvSendTime;

    /**
     * Null until restored or picked. It holds the full instant, so the result extra keeps the
     * minutes even though no minute item is written.
     */
    private Date sendDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_post_layout;
    }


    private void initView() {
        setTitle(getString(R.string.activity_document_form_post_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }


    private void initData() {
        FormBean formBean = (FormBean) getIntent().getSerializableExtra("documentItem");
        if (formBean != null && formBean.getData() != null && formBean.getData().getItem() != null && formBean.getData().getItem().size() != 0) {
            List<FormItemBean> list = formBean.getData().getItem();
            for (int i = 0; i < list.size(); i++) {
                String value = list.get(i).getValue();
                // Only SC and FHR are read back. Y, M, D and H items are ignored here, and the
                // time is restored from the long extra instead. A null key throws.
                switch (list.get(i).getKey()) {
                    case "SC":
                        mTvCheck.setText(value);
                        break;
                    case "FHR":
                        mEtReview.setText(value);
                        break;
                }
            }
        }

        long dateTimeMs = getIntent().getLongExtra("documentDate", 0L);
        // 0 is the default for a missing extra, so no time is shown in that case.
        if (0 != dateTimeMs) {
            sendDate = new Date(dateTimeMs);
            // Uses the same format as a time picked below, so restored and picked times look
            // alike.
            String dateStr = DateUtils.getDateByString(sendDate, DateType.TYPE_YMDHM.getFormat());
            mTvSendTime.setText(dateStr);
        }
    }

    @OnClick({R.id.ll_document_form_post_check
            , R.id.ll_document_form_post_send_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_document_form_post_check:
                // The list is final so the click handler indexes the very list that was shown;
                // position maps straight to its entry.
                final List<String> conditionList = Arrays.asList(getResources().getStringArray(R.array.common_condition));
                showSingleListPopupWindow(conditionList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup is closed before the text changes. The chosen string, not its
                        // index, is what gets stored and returned.
                        hidePopListView();
                        mTvCheck.setText(conditionList.get(position));
                    }
                }, getString(R.string.common_empty), false);
                break;

            case R.id.ll_document_form_post_send_time:
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        sendDate = date;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMDHM.getFormat());
                        mTvSendTime.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
        }
    }

    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();

        // The order is fixed. SC and FHR always go in, trimmed and possibly empty. The four time
        // parts follow only when a time is set, giving 2 or 6 items.
        FormItemBean itemBeanJustice = new FormItemBean();
        itemBeanJustice.setKey("SC");
        itemBeanJustice.setValue(mTvCheck.getText().toString().trim());
        list.add(itemBeanJustice);

        FormItemBean itemBeanReview = new FormItemBean();
        itemBeanReview.setKey("FHR");
        itemBeanReview.setValue(mEtReview.getText().toString().trim());
        list.add(itemBeanReview);

        if (sendDate != null) {
            // Each part formats the same sendDate with its own DateType format, so all four come
            // from one instant.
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

            FormItemBean itemH = new FormItemBean();
            itemH.setKey("H");
            itemH.setValue(DateUtils.getDateByString(sendDate, DateType.HH.getFormat()));
            list.add(itemH);
        }

        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);

        Intent intent = new Intent();
        // Put only when set, so a caller reading it with default 0 finds no time, as initData
        // does.
        if (sendDate != null) intent.putExtra("documentDate", sendDate.getTime());
        intent.putExtra("documentItem", formBean);
        setResult(Activity.RESULT_OK, intent);
        baseFinish();
    }

}
