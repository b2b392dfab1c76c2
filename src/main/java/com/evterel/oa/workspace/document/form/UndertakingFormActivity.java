/*
 * Edits the single "BZ" text value of a document form. On creation it reads a FormBean from the
 * "documentItem" extra and puts the BZ item's value into the edit field. On confirm it builds a
 * new FormBean that holds only that trimmed text under the key "BZ". It returns this bean under
 * the same extra key as the activity result, then closes.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyEditText;

public class UndertakingFormActivity extends RootActivity {

    @BindView(R.id.tv_document_form_undertaking)
    MyEditText mEtUndertaking;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because initData writes to
        // mEtUndertaking.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_form_undertaking_layout;
    }

    private void initView() {
        setTitle(R.string.layout_document_form_undertaking_title);
        initGoBack();
        enableRightButton(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickData();
            }
        });
    }

    private void initData() {
        // If there is no extra, nothing is prefilled and the field keeps its layout default.
        Serializable mSerializable = getIntent().getSerializableExtra("documentItem");
        FormBean bean;
        if (mSerializable != null) {
            bean = (FormBean) mSerializable;
            // Skips prefill when data is null, the item list is null, or the list is empty.
            if (bean.getData() != null && bean.getData().getItem() != null && bean.getData().getItem().size() != 0) {
                List<FormItemBean> datas = bean.getData().getItem();
                for (int i = 0; i < datas.size(); i++) {
                    String value = datas.get(i).getValue();
                    switch (datas.get(i).getKey()) {
                        // Only the key "BZ" is used and all other keys are ignored. If "BZ"
                        // appears more than once, the last value wins.
                        case "BZ":
                            this.mEtUndertaking.setText(value);
                            break;
                    }
                }

            }
        }
    }

    private void pickData() {
        List<FormItemBean> datas = new ArrayList<>();
        FormItemBean remark = new FormItemBean();
        remark.setKey("BZ");
        // Trims surrounding whitespace, so "  text " is returned as "text" and a field holding
        // only spaces returns an empty value.
        remark.setValue(this.mEtUndertaking.getText().toString().trim());
        datas.add(remark);
        FormBean bean = new FormBean();
        FormBean.Item item = new FormBean.Item();
        item.setItem(datas);
        bean.setData(item);
        Intent intent = new Intent();
        intent.putExtra("documentItem", bean);
        // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result.
        setResult(-1, intent);
        baseFinish();
    }
}
