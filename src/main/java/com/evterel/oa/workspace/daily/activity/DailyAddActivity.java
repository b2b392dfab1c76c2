/*
 * Creates or edits a work log entry of kind daily, weekly or monthly. initData reads an optional
 * DailyDetailsBean (edit mode) and a kind index from the Intent, then either fills the form from
 * the bean or sets a create title and, for weekly or monthly, asks the presenter for the period
 * the entry covers. Kind, date and reviewers are changed through a popup list, a date picker and
 * PersonActivity. The send button checks the content and the upload helper before request posts
 * everything through the presenter. Attachment ids are read from the shared GalleryList.images
 * store, which camera results, restored files and upload callbacks all add to.
 */
package com.evterel.oa.workspace.daily.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.daily.DailyConfig;
import com.evterel.oa.workspace.daily.bean.DailyDetailsBean;
import com.evterel.oa.workspace.daily.presenter.impl.DailyAddPresenterImpl;
import com.evterel.oa.workspace.daily.view.DailyAddView;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 工作日志新建/编辑
 */
public class DailyAddActivity extends BaseActivity<DailyAddView, DailyAddPresenterImpl> implements DailyAddView,
        UpdataAvatarModelImpl.UpdataListener, UpdateView {

    @BindView(R.id.tv_daily_add_style)
    TextView mTvStyle;
    @BindView(R.id.tv_daily_add_date)
    TextView mTvDate;
    @BindView(R.id.ll_daily_add_quantum)
    LinearLayout mLlQuantum;
    @BindView(R.id.tv_daily_add_quantum)
    TextView mTvQuantum;
    @BindView(R.id.tv_daily_add_attend)
    TextView mTvAttend;
    @BindView(R.id.tv_daily_add_content)
    EditText mTvContent;

    HelpCreateUploadImage helpCreate;       // 图片上传

    /**
     * Request code for PersonActivity; its result is matched in onActivityResult.
     */
    private static final int RECEIVER_REQUEST = 11112;

    /**
     * Kind labels indexed by type 0, 1 and 2; initData reads styleList.get(type), so type must
     * stay in that range.
     */
    private List<String> styleList;
    private long datetMs = 0;      // 日志日期（秒）
    private DailyDetailsBean data;
    /**
     * Selected kind index, sent as a string to addDaily and getQuantum; type 0 skips the period
     * request.
     */
    private int type = 0;
    private SelectStaffBean receiverSelect; // 参评人员
    /**
     * Reviewer staff ids, each followed by a comma, e.g. "12,34,"; request sends it unchanged.
     */
    private String attendStr = "";
    private List<String> fileData;          // 本地上传文件
    /**
     * Uploader that reports back to this activity through the updataSuc and updataFail callbacks.
     */
    private UpdataAvatarModelImpl upload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because both use the bound views.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DailyAddPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_daily_add_layout;
    }

    private void initView() {
        initGoBack();
        // Sending needs non-blank content and an upload helper result that parses to 0; any other
        // number does nothing, and a non-numeric result makes parseInt throw.
        enableRightButton(getString(R.string.common_send), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mTvContent.getText().toString().trim())) {
                    toast("请填写工作内容");
                } else if (Integer.parseInt(helpCreate.getResult().toString()) == 0) {
                    request();
                }
            }
        });
    }

    private void initData() {
        // A non-null bean means edit mode; when the type extra is missing, the kind defaults to 0.
        data = (DailyDetailsBean) getIntent().getSerializableExtra(DailyConfig.DAILY_ITEM);
        type = getIntent().getIntExtra(DailyConfig.DAILY_TYPE, 0);
        styleList = new ArrayList<>();
        styleList.add("日志");
        styleList.add("周志");
        styleList.add("月志");
        // styleList holds exactly three labels, so any type outside 0 to 2 throws here.
        mTvStyle.setText(styleList.get(type));
        // Shows today's date and sets datetMs to the current time in seconds; in edit mode
        // showView overwrites both.
        mTvDate.setText(DateUtils.getTiemStr(String.valueOf(new Date().getTime() / 1000), DateType.TYPE_YMD.getFormat()));
        datetMs = new Date().getTime() / 1000;
        receiverSelect = new SelectStaffBean();
        fileData = new ArrayList<>();
        upload = new UpdataAvatarModelImpl();
        // 上传图片初始化
        helpCreate = (HelpCreateUploadImage) new HelpCreateUploadImage(activity).setItemTitle("上传附件");
        helpCreate.itemView.setPadding(0, 0, 0, 0); // 清除内边距
        ((LinearLayout) findViewById(R.id.upload_container)).addView(helpCreate.itemView);
        // Edit mode fills the form from the bean; create mode sets the title by kind and, for
        // kinds 1 and 2, shows the period row and requests its text.
        if (data != null) {
            showView();
        } else {
            if (type == 0) {
                setTitle("新建日志");
            } else if (type == 1) {
                setTitle("新建周志");
                mLlQuantum.setVisibility(View.VISIBLE);
                quantumRequest();
            } else if (type == 2) {
                setTitle("新建月志");
                mLlQuantum.setVisibility(View.VISIBLE);
                quantumRequest();
            }
        }
    }

    @OnClick({R.id.ll_daily_add_style, R.id.ll_daily_add_date, R.id.ll_daily_add_attend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_daily_add_style:       //类型
                // Picking a kind updates the label, the title (edit or create prefix) and type,
                // hides the period row only for kind 0, and then requests the period, which
                // quantumRequest skips for kind 0.
                showSingleListPopupWindow(styleList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        hidePopListView();
                        mTvStyle.setText(styleList.get(position));
                        if (data != null) {
                            setTitle("编辑" + styleList.get(position));
                        } else {
                            setTitle("新建" + styleList.get(position));
                        }
                        type = position;
                        mLlQuantum.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                        quantumRequest();
                    }
                }, "日志类型", false);
                break;
            case R.id.ll_daily_add_date:        //日期
                // The picker offers minutes, but only the date is shown; datetMs keeps the picked
                // moment in whole seconds, so a getTime of 90061500 ms is stored as 90061.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        datetMs = date.getTime() / 1000;
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YMD.getFormat());
                        mTvDate.setText(dateStr);
                        quantumRequest();
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_daily_add_attend:      //参评人
                Intent intent = new Intent();
                intent.setClass(activity, PersonActivity.class);
                // Multiple choice, with the current receiverSelect passed in so the picker opens
                // with the earlier picks selected.
                intent.putExtra("personChoiceType", "personChoiceMultiple");
                intent.putExtra("personSelected", receiverSelect);
                startActivityForResult(intent, RECEIVER_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1230 && resultCode == RESULT_OK) {
            // 处理拍照后的结果
            ImageBean bean = ImageMediaStoreUtils.getPhotoCamera(this, ImageCheckedUtils.imageUriFromCamera);
            if (bean != null) {
                bean.setCache(false);
                GalleryList.images.add(bean);
                GalleryList.images.commit();
            }
        }
        // Refreshes the attachment list after every returned result, whatever the request code.
        helpCreate.notifyDataSetChanged();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RECEIVER_REQUEST:
                    SelectStaffBean receiveStaff = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    // An empty or null selection returns early and keeps the previous reviewers.
                    if (receiveStaff.getStaffList() == null || receiveStaff.getStaffList().size() == 0) break;
                    StringBuilder receiveList = new StringBuilder();
                    // Earlier picks are cleared and attendStr is reset, so the ids are rebuilt and
                    // not appended to the old ones.
                    if (receiverSelect.getStaffList() != null) {
                        receiverSelect.getStaffList().clear();
                        attendStr = "";
                    }
                    receiverSelect.setStaffList(receiveStaff.getStaffList());
                    // Builds a comma-separated name label and the comma-terminated id string;
                    // staff A (id 5) and B (id 9) give the label "A,B," and attendStr "5,9,".
                    for (int i = 0; i < receiverSelect.getStaffList().size(); i++) {
                        receiveList.append(receiverSelect.getStaffList().get(i).getEmp_name()).append(",");
                        attendStr += receiverSelect.getStaffList().get(i).getStaff_id() + ",";
                    }
                    // Drops the trailing comma, turning "A,B," into "A,B"; the list is non-empty
                    // here, so there is always a comma to remove.
                    mTvAttend.setText(receiveList.toString().substring(0, receiveList.toString().length() - 1));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onAddSuc() {
    }

    @Override
    public void onQuantum(String data) {
        // Shows the period text the presenter returns for getQuantum.
        mTvQuantum.setText(data);
    }

    /**
     * 请求接口
     */
    private void request() {
        // Passes the edited entry's id, or an empty string when creating, along with the kind, the
        // date in seconds, the reviewer ids, the trimmed content and the ids held in
        // GalleryList.images.
        presenter.addDaily((data == null ? "" : data.getId()), String.valueOf(type),
                String.valueOf(datetMs), attendStr, mTvContent.getText().toString().trim(), GalleryList.images.getIds());
    }

    /**
     * 请求时间段
     */
    private void quantumRequest() {
        // Kind 0 has no period, so no request is made for it.
        if (type == 0) {
            return;
        }
        presenter.getQuantum(String.valueOf(type), String.valueOf(datetMs));
    }

    /**
     * Uploads the paths in fileData, skipping any that contain ROOT_SERVER, the prefix given to
     * server files; the network and system error dialogs retry through this method.
     */
    private void uploadImage() {
        showProgress();
        List<File> files = new ArrayList<>();
        for (String pathStr : fileData) {
            if (!pathStr.contains(BaseConfig.ROOT_SERVER)) {
                files.add(new File(pathStr));
            }
        }
        upload.updataAvatar(activity, files, this);
    }

    @Override
    public void updataSuc(List<FileBean> data) {
        // Only hides the progress indicator.
        hideProgress();
    }

    @Override
    public void updataFail(String message) {
        hideProgress();
        toast(message);
    }

    @Override
    public void onNetErr() {
        hideProgress();
        // Both network and system errors offer a retry that runs uploadImage again.
        dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                uploadImage();
            }
        });
    }

    @Override
    public void onSysErr() {
        hideProgress();
        dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                uploadImage();
            }
        });
    }

    /**
     * 显示已有日志内容
     */
    private void showView() {
        String titleStr = "";
        // Maps the bean's type "0", "1" or "2" to a label and period row visibility; for any other
        // value the label stays empty and the title is just the edit prefix.
        if ("0".equals(data.getType())) {
            titleStr = "日志";
            mLlQuantum.setVisibility(View.GONE);
        } else if ("1".equals(data.getType())) {
            titleStr = "周志";
            mLlQuantum.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.getType())) {
            titleStr = "月志";
            mLlQuantum.setVisibility(View.VISIBLE);
        }
        setTitle("编辑" + titleStr);
        // Reviewers are restored only when both names and ids are present.
        if (!TextUtils.isEmpty(data.getLing_name()) && !TextUtils.isEmpty(data.getLing_ids())) {
            // 获取参评人名称列表
            if (data.getLing_name().contains(",")) {
                List<String> attendList = Arrays.asList(data.getLing_name().split(","));
                List<String> attendIdList = Arrays.asList(data.getLing_ids().split(","));
                List<ContactListBean> contactList = new ArrayList<>();
                // Names and ids are split on commas and paired by index, so both must split into
                // the same count, because get(i) on a shorter id list would throw; names "A,B"
                // with ids "5,9" give two contacts and attendStr "5,9,".
                for (int i = 0; i < attendList.size(); i++) {
                    ContactListBean item = new ContactListBean();
                    if (attendIdList.get(i) != null) {
                        item.setEmp_name(attendList.get(i));
                        item.setStaff_id(attendIdList.get(i));
                        item.setStaff(true);
                        contactList.add(item);
                        attendStr += attendIdList.get(i) + ",";
                    }
                }
                receiverSelect.setStaffList(contactList);
            } else {
                // A single reviewer with no comma becomes one contact, and its id string is
                // appended with a trailing comma.
                List<ContactListBean> contactList = new ArrayList<>();
                ContactListBean contactBean = new ContactListBean();
                contactBean.setEmp_name(data.getLing_name());
                contactBean.setStaff_id(data.getLing_ids());
                contactBean.setStaff(true);
                contactList.add(contactBean);
                attendStr += data.getLing_ids() + ",";
                receiverSelect.setStaffList(contactList);
            }
        }
        mTvStyle.setText(titleStr);
        mTvDate.setText(data.getDate());
        try {
            // datetMs is parsed from the date shown on screen, using the same TYPE_YMD format; if
            // parsing fails, the current time set in initData is kept.
            datetMs = new SimpleDateFormat(DateType.TYPE_YMD.getFormat()).parse(data.getDate()).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvQuantum.setText(data.getShow_date());
        // Shows "无" when there are no reviewer names.
        mTvAttend.setText(TextUtils.isEmpty(data.getLing_name()) ? "无" : data.getLing_name());   //参评人
        mTvContent.setText(data.getContent());
        // Restores the saved attachments into the shared gallery store.
        setFileBeans(data.getFile());
    }

    @Override
    public void onUpDataAvatar(List<FileBean> data) {
        // An empty or null reply shows a failure toast; otherwise each file is stored uncached
        // with its path prefixed by ROOT_SERVER, and request then sends the entry with these ids
        // included through GalleryList.images.getIds().
        if (data == null || data.size() == 0) {
            toast("上传失败");
        } else {
            for (int i = 0; i < data.size(); i++) {
                ImageBean imageBean = new ImageBean(data.get(i).getId(),
                        BaseConfig.ROOT_SERVER + data.get(i).getPath(),
                        data.get(i).getName());
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
            }
            request();
        }
    }

    public void setFileBeans(List list) {
        // The raw list is round-tripped through JSON to turn its elements into FileBean objects;
        // each becomes an ImageBean whose address is ROOT_SERVER plus its savename.
        String tmpJson = JSON.toJSONString(list);
        List<FileBean> fileBeans = JSON.parseArray(tmpJson, FileBean.class);
        for (int i = 0; i < fileBeans.size(); i++) {
            ImageBean imageBean = new ImageBean(fileBeans.get(i).getId(), BaseConfig.ROOT_SERVER + fileBeans.get(i).getSavename(), false);
            GalleryList.images.add(imageBean);
        }
        helpCreate.notifyDataSetChanged();
    }
}
