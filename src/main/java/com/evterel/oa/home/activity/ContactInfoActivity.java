/*
 * Shows one contact's profile and lets the user dial, email, chat with or star that contact.
 * onCreate takes the contact id from the "id" extra and asks the presenter for the profile. The
 * presenter answers through onPerson, which stores the bean, fills the rows, hides empty ones and
 * caches the phone numbers. onClick reads that cached state, so the email and chat buttons do
 * nothing until the profile has arrived. Star changes go back through the presenter with the same
 * id.
 */
package com.evterel.oa.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.home.bean.ContactInfoBean;
import com.evterel.oa.home.presenter.impl.ContactInfoPresenterImpl;
import com.evterel.oa.home.session.SessionHelper;
import com.evterel.oa.home.view.ContactInfoView;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class ContactInfoActivity extends BaseActivity<ContactInfoView, ContactInfoPresenterImpl>
        implements ContactInfoView {
    @BindView(R.id.tv_person_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_person_tel)
    MyTextView mTvTel;

    /**
     * Set only in onPerson; the dial handler reads these fields instead of the bean.
     */
    private String phone;
    private String officePhone;
    @BindView(R.id.tv_person_info_username)
    MyTextView mTvName;
    @BindView(R.id.tv_person_department)
    MyTextView mTvDepartment;
    @BindView(R.id.tv_person_position)
    MyTextView mTvDuty;
    @BindView(R.id.tv_person_grade)
    MyTextView mTvGrade;
    @BindView(R.id.civ_person_info_avatar)
    CircularImageView mIVAvatar;
    @BindView(R.id.cb_person_start)
    CheckBox mCbStart;

    @BindView(R.id.ll_person_tel) LinearLayout mLlTel;
    @BindView(R.id.ll_person_phone) LinearLayout mLPhone;

    private String userId;

    /**
     * Null until onPerson runs. Every click branch that reads it either checks for null first or
     * is reached only after onPerson has run.
     */
    private ContactInfoBean bean;

    @BindView(R.id.ll_person_position)
    LinearLayout mLlDuty;
    @BindView(R.id.ll_person_grade)
    LinearLayout mLlGrade;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_contact_info_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ContactInfoPresenterImpl());
    }

    private void initView() {
        setTitle("查看资料");
        initGoBack();
    }

    private void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("id");
        // Passes both the viewed contact's id and the signed-in user's code; the answer comes back
        // through onPerson.
        presenter.getPerson(userId, UserManager.sharedInstance().getUserCode(activity));
    }

    @Override
    public void onCommon() {

    }

    @OnClick({R.id.iv_person_phone,R.id.btn_person_send_email, R.id.btn_person_send_chat, R.id.cb_person_start})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_person_phone:
                final List<String> phoneList = new ArrayList<>();
                // The mobile number is offered only if the contact's is_ju is 0 or the viewer's
                // is_ju is 1. bean cannot be null here, because phone is non-empty only after
                // onPerson has set both.
                if (!TextUtils.isEmpty(phone) && (bean.getIs_ju() == 0 || UserManager.sharedInstance().getCurrentLoginUser(activity).getIs_ju() == 1))
                    phoneList.add(phone);
                if (!TextUtils.isEmpty(officePhone))
                    phoneList.add(officePhone);
                // With no numbers, a toast ends the handler; with one number, it dials at once;
                // with two, the user picks from a popup. For example, a contact with is_ju 1
                // viewed by a user with is_ju 0 keeps only the office number, and that number is
                // dialed directly.
                if (phoneList.size() == 0) {
                    toast("该用户还未填写手机号");
                    return;
                } else if (phoneList.size() == 1) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneList.get(0)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    showSingleListPopupWindow(phoneList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            hidePopListView();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneList.get(position)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }, getString(R.string.common_empty),false);
                }
                break;
            case R.id.btn_person_send_email:
                if (bean == null) break;
                // Builds a preselected staff recipient from the profile, so the email editor opens
                // with this contact already chosen under the "homeItem" extra.
                ContactListBean item = new ContactListBean();
                item.setEmp_name(bean.getEmp_name());
                item.setEmp_no(bean.getEmp_no());
                item.setEmail(bean.getEmail());
                item.setPosition_name(bean.getPosition_name());
                item.setPic(bean.getPic());
                item.setSelect(true);
                item.setStaff(true);
                item.setStaff_id(bean.getId());
                Intent intent = new Intent();
                intent.setClass(activity, EmailWriteActivity.class);
                intent.putExtra("homeItem", item);
                startActivity(intent);
                break;
            case R.id.btn_person_send_chat:
                if (bean == null) break;
                // Compares the contact id with the signed-in user's code to block a chat with
                // oneself.
                if (bean.getId().equals(UserManager.sharedInstance().getUserCode(activity))) {
                    toast("不能与自己聊天");
                } else {
                    SessionHelper.startP2PSession(activity, bean.getId());
                }
                break;
            case R.id.cb_person_start:
                // Starring oneself is refused before any request is sent.
                if (!TextUtils.isEmpty(userId) && userId.equals(UserManager.sharedInstance().getUserCode(activity))){
                    toast("这是自己哦!");
                    return;
                }
                // The checkbox has already toggled by the time this handler runs, so isChecked is
                // the new state. It is sent as "1" for starred or "0" for not starred.
                if (!mCbStart.isChecked()) {
                    presenter.setStar(userId, "0");
                } else {
                    presenter.setStar(userId, "1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view once the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void onPerson(ContactInfoBean item) {
        bean = item;
        // The avatar skips Glide's disk cache, so the picture is fetched again each time, and it
        // falls back to the default head icon on error.
        Glide
                .with(activity)
                .load(item.getHeader_pic())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_head)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(mIVAvatar);
        mTvName.setText(bean.getEmp_name());
        mTvDepartment.setText(bean.getDept_name());
        if (TextUtils.isEmpty(item.getPosition_name())) {
            mLlDuty.setVisibility(View.GONE);
        } else {
            // Several positions arrive comma-separated and are shown joined by the Chinese
            // enumeration mark.
            mTvDuty.setText(item.getPosition_name().replace(",", "、"));
        }
        if (TextUtils.isEmpty(item.getRank_name())) {
            mLlGrade.setVisibility(View.GONE);
        } else {
            mTvGrade.setText(item.getRank_name());
        }
        // Each empty field hides its whole row instead of showing a blank value.
        if (TextUtils.isEmpty(bean.getMobile_tel())) {
            mLPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setText(bean.getMobile_tel());
        }
        if (TextUtils.isEmpty(bean.getOffice_tel())) {
            mLlTel.setVisibility(View.GONE);
        } else {
            mTvTel.setText(bean.getOffice_tel());
        }

        phone = bean.getMobile_tel();
        officePhone = bean.getOffice_tel();

        // Only the exact string "1" marks the contact as starred; null or any other value unchecks
        // the box.
        if (bean.getStar_user() != null && bean.getStar_user().equals("1")) {
            mCbStart.setChecked(true);
        } else {
            mCbStart.setChecked(false);
        }

        // Runs after the mobile row was set above and overrides it. For a contact with is_ju 1,
        // the row is shown only to viewers whose is_ju is also 1, matching the dial rule in
        // onClick.
        if (1 == item.getIs_ju()) {
           if(1 ==UserManager.sharedInstance().getCurrentLoginUser(activity).getIs_ju()){
                mLPhone.setVisibility(View.VISIBLE);
            }else{
               mLPhone.setVisibility(View.GONE);
           }
        }
    }
}
