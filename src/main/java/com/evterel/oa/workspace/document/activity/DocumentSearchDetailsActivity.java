/*
 * Shows one document in an embedded viewer and offers a withdraw or cancel-completion action.
 * initData adds the viewer and reads the ID extra, then requestPermission asks for storage access,
 * and the details are requested only once it is granted. onDetails sets the action button and the
 * title and loads the file into the viewer. Tapping the action opens a verification dialog whose
 * confirm button calls presenter.verify; onVerify then sends doSpecial, and onSpecial returns to
 * DocumentSearchActivity and finishes this screen.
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
import com.evterel.oa.workspace.document.presenter.impl.DocumentSearchDetailsPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentSearchDetailsView;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

/**
 * 公文查询-公文详情
 */

public class DocumentSearchDetailsActivity extends BaseActivity<DocumentSearchDetailsView, DocumentSearchDetailsPresenterImpl>
        implements DocumentSearchDetailsView, DialogInterface.OnClickListener {

    @BindView(R.id.ll_document_search_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_document_search_operation)  //回退按钮
    MyTextView mTvOperation;
    @BindView(R.id.tv_document_search_last_line)
    View mVOperation;

    private boolean isSearch;               //是否进入查询
    private String id;                      //公文ID
    /**
     * Null until onDetails runs; the flow-info click and onVerify both read it.
     */
    private DocumentDetailsBean.DocumentDetailsItem data;       //公文详情项
    private CommonNoticeDialog commonNoticeDialog;
    /**
     * Created in initData and released in onDestroy.
     */
    private DJContentView contentView;

    @BindView(R.id.fragment_document_edit_area)
    EditText editArea;//可编辑区域
    @BindView(R.id.tv_document_search_flow)
    MyTextView mTvFlow;
    @BindView(R.id.ll_document_search_editLayout)
    LinearLayout editLayout;//编辑区域


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentSearchDetailsPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_search_details_layout;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        initGoBack();
    }

    @OnClick({R.id.tv_document_search_flow,
            R.id.tv_document_search_operation})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_document_search_flow://办文信息--流程
                intent.setClass(activity, DocumentFlowInfoActivity.class);
                // If the details have not loaded yet, data is still null when it is passed here.
                intent.putExtra("documentItem", data);
                startActivity(intent);
                break;

            case R.id.tv_document_search_operation://公文回退
                showVerify();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化公共数据
     */
    private void initData() {
        // The viewer is created in code and added to mLlArea instead of being declared in the
        // layout.
        contentView = new DJContentView(activity);
        mLlArea.addView(contentView);
        isSearch = getIntent().getBooleanExtra("documentIsSearch", false);
        id = getIntent().getStringExtra("ID");

        // Details are requested only through requestPermission, so if the permission is denied the
        // screen never gets its content.
        requestPermission();
    }

    @Override
    public void onDetails(DocumentDetailsBean data) {
        // When withdraw is "1", the status only picks the button label here; the check further
        // down then decides whether the button is shown.
        this.data = data.getData();
        /*是否具有公文回退权限*/
        if ("1".equals(data.getData().getWithdraw())) {//1：具有回退权限
            String nodeStatus = data.getData().getInfo().getStatus();
            if ("1".equals(nodeStatus)) {//如果nodeStatus=="1"  显示 具有list回退功能  通用按钮 “撤回”
                mTvOperation.setText("撤回");
            } else if ("2".equals(nodeStatus)) {//如果nodeStatus=="2"  显示 具有list回退功能  通用按钮 “取消办结”
                mTvOperation.setText("取消办结");
            } else {//其他状态不显示回退按钮
                mVOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.GONE);
            }
        } else {//无权限
            mVOperation.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.GONE);
        }
        //nextuser为0且具有回退权限时显示操作按钮，反之不显示
        String status = data.getData().getInfo().getStatus();
        // This check overrides the visibility set above: the button shows only when nextuser is
        // "0", withdraw is "1" and status is "1" or "2". For example, withdraw "1", status "2" and
        // nextuser "5" get the 取消办结 label but stay hidden.
        if ("0".equals(data.getData().getNextuser()) && "1".equals(data.getData().getWithdraw())
                && ("1".equals(status) || "2".equals(status))) {
            mTvOperation.setVisibility(View.VISIBLE);
        } else {
            mTvOperation.setVisibility(View.GONE);
        }
        setTitle(data.getData().getInfo().getSpd_name());
        // Loads the file at the returned path, with the returned extension, into the embedded
        // viewer.
        DJUtils.loadHttpAip(activity, contentView, "HWSEALDEMO", "", data.getData().getPath(), data.getData().getExt());

    }

    @Override
    public void onVerify(DocumentUserBean data) {
        // The verify result is not inspected; once the details have loaded, onVerify sends the
        // special action with the loaded id and spdstatus.
        if (this.data == null) {
            return;
        }
        presenter.doSpecial(id, this.data.getSpdstatus());
    }

    @Override
    public void onSpecial(String message) {
        // The message is not used; the search screen is started with no extras, so its viewType
        // falls back to -1 when it is created.
        startActivity(new Intent(activity, DocumentSearchActivity.class));
        baseFinish();
    }

    /**
     * 显示验证框
     */
    private void showVerify() {
        // Passing this as the confirm handler makes onClick(DialogInterface, int) run on confirm,
        // and keeping the returned dialog lets that handler read the inputs from its content view.
        commonNoticeDialog = dialogShowVerifyRemind(UserManager.sharedInstance().getCurrentLoginUser(activity).getAccount(),
                getString(R.string.common_confirm), getString(R.string.common_cancel), this, null);
    }

    /**
     * Reads the name and password fields from the dialog's content view. The dialog is dismissed
     * and verification is sent only when both trimmed values are non-empty; otherwise a toast
     * names the first missing field.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        View view = commonNoticeDialog.getContentView();
        MyEditText name = (MyEditText) view.findViewById(R.id.et_reminder_verify_name);
        MyEditText pwd = (MyEditText) view.findViewById(R.id.et_reminder_pwd);
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            toast("请输入用户名");
        } else if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
            toast("请输入密码");
        } else {
            dialog.dismiss();
            presenter.verify(name.getText().toString().trim(), pwd.getText().toString().trim());
        }
    }

    /**
     * 申请存储读写权限，已授权时直接请求公文详情
     */
    public void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult matches the request code 10010 to tell that the answer
            // belongs to this request.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,},
                    10010);
        } else {
            presenter.getDetails(id);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any other request code, an empty result (as from a cancelled request) or a denial shows
        // a toast, and the details are never loaded.
        if (requestCode == 10010 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.getDetails(id);
        } else {
            toast("请赋予应用内存使用权限");
        }
    }

    @Override
    protected void onDestroy() {
        // The viewer saves and releases its resources before the presenter is detached and before
        // super.onDestroy runs.
        if (contentView != null) {
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        presenter.detachView();
        super.onDestroy();
    }
}
