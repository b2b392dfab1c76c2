/*
 * Screen that edits three form entries, a date picked from a dialog and two free-text fields, and
 * hands them back to the caller. On create it binds views, sets the title, back action and confirm
 * button, then fills the inputs from the FormBean passed in the documentItem extra. Confirm
 * gathers the trimmed texts into a new FormBean under the same extra name and finishes with
 * RESULT_OK.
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
 *  行政审批表单
 */
public class AdministrativeFormActivity extends RootActivity {
    @BindView(R.id.tv_document_form_administrative_date)
    MyTextView mTvDate;
    @BindView(R.id.tv_document_form_administrative_no)
    MyEditText mEtNo;
    @BindView(R.id.tv_document_form_administrative_info)
    MyEditText mEtInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData run, because both touch the bound
        // fields.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_administrative_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_administrative_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    @OnClick({R.id.ll_document_form_administrative_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_document_form_administrative_date:
                // Picks year, month and day only. The chosen Date is formatted straight into the
                // label and not kept, so pickData later sends whatever text the label shows, which
                // may still be the text loaded from the intent.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvDate.setText(dateStr);
                    }
                });
                startDialog.show();
                break;
        }
    }

    /**
     * Looks up the three known keys and ignores any others; if a key repeats, the last entry wins
     * because each match overwrites the input. Returns early on a null bean, null data, null list
     * or empty list, which leaves the inputs as the layout set them.
     */
    private void initData(){
        FormBean formBean= (FormBean) getIntent().getSerializableExtra("documentItem");
        if(formBean==null||formBean.getData()==null||formBean.getData().getItem()==null||formBean.getData().getItem().size()==0){
            return;
        }
        List<FormItemBean> list=formBean.getData().getItem();
        for (int i = 0; i < list.size(); i++) {
            String value=list.get(i).getValue();
                switch (list.get(i).getKey()){
                    case "SPSX":
                        mTvDate.setText(value);
                        break;
                    case "SXBH":
                        mEtNo.setText(value);
                        break;
                    case "JBQK":
                        mEtInfo.setText(value);
                        break;
                }
        }
    }

    /**
     * Emits all three keys every time, in the order SPSX, SXBH, JBQK, and sends empty strings for
     * blank inputs instead of leaving them out. The bean goes back under documentItem, the same
     * extra initData reads, so the caller can reopen the form with these values. The result
     * replaces the bean that was passed in rather than merging with it, so extra keys in the input
     * are not carried over.
     */
    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanDate = new FormItemBean();
        itemBeanDate.setKey("SPSX");
        itemBeanDate.setValue(mTvDate.getText().toString().trim());
        list.add(itemBeanDate);

        FormItemBean itemBeanNo = new FormItemBean();
        itemBeanNo.setKey("SXBH");
        itemBeanNo.setValue(mEtNo.getText().toString().trim());
        list.add(itemBeanNo);

        FormItemBean itemBeanContent = new FormItemBean();
        itemBeanContent.setKey("JBQK");
        itemBeanContent.setValue(mEtInfo.getText().toString().trim());
        list.add(itemBeanContent);

        FormBean formBean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(list);
        formBean.setData(item);

        Intent intent = new Intent();
        intent.putExtra("documentItem", formBean);
        setResult(RESULT_OK, intent);
        baseFinish();
    }
}
