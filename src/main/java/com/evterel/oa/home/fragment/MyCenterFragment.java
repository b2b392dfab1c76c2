/*
 * Runs the personal center tab: it shows the logged-in user's name and avatar, opens the profile,
 * settings, feedback and about screens, and lets the user replace the avatar. Tapping the avatar
 * opens the album for one photo. That result starts the crop screen, whose result is read from the
 * fixed file filepathimg and handed to UploadingModelImpl with this fragment as listener. On a
 * successful upload, uploadingSuc passes the new image id to UpDateHeaderPresenterImpl, stores the
 * returned path in UserManager, shows the image through Glide and sends the path to the NIM user
 * profile. The presenter from createPresenter is detached in onDestroy.
 */
package com.evterel.oa.home.fragment;

import com.evterel.oa.base.bean.BaseConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.base.utils.GlobalUtil;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.home.activity.CutPicActivity;
import com.evterel.oa.home.model.impl.UploadingModelImpl;
import com.evterel.oa.home.presenter.impl.UpDateHeaderPresenterImpl;
import com.evterel.oa.home.view.MyCenterView;
import com.evterel.oa.person_center.activity.AboutMeActivity;
import com.evterel.oa.person_center.activity.OpinionActivity;
import com.evterel.oa.person_center.activity.PersonInfoActivity;
import com.evterel.oa.person_center.activity.SettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterFragment extends BaseFragment<MyCenterView, UpDateHeaderPresenterImpl> implements MyCenterView,
        UploadingModelImpl.UploadingListener {


    /**
     * Request codes that let onActivityResult tell the album pick apart from the crop step.
     */
    private static final int AVATARREQUESTCODE = 3000;
    private static final int AVATAR_CUT_REQUESTCODE = 4000;
    /**
     * Replaced on each getInstance call, and only that method writes it.
     */
    @SuppressLint("StaticFieldLeak")
    private static MyCenterFragment mInstance;
    @BindView(R.id.iv_center_person_bg)
    ImageView mIvBg;
    @BindView(R.id.civ_center_person_avatar)
    CircularImageView mCivAvatar;
    @BindView(R.id.tv_center_person_username)
    TextView mTvName;
    @BindView(R.id.tv_center_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_center_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_center_advice)
    TextView mTvAdvice;
    @BindView(R.id.tv_center_about_us)
    TextView mTvAboutUs;
    private UserBean userBean;
    /**
     * Location the crop step's result is read from; a file here that does not decode as a bitmap
     * is deleted instead of uploaded.
     */
    private String filepathimg = GlobalUtil.getAppFilePath() + File.separator + "Image" + File.separator + "avatarimage.png";
    /**
     * Created anew in each initView call; onActivityResult uploads through whichever instance is
     * current.
     */
    UploadingModelImpl uploadingModel;

    public static MyCenterFragment getInstance() {
        mInstance = new MyCenterFragment();
        setContentId(R.id.ll_home_main_fragment_person);
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs on every call, not only after inflation, so the name and avatar are
        // reloaded from UserManager whenever the view is requested again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_person_center_layout, container, false);
            ButterKnife.bind(this, mRootView);
            initView();
        }
        if (mRootView != null) {
            initView();
            return mRootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void createPresenter() {
        // uploadingSuc and onDestroy both use this presenter.
        setPresenter(new UpDateHeaderPresenterImpl());
    }

    @Override
    public void onUpdateSuc() {

    }


    /**
     * A null stored user leaves the name and avatar as they are, while the title, upload model and
     * avatar click listener are set either way.
     */
    public void initView() {
        settitle(getString(R.string.activity_center_title));
        userBean = UserManager.sharedInstance().getCurrentLoginUser(activity);
        if (userBean != null) {
            // A missing employee name shows the common_empty string instead.
            mTvName.setText((userBean.getEmp_name() == null) ? getString(R.string.common_empty) : userBean.getEmp_name());
            UserManager.sharedInstance().getCurrentLoginUser(activity);
            ImageUtil.loadHeadImage(getContext(), userBean.getHeader_pic(), mCivAvatar);
        }

        uploadingModel = new UploadingModelImpl();
        // 点击头像：从相册选一张图片，裁剪后上传
        mCivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ImageSelectActivity.class);
                // maxCheckedNum 1 asks the album for a single photo, so the result loop below
                // expects one photo.
                intent.putExtra("maxCheckedNum", 1);
                startActivityForResult(intent, AVATARREQUESTCODE);
            }
        });

    }

    /**
     * Each of the four bound ids opens its own activity with a plain Intent.
     */
    @OnClick({R.id.tv_center_person_info, R.id.tv_center_setting, R.id.tv_center_advice, R.id.tv_center_about_us})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_center_person_info:
                intent.setClass(activity, PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_center_setting:
                intent.setClass(activity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_center_advice:
                intent.setClass(activity, OpinionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_center_about_us:
                intent.setClass(activity, AboutMeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both requests, and super still receives
        // every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AVATARREQUESTCODE:
                    if (data != null) {
                        // The album returns the chosen photos as a list under "listChcked".
                        PhotoAibum photoAibum = new PhotoAibum();
                        // The cast is unchecked; a missing extra leaves the list null, and the
                        // checks below skip it.
                        photoAibum.setPhotoList((ArrayList<PhotoItem>) data.getSerializableExtra("listChcked"));
                        if (photoAibum != null) {
                            if (photoAibum.getPhotoList() != null && !photoAibum.getPhotoList().isEmpty()) {
                                List<PhotoItem> photoList = photoAibum.getPhotoList();
                                // Every photo with a non-empty path starts a crop activity under
                                // the same request code.
                                for (PhotoItem photoItem : photoList) {
                                    LogUtils.e(photoItem.toString());
                                    if (!photoItem.getPhotoPath().isEmpty()) {
                                        Intent intent = new Intent(activity, CutPicActivity.class);
                                        intent.putExtra("bitmappath", photoItem.getPhotoPath());
                                        startActivityForResult(intent, AVATAR_CUT_REQUESTCODE);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case AVATAR_CUT_REQUESTCODE:
                    // The crop result is taken from filepathimg rather than from data. If there is
                    // no file, nothing happens; an undecodable file is deleted; a readable file is
                    // uploaded as a one-item list while progress is shown.
                    File f = new File(filepathimg);
                    if (f.exists()) {
                        // decodeFile returns null when the file is not a decodable image, and that
                        // is the test used here.
                        Bitmap bm = BitmapFactory.decodeFile(filepathimg);
                        if (bm == null) {
                            f.delete();
                        } else {
                            List<String> dataList = new ArrayList<>();
                            dataList.add(filepathimg);
                            showProgress();
                            uploadingModel.uploading(dataList, this);
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadingSuc(List<CommonIconBean> data) {
        // The progress indicator shown before the upload is hidden on both success and failure.
        hideProgress();
        if (data != null) {

            // Only the first uploaded item is used, so data must hold at least one element; its id
            // goes to the presenter and its path goes to the stored user.
            presenter.update(Integer.valueOf(data.get(0).getId()));

            UserBean user = UserManager.sharedInstance().getCurrentLoginUser(activity);
            user.setHeader_pic(data.get(0).getPath());
            UserManager.sharedInstance().updateLoginUser(activity,user);
            // The displayed URL is BaseConfig.ROOT_SERVER with the returned path appended, while
            // the stored user and the NIM profile keep the path as returned.
            Glide.with(activity).load(BaseConfig.ROOT_SERVER + data.get(0).getPath()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mCivAvatar.setImageDrawable(resource);
                }
            });
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
            fields.put(UserInfoFieldEnum.AVATAR, user.getHeader_pic());
            // The NIM result callback is empty, so the outcome of the profile update is not
            // checked.
            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {

                }
            });
        }
    }

    @Override
    public void uploadingFail(String message) {
        // The failure message is not shown; only the progress indicator is hidden.
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached from this view when the fragment is destroyed.
        presenter.detachView();
    }
}
