/*
 * Shows one reimbursement record as a signable document and drives its approval steps from a
 * bottom bar and a slide-up menu. createItem sends the detail request and builds the forwarding
 * form. When the "DETAIL" reply reaches onNewStringData, the document is loaded into the
 * DJContentView and the bar buttons are built from the record and the user's rights. Signing goes
 * through a password dialog, and its "PASSWORD" reply writes the signer's name into a named
 * document field. Forwarding and 办结 both save the document to one local file and upload it, then
 * onUpDataAvatar sends the uploaded file id, with the done flag choosing the server call.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dianju.showpdf.DJContentView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.car.activity.SuggestionActivity;
import com.evterel.oa.workspace.car.bean.SuggestionBean;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailSwitch;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.reimburse.bean.ReimburseDetailBean;
import com.evterel.oa.workspace.reimburse.bean.ReimburseDiscardRequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_4reimbursementinfo_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_6savetouser_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_Vertfy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyEditText;

/**
 * 报销全屏详情
 */
public class ReimburseDetailActivity extends HelpDetailBottomBar implements DialogInterface.OnClickListener, UpdateView {
    /**
     * Role code of the last signer item picked in the menu, such as "cwshr"; it is read when the
     * "PASSWORD" reply arrives, to choose the document field that receives the name.
     */
    private String strName;
    /**
     * The verify dialog opened for a signer item; onClick reads the typed account and password
     * from its content view, so it must be set before that callback runs.
     */
    private CommonNoticeDialog commonNoticeDialog;
    /**
     * One adapter serves both menus; startLeft and startRight refill names and then notify it.
     */
    private SuperBaseAdapter<String> adapterName;
    /**
     * Parsed "DETAIL" reply; it stays null until that reply arrives, and the menu, toolbar and
     * upload handlers all read it.
     */
    private ReimburseDetailBean item;
    /**
     * Root of external storage followed by a separator; path appends the document file name to it.
     */
    private static String DB_PATH = Environment.getExternalStorageDirectory() + File.separator;
    /**
     * Created in createItem, loaded in verifyStoragePermissions, saved before each upload, and set
     * to null in onDestroy.
     */
    private DJContentView contentView;
    // 权限数组
    String[] permissionparams = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,

    };
    /**
     * Chooses the server call in onUpDataAvatar: true, set on confirming 办结, sends
     * get_through_reimbursement; false sends savetouser.
     */
    private boolean done = false;
    /**
     * Forwarding remark from the 流转 dialog; it is only set after a non-empty check on the trimmed
     * text, and it is passed to savetouser.
     */
    private String reason;

    /**
     * Starts the activity itself and also returns the intent; createItem sends the "ID" extra as
     * the record id.
     */
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, ReimburseDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void createItem() {
        // The detail reply is handled under the "DETAIL" task name. That handler relies on
        // contentView, the two form entries and the bottom menu, and all of these are set up in
        // the rest of this method.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=reimbursementinfo", new Reimburse_4reimbursementinfo_RequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeAllViews();

        // Placed in the R.id.aip container; verifyStoragePermissions later loads the record's file
        // into it.
        contentView = new DJContentView(activity);
        ((LinearLayout) findViewById(R.id.aip)).addView(contentView);
        // Form entry titled 流转至, which opens PersonActivity for a single choice with request code
        // 1002. Its result is the chosen person: forwarding checks it first, and savetouser sends
        // it.
        helpManager.add(new HelpDetailStartActivity(activity).
                putSerializable("isFlow", true).
                putSerializable("personRole", true).
                putSerializable("personSelected", staffSelect).
                putSerializable("personChoiceType", "personChoiceSingle").
                startActivityResult(PersonActivity.class, 1002).
                setTitle("流转至"));
        // Form entry titled 短信提醒; onUpDataAvatar looks it up by that title and sends its content
        // value as the SMS flag.
        helpManager.add(new HelpDetailSwitch(activity) {
                            @Override
                            public Object getContentValue() {
                                // Turns the switch value into the flag the server gets: "true"
                                // gives "1", and any other text gives "0".
                                return Boolean.parseBoolean(super.getContentValue().toString()) ? "1" : "0";
                            }
                        }.
                        setTitle("短信提醒")
        );
        // Views go into the container in the order the entries were added, so 流转至 sits above 短信提醒.
        for (int i = 0; i < helpManager.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpManager.get(i).itemView);
        }
        // The animations and the menu must exist before any bottom bar button can call startLeft
        // or startRight.
        initAnimator();
        initBottomMenu();
    }

    /**
     * 菜单动画
     */
    private Animation start, end;

    /**
     * start slides the menu in. end slides it out and hides the view only when the animation ends,
     * so the menu stays visible while it leaves.
     */
    private void initAnimator() {
        start = AnimationUtils.loadAnimation(activity, R.anim.anim_activity_reimburse_menu_in);
        end = AnimationUtils.loadAnimation(activity, R.anim.anim_activity_reimburse_menu_out);
        end.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar buttons test for GONE to decide whether the next tap shows the menu
                // again.
                mView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * No request is made here; createItem issues the detail request.
     */
    @Override
    public void defaultRequest() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reimburse_detail;
    }

    /**
     * Bottom menu, a LinearLayout with weight sum 4. The weights of its first two children record
     * which menu was opened last: 2 and 2 for signing, 3 and 1 for operations.
     */
    private View mView;

    public void startLeft() {
        // Weights 2 and 2 mark the signing menu; the 签字 button checks the second child's weight of
        // 2. Each weight change is passed back through setLayoutParams so that the layout uses it.
        mView.setVisibility(View.VISIBLE);
        ((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(0).getLayoutParams()).weight = 2;
        ((LinearLayout) mView).getChildAt(0).setLayoutParams(((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(0).getLayoutParams()));

        ((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()).weight = 2;
        ((LinearLayout) mView).getChildAt(1).setLayoutParams(((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()));

        item.getData().getGetqianming();
        // Five signer roles. Each label is longer than two characters, and that length is what
        // makes a tap open the password dialog.
        names.clear();
        names.add("分管局领导");
        names.add("办公室主任");
        names.add("财务复核人");
        names.add("财务审核人");
        names.add("处室负责人");
        adapterName.notifyDataSetChanged();
        mView.startAnimation(start);
    }

    /**
     * Weights 3 and 1 mark the operations menu; the 操作 button checks the second child's weight of
     * 1.
     */
    public void startRight() {
        mView.setVisibility(View.VISIBLE);
        ((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(0).getLayoutParams()).weight = 3;
        ((LinearLayout) mView).getChildAt(0).setLayoutParams(((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(0).getLayoutParams()));

        ((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()).weight = 1;
        ((LinearLayout) mView).getChildAt(1).setLayoutParams(((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()));


        names.clear();
        ReimburseDetailBean.IconEntity icon = item.getIcon();
        // Only the applicant gets 编辑 and 作废. 办结 is added only when the record's icon flag equals
        // exactly 1.
        if (item.getData().getInfo().getApplicant().equals(UserManager.Id())) {
            names.add("编辑");
            names.add("作废");
        }
        if (icon.getCWGL_BXGL_BJBX_BJ() == 1) {
            names.add("办结");
        }

        adapterName.notifyDataSetChanged();
        mView.startAnimation(start);
    }

    /**
     * Labels shown by the menu; row clicks act on the label text, not on its position.
     */
    private List<String> names = new ArrayList<>();

    /**
     * Builds a vertical list over names, with refresh and load-more turned off. Each row's click
     * handler works out its action from the row's label.
     */
    public void initBottomMenu() {
        mView = findViewById(R.id.bottom_menu);
        ((LinearLayout) mView).setWeightSum(4);
        SuperRecyclerView mRecyclerView = (SuperRecyclerView) mView.findViewById(R.id.superrecyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapterName = new SuperBaseAdapter<String>(activity, names) {
            @Override
            protected void convert(BaseViewHolder holder, String text, int position) {
                ((TextView) holder.itemView).setText(text);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu is hidden at once, without the out animation, before the chosen
                        // action runs.
                        mView.setVisibility(View.GONE);
                        if (text.equals("编辑")) {
                            ReimBurseCreateActivity.start(activity, item.getData().getInfo().getType_name(), item.getData().getId());
                        } else if (text.equals("作废")) {
                            requestDialogShowRemind("确认作废吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // cancelpaper is sent only after the confirm dialog; the
                                    // "DISCARD" reply then returns to the list.
                                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=cancelpaper", new ReimburseDiscardRequestBean(item.getData().getId(), UserManager.Id()).toString(), "DISCARD");
                                }
                            });
                        } else if (text.equals("办结")) { //办结
                            requestDialogShowRemind("确认办结吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Set before saving so that the upload result goes to
                                    // get_through_reimbursement instead of savetouser.
                                    done = true;

                                    List<File> files = new ArrayList<>();
                                    files.add(new File(path));

                                    // saveFileEx writes the current document, including any filled
                                    // signature fields, to path, and only a return of 1 goes on.
                                    // The file is queued in the shared GalleryList.images with
                                    // caching off, and getResult is called on a new
                                    // HelpCreateUploadImage.
                                    int i = contentView.saveFileEx(path, 0);
                                    if (i == 1) {
                                        HelpCreateUploadImage helpCreateUploadImage = new HelpCreateUploadImage(activity);
                                        ImageBean imageBean = new ImageBean(path);
                                        imageBean.setCache(false);
                                        GalleryList.images.add(imageBean);
                                        helpCreateUploadImage.getResult();
                                    } else {
                                        toast("单据编辑失败,请重试");
                                    }
                                }
                            });

                        } else if (text.equals("处室负责人")) {//密码验证-处室负责人
                            // Each signer label maps to a short code that names a document field;
                            // getSignArea adds the page prefix when the name arrives.
                            strName = "csfzr";
                        } else if (text.equals("财务审核人")) {//密码验证-财务审核人
                            strName = "cwshr";
                        } else if (text.equals("财务复核人")) {//密码验证-财务复核人
                            strName = "cwfhr";
                        } else if (text.equals("办公室主任")) {//密码验证-办公室主任
                            strName = "bgszr";
                        } else if (text.equals("分管局领导")) {//密码验证-局领导
                            strName = "fgjld";
                        }
                        // Example: "财务审核人" has length 5, so it opens the verify dialog with the
                        // current login account and this activity as the confirm listener. "作废"
                        // has length 2, so it does not.
                        if (!(text.length() == 2)) {//非两字的菜单项为签字人，需要密码验证
                            commonNoticeDialog = dialogShowVerifyRemind(
                                    UserManager.sharedInstance().getCurrentLoginUser(activity).getAccount(),
                                    ReimburseDetailActivity.this.getString(R.string.common_confirm),
                                    ReimburseDetailActivity.this.getString(R.string.common_cancel),
                                    ReimburseDetailActivity.this, null);
                        }
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, String item) {
                return R.layout.activity_reimburse_showmenu_item;
            }
        };
        // Paging and pull-to-refresh are off because the list only shows the fixed labels placed
        // in names.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setAdapter(adapterName);
        adapterName.notifyDataSetChanged();

    }

    @Override
    public void onNewStringData(String result, String taskName) {
        // The base handler runs first for every task name; the switch then handles each reply by
        // its name.
        super.onNewStringData(result, taskName);
        switch (taskName) {
            case "DETAIL":
                // Everything below in this case reads item, so the parse comes first.
                item = JSON.parseObject(result, ReimburseDetailBean.class);

                verifyStoragePermissions();

                // title and listeners are parallel lists: each title is followed by its listener
                // at the same index, and both must be complete before launchBottombar is called.
                title.add("流转");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwarding needs a chosen person. A null result, or one that prints as
                        // empty, stops here with a toast.
                        if (helpManager.get("流转至").getResult() == null || StringUtil.isEmpty(helpManager.get("流转至").getResult() + "")) {
                            toast("请选择流转至");
                            return;
                        }
                        requestDialogEditText("流转意见", "请输入流转", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The remark is read from the dialog's own content view. The
                                // dialog is dismissed only when the remark is non-empty, so the
                                // user can type again.
                                EditText reasonStr = (EditText) ((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt);
                                reason = reasonStr.getText().toString().trim();
                                if (TextUtils.isEmpty(reason)) {
                                    toast("请输入流转理由");
                                } else {
                                    dialog.dismiss();

                                    List<File> files = new ArrayList<>();
                                    files.add(new File(path));
                                    // This is the same save-and-upload step as 办结, but done is
                                    // cleared first, as an earlier 办结 may have left it set. With
                                    // done false, onUpDataAvatar sends the file to savetouser with
                                    // the chosen person and the reason.
                                    done = false;
                                    int i = contentView.saveFileEx(path, 0);
                                    if (i == 1) {
                                        HelpCreateUploadImage helpCreateUploadImage = new HelpCreateUploadImage(activity);
                                        ImageBean imageBean = new ImageBean(path);
                                        imageBean.setCache(false);
                                        GalleryList.images.add(imageBean);
                                        helpCreateUploadImage.getResult();
                                    } else {
                                        toast("单据编辑失败,请重试");
                                    }


                                }
                            }
                        });
                    }
                });
                // 查看附件 appears only when the record has at least one attachment; the attachment
                // list is passed to ShowFilesActivity.
                if (item.getData().getFile() != null && item.getData().getFile().size() > 0) {
                    title.add("查看附件");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowFilesActivity.start(activity, (ArrayList) item.getData().getFile());
                        }
                    });
                }
                title.add("签字");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the signing menu was opened last (second child weight 2), a tap hides
                        // it when it is shown and reopens it when it is hidden. If the operations
                        // menu was last, the tap switches to signing.
                        if (((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()).weight == 2) {
                            if (mView.getVisibility() == View.VISIBLE) {
                                mView.startAnimation(end);
                            } else {
                                startLeft();
                            }
                        } else {
                            startLeft();
                        }
                    }
                });
                // 操作 appears for the applicant or when the icon flag is non-zero; startRight then
                // decides which items it shows.
                if (item.getData().getInfo().getApplicant().equals(UserManager.Id()) || item.getIcon().getCWGL_BXGL_BJBX_BJ() != 0) {
                    title.add("操作");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (((LinearLayout.LayoutParams) ((LinearLayout) mView).getChildAt(1).getLayoutParams()).weight == 1) {
                                if (mView.getVisibility() == View.VISIBLE) {
                                    mView.startAnimation(end);
                                } else {
                                    startRight();
                                }
                            } else {
                                startRight();
                            }
                        }
                    });
                }
                // Runs once per "DETAIL" reply, after every button has been added to title and
                // listeners.
                launchBottombar();
                break;
            case "PASSWORD":
                // The confirmed name from data.user_name goes into "Page1." plus strName; for
                // example, strName "cwfhr" fills "Page1.cwfhr".
                DJUtils.setDJValue(contentView, getSignArea(strName), JSON.parseObject(result).getJSONObject("data").getString("user_name"));
                break;
            case "DISCARD":
                toast("作废成功");
                // DISCARD, NEXT and DONE each show a toast and return to the list with
                // FLAG_ACTIVITY_CLEAR_TOP.
                ReimburseListActivity.start(activity, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "NEXT":
                toast("流转成功");
                ReimburseListActivity.start(activity, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "DONE":
                toast("办结成功");
                ReimburseListActivity.start(activity, "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }

    @Override
    public void onNewStringFali(String result, String type) {
        // onNewStringFaliOFF runs for every failed task. onNewStringFaliON follows only for
        // "PASSWORD", after the wrong-password toast; other failures get nothing more here.
        super.onNewStringFaliOFF();
        switch (type) {
            case "PASSWORD":
                toast("密码错误");
                super.onNewStringFaliON();
                break;
        }
    }

    /**
     * Local file for the document: saveFileEx writes here before both forwarding and 办结, and this
     * same path is queued for upload.
     */
    private String path = DB_PATH + "document.aip";

    public void verifyStoragePermissions() {
        // Without storage access the document is never loaded and the field fill below never runs.
        if (!requestStroage()) {
            toast("权限不足,公文不能查看");
            return;
        }
        DJUtils.loadHttpAip(activity, contentView, "HWSEALDEMO", "", item.getData().getPath(), item.getData().getExt());
        // Page numbers are not drawn on the document.
        contentView.needDrawPageNum = false;

        // A bxd_id of "0" means no document has been generated yet. The signature fields are then
        // filled from spddata on the UI thread, after a separate thread has waited 500 ms from
        // loadHttpAip. Null entries and entries with an empty name are skipped. getBj() gives the
        // field name.
        if (item.getData().getInfo().getBxd_id().equals("0")) {//没有生成单据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // onDestroy sets contentView to null, so a fill that is still
                                // pending when the activity closes does nothing.
                                if (contentView == null) {
                                    return;
                                }
                                List<ReimburseDetailBean.DataEntity.SpddataEntity> spddata = item.getData().getSpddata();
                                for (int i = 0; i < spddata.size(); i++) {
                                    if (spddata.get(i) != null && !StringUtil.isEmpty(spddata.get(i).getName())) {
                                        contentView.setValue(getSignArea(spddata.get(i).getBj()), spddata.get(i).getName());
                                    }
                                }
                                // Redraws once, after all fields are set, so the names appear.
                                contentView.freshPDF();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Document fields are named "Page1." plus a code; "csfzr" becomes "Page1.csfzr".
     */
    private String getSignArea(String area) {
        return "Page1." + area;
    }

    /**
     * Confirm handler of the signer verify dialog. The account and password must both be non-empty
     * after trimming; otherwise a toast is shown and the dialog stays open. The trimmed values go
     * to qmlogin under "PASSWORD", and that reply fills the signer field.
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
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Paper&_A=qmlogin", new Reimburse_Vertfy(name.getText().toString().trim(), pwd.getText().toString().trim()).toString(), "PASSWORD");
            dialog.dismiss();
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
		setTitle("报销详情");
		// The record's spdata is written to JSON and read back as SuggestionBean objects, and the
		// list goes to SuggestionActivity.
		enableRight1Button("流转意见", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SuggestionActivity.start(activity, (ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(item.getData().getSpdata()), SuggestionBean.class));
			}
		});
    }

    @Override
    public void onUpDataAvatar(List<FileBean> data) {
        // Only the first uploaded file's id is sent; a null or empty list sends nothing.
        if (data != null && data.size() > 0) {
            if (done) {//办结
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=get_through_reimbursement",
                        new ReimburseDiscardRequestBean(data.get(0).getId(), item.getData().getId(), UserManager.Id()).toString(), "DONE");
            } else {
                // Sends the user id, record id, chosen person, uploaded file id, SMS flag and
                // remark. Adding "" turns each value into text, so a null value becomes "null".
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=savetouser",
                        new Reimburse_6savetouser_RequestBean(UserManager.Id(),
                                item.getData().getId(),
                                helpManager.get("流转至").getResult() + "",
                                data.get(0).getId(),
                                helpManager.get("短信提醒").getContentValue() + "",
                                reason + "").toString(), "NEXT");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Saves, releases and clears the document view under the activity's lock; clearing it
        // makes the delayed field fill return early.
        synchronized (this) {
            if (contentView!=null){
                contentView.saveFile("");
                contentView.disposeResource();
                contentView=null;
            }
        }
        super.onDestroy();
    }

}
