/*
 * Collects the old password, the new password and its confirmation, checks them locally, and sends
 * the old and new values to the presenter. Validation stops at the first failure and shows a toast
 * for it. When the presenter reports back through onCommon, the screen closes. The presenter is
 * detached in onDestroy.
 */
package com.evterel.oa.person_center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.person_center.presenter.impl.ChangePersonPwdPresenterImpl;
import com.evterel.oa.person_center.view.ChangePersonPwdView;

public class ChangePwdActivity extends BaseActivity<ChangePersonPwdView, ChangePersonPwdPresenterImpl>
        implements ChangePersonPwdView {

    @BindView(R.id.et_setting_src_pwd)
    EditText mEtSrcPwd;
    @BindView(R.id.et_setting_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_setting_new_pwd_confirm)
    EditText mEtNewPwdConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ChangePersonPwdPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_person_setting_pwd_layout;
    }


    private void initView() {
        setTitle(getString(R.string.activity_person_setting_pwd_title));
        initGoBack();
    }

    @Override
    public void onCommon() {
        // onCommon is the view callback that closes this screen.
        baseFinish();
    }

    @OnClick(R.id.btn_change_pwd_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_pwd_confirm:
                if (isCorrect()) {
                    // Values are trimmed before sending, matching the trimmed values that
                    // isCorrect checked.
                    presenter.changePwd(mEtSrcPwd.getText().toString().trim(), mEtNewPwd.getText().toString().trim());
                }
                break;
        }

    }

    /**
     * Each field is checked in order for emptiness and then for a trimmed length of 6 to 20
     * inclusive; only the length is checked, not the characters. Last, the new password must equal
     * the confirmation. For example, an old password "abc12" (length 5) fails the second check,
     * and the later fields are not examined.
     */
    private boolean isCorrect() {
        if (TextUtils.isEmpty(mEtSrcPwd.getText().toString().trim())) {
            toast("请输入原密码");
            return false;
        }
        if (mEtSrcPwd.getText().toString().trim().length() < 6 || mEtSrcPwd.getText().toString().trim().length() > 20) {
            toast("请输入6~20位字母或数字");
            return false;
        }
        if (TextUtils.isEmpty(mEtNewPwd.getText().toString().trim())) {
            toast("请输入新密码");
            return false;
        }
        if (mEtNewPwd.getText().toString().trim().length() < 6 || mEtNewPwd.getText().toString().trim().length() > 20) {
            toast("请输入6~20位字母或数字");
            return false;
        }
        if (TextUtils.isEmpty(mEtNewPwdConfirm.getText().toString().trim())) {
            toast("请输入确认密码");
            return false;
        }
        if (mEtNewPwdConfirm.getText().toString().trim().length() < 6 || mEtNewPwdConfirm.getText().toString().trim().length() > 20) {
            toast("请输入6~20位字母或数字");
            return false;
        }
        if (!mEtNewPwd.getText().toString().trim().equals(mEtNewPwdConfirm.getText().toString().trim())) {
            toast("新密码与确认密码不一致");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after the activity's own teardown, so pending work no longer calls back into
        // it.
        presenter.detachView();
    }
}
