/*
 * Screen that edits two free-text entries, GGBM and BZ. They are loaded on create from the
 * FormBean in the documentItem extra and returned under the same extra with RESULT_OK when confirm
 * is pressed. It has no date input and no click binding other than the confirm button.
 */
package com.evterel.oa.workspace.document.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.workspace.document.bean.FormBean;
import com.evterel.oa.workspace.document.bean.FormItemBean;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyEditText;

/**
 * 通知审批
 * 信息审批表单
 */
public class InfoApproveActivity extends RootActivity {
    @BindView(R.id.tv_document_form_info_approve_department)
    MyEditText mEtDepartment;
    @BindView(R.id.tv_document_form_info_approve_remark)
    MyEditText mEtRemark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData writes to them.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_info_approve_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_form_info_approve_title));
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickData();
            }
        });
    }

    /**
     * Reads only GGBM and BZ and skips other keys; if a key repeats, the last value stays. A null
     * or empty list returns early and leaves the inputs as laid out.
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
                case "GGBM":
                    mEtDepartment.setText(value);
                    break;
                case "BZ":
                    mEtRemark.setText(value);
                    break;
            }
        }
    }

    /**
     * Both keys are sent every time, trimmed, even when empty. The returned bean replaces the one
     * passed in rather than merging with it, so any other keys the input had are not carried over.
     */
    private void pickData() {
        List<FormItemBean> list = new ArrayList<>();
        FormItemBean itemBeanDept = new FormItemBean();
        itemBeanDept.setKey("GGBM");
        itemBeanDept.setValue(mEtDepartment.getText().toString().trim());
        list.add(itemBeanDept);

        FormItemBean itemBeanRemark = new FormItemBean();
        itemBeanRemark.setKey("BZ");
        itemBeanRemark.setValue(mEtRemark.getText().toString().trim());
        list.add(itemBeanRemark);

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
