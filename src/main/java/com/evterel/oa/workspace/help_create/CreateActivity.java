/*
 * Serves as the base for create-form screens assembled from a queue of helper items. onCreate sets
 * the keyboard mode and then runs initToolBar, the subclass's createItem and defaultRequest in
 * that order. Subclasses fill helpQueue in createItem and call launchItem or launchContainer to
 * launch the queue and add each item's view to the form container. On leaving through baseFinish,
 * the values of items marked for saving are stored as SaveBeans, and restoreContent later writes
 * them back in the same queue order. onActivityResult routes picker results for people, seals,
 * images and cloud files to the item registered for the matching request code and updates its
 * shown value and stored selection.
 */
package com.evterel.oa.workspace.help_create;

import com.evterel.oa.base.bean.BaseConfig;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.CommonView;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.car.activity.SaveBean;
import com.evterel.oa.workspace.cloud.bean.IntentFileBean;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.seal.bean.SealNameListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新建activity基类
 */
public abstract class CreateActivity extends HelpBaseActivity implements CommonView, UpdateView {
    //调用系统相册-选择图片 request_code
    public int REQUEST_CODE_SELECT_IMAGE = 10001;
    //选择人员多选 request_code
    public static final int SELECT_PERSON_MULTIPLE = 1002;
    //选择人员单选 request_code
    public static final int SELECT_PERSON_SINGLE = 1003;
    //选择人员单选 返回参数名
    public static final String SELECTED = "SELECTED";
    /**
     * Holds the form's items in display order. Saving, restoring, launching and result routing all
     * walk this queue or look items up in it by request code or tag.
     */
    public HelpQueue helpQueue = new HelpQueue();

    /**
     * Called from onCreate after the toolbar is set up and before defaultRequest; subclasses build
     * their items into helpQueue here.
     */
    public abstract void createItem();

    /**
     * 重写方法 开放那些用了mvp的界面 默认请求不实现
     */
    @Override
    public void defaultRequest() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the form
        // layout shrinks instead of being covered.
        getWindow().setSoftInputMode(
                android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // defaultRequest runs after createItem, so a subclass request can refer to items already
        // in helpQueue.
        initToolBar();
        createItem();
        defaultRequest();
    }

    /**
     * All create screens share activity_create, whose container receives the item views in
     * launchItem and launchContainer.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity_create;
    }

    /**
     * The default only calls initGoBack; subclasses may override this to add more toolbar setup.
     */
    public void initToolBar() {
        initGoBack();
    }

    /**
     * Walks the queue in order and passes each item whose isSave is true to addSaveContent, then
     * has the parent persist the collected list through saveContent(null).
     */
    public void saveContent() {
        //保存信息 每次新增保存 已有的保存信息全部不保存 只保存最新的
        for (int i = 0; i < helpQueue.getSize(); i++) {
            if (helpQueue.get(i).isSave()) {
                addSaveContent(helpQueue.get(i));
            }
        }
        super.saveContent(null);
    }

    /**
     * 父类调用子类的contentValue
     */
    @Override
    public void addSaveContent(HelpCreate helpCreate) {
        // An item flagged isFirst starts a new beanList, which drops values from an earlier save.
        // If no saving item carries the flag, values keep appending to the existing list.
        if (helpCreate.isFirst) {
            beanList = new ArrayList<>();
        }
        // Hands the item's current value and its save type to the parent's SaveBean overload.
        addSaveContent(new SaveBean(helpCreate.getContentValue(), helpCreate.getSaveBeanType()));
    }

    @Override
    public void restoreContent() {
        // Reads the list stored under SAVECONTENT. A null result means nothing was saved, and the
        // items keep their defaults.
        beanList = (ArrayList<SaveBean>) getSerialize(SAVECONTENT);
        if (beanList != null) {
            //已知 子类的beanList里顺序都和helpQueue顺序一样
            int j = 0;
            // Restores by position: the j-th SaveBean goes to the j-th item with isSave true. For
            // example, items A(save), B(no), C(save) with saved values [x, y] give A=x and C=y.
            // The j bound stops the loop when fewer values were saved than there are saving items.
            for (int i = 0; i < helpQueue.getSize() && j < beanList.size(); i++) {
                if (helpQueue.get(i).isSave()) {
                    helpQueue.get(i).setContentValue(beanList.get(j++).getValue());
                }
            }
        }
    }

    /**
     * Request code checked in onRequestPermissionsResult.
     */
    public static int REQUEST_CODE = 10010;
    public boolean isGetPermission;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry of grantResults is checked. Any other request code, an empty result
        // or a denial sets the flag to false.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isGetPermission = true;
        } else {
            isGetPermission = false;
        }
    }

    /**
     * Empty CommonView callbacks, left for subclasses to override where needed.
     */
    @Override
    public void onNewStringData(String result, String type) {
    }

    @Override
    public void onNewListData(List result) {
    }

    @Override
    public void baseFinish() {
        // The parent finish runs first and the form values are saved after it, so every exit
        // through baseFinish stores the current values.
        super.baseFinish();
        saveContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the activity is destroyed.
        presenter.detachView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upload item, when present, is refreshed on every result, including cancelled ones
        // and those without data, before any routing happens.
        super.onActivityResult(requestCode, resultCode, data);
        //上传图片需要实时更新
        if ((HelpCreateUploadImage) helpQueue.getTAG(getString(R.string.activity_create_upload)) != null) {
            ((HelpCreateUploadImage) helpQueue.getTAG(getString(R.string.activity_create_upload))).notifyDataSetChanged();
        }
        // Routing only happens for RESULT_OK with a data Intent. The branches are tried in order
        // and the first match wins; most of them need an item registered under a fixed code whose
        // own request code equals requestCode.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                //根据code找出item,判断是否是用户点击并请求
                //如果是这次的请求,因为可能有若干个,所以如果有个请求就接着判断是不是这个请求需要响应
                if (helpQueue.getByRequest(1003) != null && ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).getRequestCode() == requestCode) {
                    //如果这是这个请求
                    //获取数据
                    SelectStaffBean staffInfo = null;
                    // The picker mode is read from the Intent the item launched with. Single mode
                    // returns one ContactListBean under personItem, which is wrapped into a
                    // one-element SelectStaffBean; multiple mode returns a SelectStaffBean under
                    // staffInfo. Code 1003 used here equals SELECT_PERSON_SINGLE.
                    String selectType = ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).intent.getStringExtra("personChoiceType");
                    if (selectType.equals("personChoiceSingle")) {
                        ContactListBean contactListBean = (ContactListBean) data.getSerializableExtra("personItem");
                        if (contactListBean == null) return;
                        staffInfo = new SelectStaffBean();
                        ArrayList<ContactListBean> listBean = new ArrayList<>();
                        listBean.add(contactListBean);
                        staffInfo.setStaffList(listBean);
                    } else if (selectType.equals("personChoiceMultiple")) {
                        staffInfo = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    }
                    // A missing or empty selection returns early and leaves the item's previous
                    // value and result unchanged.
                    if (staffInfo == null || staffInfo.getStaffList() == null || staffInfo.getStaffList().size() == 0)
                        return;
                    ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).putSerializable("personSelected", staffInfo);

                    // Joins names and ids with commas and then strips the trailing comma. Staff
                    // named A and B with ids 7 and 9 give the display 'A,B' and the result '7,9'.
                    String staffName = "";
                    String staffId = "";
                    for (int i = 0; i < staffInfo.getStaffList().size(); i++) {
                        staffName += staffInfo.getStaffList().get(i).getEmp_name() + ",";
                        staffId += staffInfo.getStaffList().get(i).getStaff_id() + ",";
                    }
                    // After a non-empty list both strings end in a comma, so this check passes and
                    // the last character is cut.
                    if (staffName.lastIndexOf(",") != -1 && staffId.lastIndexOf(",") != -1) {
                        staffName = staffName.substring(0, staffName.length() - 1);
                        staffId = staffId.substring(0, staffId.length() - 1);
                        helpQueue.getByRequest(1003).setContentValue(staffName);
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).setResult(staffId);
                    }
                } else if (helpQueue.getByRequest(1000) != null && ((HelpCreateSelectActivity) helpQueue.getByRequest(1000)).getRequestCode() == requestCode) {
                    //判断是不是印章选择
                    sealSelectNameList = (ArrayList<SealNameListBean.ListBean>) data.getSerializableExtra(SELECTED);
                    //如果这是这个请求
                    //获取数据
                    if (sealSelectNameList != null && sealSelectNameList.size() > 0) {
                        //请求成功 有返回值
                        String staffName = "";
                        String staffId = "";
                        for (int i = 0; i < sealSelectNameList.size(); i++) {
                            staffName += sealSelectNameList.get(i).getName() + ",";
                            staffId += sealSelectNameList.get(i).getId() + ",";
                        }
                        // Seal picks are shown as comma-joined names and passed to the item as
                        // comma-joined ids. The picked list is also kept on the item under
                        // SELECTED.
                        staffName = staffName.substring(0, staffName.length() - 1);
                        staffId = staffId.substring(0, staffId.length() - 1);
                        helpQueue.getByRequest(1000).setContentValue(staffName, staffId);
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1000)).putSerializable(SELECTED, sealSelectNameList);
                    } else if (sealSelectNameList != null && sealSelectNameList.size() == 0) {
                        // An explicitly empty pick clears both the shown names and the ids and
                        // stores the empty list on the item.
                        helpQueue.getByRequest(1000).setContentValue("", "");
                        sealSelectNameList.clear();
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1000)).putSerializable(SELECTED, sealSelectNameList);
                    }
                } else if (10002 == requestCode) {
                    // Code 10002 is matched without checking the item's own request code. A
                    // non-empty listChcked replaces the item's photo list.
                    HelpCreateUploadImage itemUploadImage = (HelpCreateUploadImage) helpQueue.getByRequest(10002);
                    if (data.getSerializableExtra("listChcked") != null && ((List) data.getSerializableExtra("listChcked")).size() > 0) {
                        itemUploadImage.photoList.clear();
                        itemUploadImage.photoList.addAll((List) data.getSerializableExtra("listChcked"));
                    }
                    // photoId is rebuilt from scratch as each photo id followed by a semicolon, so
                    // ids 3 and 5 give '3;5;' with the trailing semicolon kept.
                    photoId = "";
                    for (int i = 0; i < itemUploadImage.photoList.size(); i++) {
                        if (!StringUtil.isEmpty(itemUploadImage.photoList.get(i).getId() + "")) {
                            //photo 拼接
                            photoId += itemUploadImage.photoList.get(i).getId() + ";";
                        }
                    }
                    itemUploadImage.adapter.notifyDataSetChanged();
                } else if (helpQueue.getByRequest(REQUEST_CODE_SELECT_IMAGE) != null && ((HelpCreateUploadImage) helpQueue.getByRequest(REQUEST_CODE_SELECT_IMAGE)).getRequestCode() == requestCode) {
                    //选择图片
                    HelpCreateUploadImage itemUploadImage = (HelpCreateUploadImage) helpQueue.getByRequest(REQUEST_CODE_SELECT_IMAGE);
                    // Unlike the 10002 branch, this one leaves photoId untouched and only
                    // refreshes the adapter when the list was replaced.
                    if (data.getSerializableExtra("listChcked") != null && ((List) data.getSerializableExtra("listChcked")).size() > 0) {
                        itemUploadImage.photoList.clear();
                        itemUploadImage.photoList.addAll((List) data.getSerializableExtra("listChcked"));
                        itemUploadImage.adapter.notifyDataSetChanged();
                    }
                } else if (helpQueue.getByRequest(SELECT_PERSON_MULTIPLE) != null && ((HelpCreateSelectActivity) helpQueue.getByRequest(SELECT_PERSON_MULTIPLE)).getRequestCode() == requestCode) {
                    //多人选择
                    SelectStaffBean staffInfo = (SelectStaffBean) data.getSerializableExtra("staffInfo");

                    // personSelected is stored before the empty check. An empty selection is
                    // therefore still recorded on the item, while the shown value and the result
                    // keep their old text.
                    if (staffInfo != null) {
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(SELECT_PERSON_MULTIPLE)).putSerializable("personSelected", staffInfo);
                        if (staffInfo.getStaffList() == null || staffInfo.getStaffList().size() == 0)
                            return;
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(SELECT_PERSON_MULTIPLE)).putSerializable("personSelected", staffInfo);
                        // 如果数据有变 随即更新变更值
                        String staffName = "";
                        String staffId = "";
                        for (int i = 0; i < staffInfo.getStaffList().size(); i++) {
                            staffName += staffInfo.getStaffList().get(i).getEmp_name() + ",";
                            staffId += staffInfo.getStaffList().get(i).getStaff_id() + ",";
                        }
                        if (staffName.lastIndexOf(",") != -1 && staffId.lastIndexOf(",") != -1) {
                            staffName = staffName.substring(0, staffName.length() - 1);
                            staffId = staffId.substring(0, staffId.length() - 1);
                            helpQueue.getByRequest(SELECT_PERSON_MULTIPLE).setContentValue(staffName);
                            ((HelpCreateSelectActivity) helpQueue.getByRequest(SELECT_PERSON_MULTIPLE)).setResult(staffId);
                        }
                    }
                } else if (CLOUD_DATA_QUEST == requestCode) {
                    //云盘选择文件
                    IntentFileBean fileBean = (IntentFileBean) data.getSerializableExtra("email_item");
                    // Each cloud file becomes a PhotoItem with the numeric id from its file_path,
                    // its title and a path under ROOT_SERVER. Its id is appended to photoId with a
                    // semicolon, so cloud files add to earlier ids instead of replacing them.
                    List<com.evterel.oa.workspace.cloud.bean.FileBean> lisData = fileBean.getFileList();
                    List<PhotoItem> mPhotoIten = new ArrayList<>();
                    for (int i = 0; i < lisData.size(); i++) {
                        com.evterel.oa.workspace.cloud.bean.FileBean mFileBean = lisData.get(i);
                        PhotoItem mPhoto = new PhotoItem();
                        // Integer.parseInt throws NumberFormatException when the file id is not a
                        // plain integer.
                        mPhoto.setId(Integer.parseInt(mFileBean.getFile_path().getId()));
                        mPhoto.setPhotoTitle(mFileBean.getTitle());
                        mPhoto.setPhotoPath(BaseConfig.ROOT_SERVER + mFileBean.getFile_path().getSavename());
                        photoId = photoId + mFileBean.getFile_path().getId() + ";";
                        mPhotoIten.add(mPhoto);
                    }
                    // Cloud files are appended to the upload item found by its tag, and photos
                    // already in its list are kept.
                    HelpCreateUploadImage itemUploadImage = (HelpCreateUploadImage) helpQueue.getTAG(getResources().getString(R.string.activity_create_upload));
                    itemUploadImage.photoList.addAll(mPhotoIten);
                    itemUploadImage.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 拼接图片字符串接口
     */
    public void onFileStr() {

    }

    /**
     * Last seal list returned by the picker; it is also stored on the seal item under SELECTED.
     */
    public ArrayList<SealNameListBean.ListBean> sealSelectNameList;//选择印章返回参数
    //多张图片 ids
    public String photoId = "";
    /**
     * 云盘 request_code
     */
    public static final int CLOUD_DATA_QUEST = 1006;

    /**
     * Launches the queue, then adds each item's view with its own layout params to the form
     * container in queue order.
     */
    public void launchItem() {
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
    }

    public String ling_ids;
    public String next_id;

    /**
     * Joins file ids with semicolons and drops the last one, so ids 4 and 8 give '4;8'. It expects
     * at least one file: with an empty list, substring(0, -1) throws.
     */
    public String getFileStr(List<FileBean> fileBeans) {
        String photoId = "";
        for (int i = 0; i < fileBeans.size(); i++) {
            photoId += fileBeans.get(i).getId() + ";";
        }
        photoId = photoId.substring(0, photoId.length() - 1);
        return photoId;
    }

    /**
     * select(上传图片 选人 选项目) =>设置content
     *
     * @param request_select
     */
    public SelectStaffBean setPersonSelect(int request_select, String id, String name) {
        // Rebuilds a selection from two parallel comma lists, pairing the i-th id with the i-th
        // name and marking each contact selected. For example, id '7,9' with name 'A,B' makes two
        // contacts. The item for request_select then gets the ids as its result, the names as its
        // shown value and the bean under personSelected.
        SelectStaffBean staffInfo = null;
        if (!StringUtil.isEmpty(id)) {
            String[] split = id.split(",");
            staffInfo = new SelectStaffBean();
            List<ContactListBean> listBeen = new ArrayList<ContactListBean>();
            for (int i = 0; i < split.length; i++) {
                ContactListBean social = new ContactListBean();
                social.setStaff_id(split[i]);
                social.setSelect(true);
                // name is split again on every pass. It needs at least as many comma parts as id,
                // or the index runs past the end of the array.
                social.setEmp_name(name.split(",")[i]);
                listBeen.add(social);
            }
            staffInfo.setStaffList(listBeen);
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).setResult(id);
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).setContentValue(name);
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).putSerializable("personSelected", staffInfo);
        } else {
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).setResult("");
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).setContentValue("");
            ((HelpCreateSelectActivity) helpQueue.getByRequest(request_select)).putSerializable("personSelected", null);
        }
        // An empty id clears the result, the shown value and personSelected, and null is returned.
        return staffInfo;
    }

    public SelectStaffBean copySelect;
    private Map<String, Map<String, Pair>> dataPackage;

    /**
     * Same as launchItem, but it removes the existing views first, so the form can be rebuilt
     * after the queue changes without duplicating views.
     */
    public void launchContainer() {
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeAllViews();
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
    }

    public void setFileBeans(List beans) {
        // A JSON round-trip turns beans of any type into FileBean. Each file is then added to the
        // shared GalleryList.images, with a savename that starts with http used as is and any
        // other savename prefixed with ROOT_SERVER.
        List<FileBean> fileBeanList = JSON.parseArray(JSON.toJSONString(beans), FileBean.class);
        ImageBean imageBean;
        for (int i = 0; i < fileBeanList.size(); i++) {
            if (fileBeanList.get(i).getSavename().startsWith("http")) {
                imageBean = new ImageBean(fileBeanList.get(i).getId(), fileBeanList.get(i).getSavename(), false);
            } else {
                imageBean = new ImageBean(fileBeanList.get(i).getId(), BaseConfig.ROOT_SERVER + fileBeanList.get(i).getSavename(), false);
            }
            GalleryList.images.add(imageBean);
        }
        ((HelpCreateUploadImage) helpQueue.getTAG(getString(R.string.activity_create_upload))).notifyDataSetChanged();
    }

    @Override
    public void onUpDataAvatar(List<FileBean> data) {
        ImageBean imageBean;
        // A null or empty upload result only shows a failure toast. Otherwise each file goes into
        // GalleryList.images with a ROOT_SERVER path and caching off, and then onFileStr lets a
        // subclass rebuild its id string.
        if (data == null || data.size() == 0) {
            toast("上传失败");
        } else {
            for (int i = 0; i < data.size(); i++) {
                imageBean = new ImageBean(data.get(i).getId(), BaseConfig.ROOT_SERVER + data.get(i).getPath(), data.get(i).getName());
                imageBean.setCache(false);
                GalleryList.images.add(imageBean);
            }
            onFileStr();
        }
    }


    /**
     * Parses ids and names the same way as setPersonSelect but touches no item; returns null for
     * an empty id.
     */
    public SelectStaffBean getSelectStaffBean(String id, String name) {
        SelectStaffBean staffInfo = null;
        if (!StringUtil.isEmpty(id)) {
            String[] split = id.split(",");
            staffInfo = new SelectStaffBean();
            List<ContactListBean> listBeen = new ArrayList<ContactListBean>();
            for (int i = 0; i < split.length; i++) {
                ContactListBean social = new ContactListBean();
                social.setStaff_id(split[i]);
                social.setSelect(true);
                social.setEmp_name(name.split(",")[i]);
                listBeen.add(social);
            }
            staffInfo.setStaffList(listBeen);
        }
        return staffInfo;
    }
}
