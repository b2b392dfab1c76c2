/*
 * Lets the user choose where to move a file: the shared area or their own folder. Both choices
 * open CloudRemoveListActivity with the file under "bean", a destination code under "email_item"
 * ("1" for shared, "2" for own folder) and a matching title. For a shared file (is_share "1"), the
 * own-folder option is greyed out and made unclickable.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.workspace.cloud.bean.FileBean;

public class CloudRemoveActivity extends RootActivity {

    @BindView(R.id.tv_cloud_remove_share)
    TextView mTvRemoveShare;
    @BindView(R.id.tv_cloud_remove_file)
    TextView mRemoveFile;

    /**
     * File to move, from the "email_item" extra; initData reads it without a null check, so
     * callers must always pass it.
     */
    private FileBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding first matters: setting a click listener makes a view clickable, so
        // setClickable(false) in initData must run after binding or the listener would re-enable
        // it.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_remove_layout;
    }

    private void initView() {
        setTitle("移动到");
        initGoBack();
    }

    private void initData() {
        item = (FileBean) getIntent().getSerializableExtra("email_item");

        // Only the exact string "1" marks the file as shared; null or any other value leaves both
        // options active.
        if ("1".equals(item.getIs_share())){
            mRemoveFile.setBackgroundColor(getResources().getColor(R.color.commonBg));
            mRemoveFile.setClickable(false);
        }
    }

    @OnClick({R.id.tv_cloud_remove_share, R.id.tv_cloud_remove_file })
    public void onClick(View view) {
        // The intent is built before the switch, so an unmatched id would still start the list
        // screen, but with only the bean and no destination code or title.
        Intent intent = new Intent();
        intent.setClass(activity,CloudRemoveListActivity.class);
        intent.putExtra("bean",item);
        switch (view.getId()) {
            case R.id.tv_cloud_remove_share:
                intent.putExtra("email_item","1");
                intent.putExtra("title",getString(R.string.layout_cloud_header_company_share));
                break;
            case R.id.tv_cloud_remove_file:
                intent.putExtra("email_item","2");
                intent.putExtra("title",getString(R.string.layout_cloud_header_my_folder));
                break;
            default:
                break;
        }
        startActivity(intent);



    }
}
