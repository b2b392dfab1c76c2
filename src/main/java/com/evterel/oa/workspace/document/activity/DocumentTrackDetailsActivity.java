/*
 * Shows one tracked document. The file is rendered in a DJContentView; one button opens it in
 * DocumentCheckActivity, a title-bar button opens flow info, and an operation button's label
 * depends on the loaded details. initData reads the ID extra and asks for storage permission, and
 * details are fetched only once it is held. onDetails stores the data and sets up the operation
 * button. That button opens a verification dialog; confirming calls presenter.verify, then
 * onVerify calls doSpecial with the document status, and onSpecial returns to the track list. The
 * data field stays null until onDetails, so the handlers that use it guard against that.
 */
package com.evterel.oa.workspace.document.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianju.showpdf.DJContentView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;
import com.evterel.oa.workspace.document.presenter.impl.DocumentTrackDetailsPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentTrackDetailsView;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

/**
 * 跟踪详情页面
 */

public class DocumentTrackDetailsActivity extends BaseActivity<DocumentTrackDetailsView, DocumentTrackDetailsPresenterImpl>
        implements DialogInterface.OnClickListener, DocumentTrackDetailsView {
    @BindView(R.id.ll_document_track_area)
    LinearLayout mLlArea;

    @BindView(R.id.ll_document_track_editLayout)
    LinearLayout editLayout;

    @BindView(R.id.fragment_document_edit_area)
    EditText editArea;

    @BindView(R.id.tv_document_track_check_file)
    MyTextView mTvCheckFile;

    @BindView(R.id.tv_document_operation)
    MyTextView mTvOperation;

    @BindView(R.id.tv_document_operation_line)
    View mVOperationLine;

    private DJContentView contentView;
    private CommonNoticeDialog commonNoticeDialog;
    private String id;
    /**
     * Null until onDetails runs; the check-file button and onVerify both return early while it is
     * null.
     */
    private DocumentDetailsBean.DocumentDetailsItem data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentTrackDetailsPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_track_details_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_details_titles));
        initGoBack();
        enableRight1Button("流转信息", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity,DocumentFlowInfoActivity.class);
                intent.putExtra("documentItem",data);
                DocumentTrackDetailsActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * One handler serves both bound views and dispatches on the view id.
     */
    @OnClick({R.id.tv_document_track_check_file, R.id.tv_document_operation})
    public void onClick(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.tv_document_track_check_file:
                // A tap before the details arrive does nothing.
                if (data == null) {
                    break;
                }
                intent.setClass(activity, DocumentCheckActivity.class);
                intent.putExtra("ID", data.getId());
                startActivity(intent);
                break;
            case R.id.tv_document_operation:
                showVerify();
                break;
        }
    }

    private void initData() {
        contentView = new DJContentView(activity);
        mLlArea.addView(contentView);
        // id must be read before requestPermission, because both paths that call getDetails use
        // it.
        id = getIntent().getStringExtra("ID");
        //申请权限
        requestPermission();
    }

    /**
     * 弹出验证dialog
     */
    private void showVerify() {
        // The dialog is kept in a field because onClick(DialogInterface, int) reads its input
        // fields from it. This activity is passed as the listener, so confirming lands in that
        // method.
        commonNoticeDialog = dialogShowVerifyRemind(UserManager.sharedInstance().
                        getCurrentLoginUser(activity).getAccount(),
                        getString(R.string.common_confirm), getString(R.string.common_cancel), this, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View view = commonNoticeDialog.getContentView();
        MyEditText name = (MyEditText) view.findViewById(R.id.et_reminder_verify_name);
        MyEditText pwd = (MyEditText) view.findViewById(R.id.et_reminder_pwd);

        // dismiss() is only called once both trimmed fields are non-empty. Otherwise a toast asks
        // for the missing value.
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            toast("请输入用户名");
        } else if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
            toast("请输入密码");
        } else {
            dialog.dismiss();
            presenter.verify(name.getText().toString().trim(), pwd.getText().toString().trim());
        }
    }

    @Override
    public void onVerify(DocumentUserBean data) {
        // doSpecial needs the status from the loaded details, so nothing is sent if they have not
        // arrived.
        if (this.data == null) {
            return;
        }
        presenter.doSpecial(id, this.data.getSpdstatus());
    }

    @Override
    public void onDetails(DocumentDetailsBean data) {
        this.data = data.getData();

        // The operation button shows only when withdraw is "1". Status "1" labels it 撤回
        // (withdraw), status "2" labels it 取消办结 (cancel completion), and any other case hides the
        // button and its divider line.
        if ("1".equals(data.getData().getWithdraw())) {
            if ("1".equals(data.getData().getInfo().getStatus())) {
                //撤回
                mTvOperation.setText("撤回");
            } else if ("2".equals(data.getData().getInfo().getStatus())) {
                //按钮显示为“取消办结”
                mTvOperation.setText("取消办结");
            } else {
                mVOperationLine.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.GONE);
            }
        } else {
            mVOperationLine.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.GONE);
        }

        // Replaces the generic title with the document's name once details are known.
        setTitle(data.getData().getInfo().getSpd_name());
        // Loads the document from its path and extension into the content view added in initData.
        DJUtils.loadHttpAip(activity,contentView,"HWSEALDEMO","",data.getData().getPath(),data.getData().getExt());
    }

    @Override
    public void onSpecial(String message) {
        // Reopens the track list, which reloads page 1 through onCreate or onNewIntent, then
        // closes this screen.
        startActivity(new Intent(activity, DocumentTrackActivity.class));
        baseFinish();
    }

    /**
     * 申请权限
     */
    public void requestPermission() {

        // Details, and so the document load, are requested only while write-storage permission is
        // held.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // The request code 10010 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    10010);

        } else {
            presenter.getDetails(id);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked because exactly one permission is requested.
        if (requestCode == 10010 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.getDetails(id);
        } else {
            toast("请赋予应用内存使用权限");
        }
    }

    @Override
    protected void onDestroy() {

        // The content view is released before the presenter is detached and before super; it is
        // nulled so it is never disposed twice.
        if (contentView != null) {
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }

        presenter.detachView();
        super.onDestroy();
    }
}
