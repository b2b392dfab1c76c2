/*
 * Shows one email: sender, receivers, copied staff, date, an HTML body in a WebView, and its
 * attachments, with actions that depend on the folder it was opened from. initData reads the email
 * id, folder code and withdrawn flag from the intent, lets showView set the buttons for that
 * folder, and then asks the presenter for the details. The presenter answers through emailDetails,
 * which hides actions the user has no permission for and passes the body to showData. Reply,
 * forward and edit open EmailWriteActivity with the loaded details. Delete, withdraw and burn go
 * back through the presenter, whose success callback commonResponseSuc closes the screen. Back
 * presses from both the title bar and the hardware key pass through doBurnBack.
 */
package com.evterel.oa.workspace.email.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.base.wight.CommonWebView;
import com.evterel.oa.base.wight.FlowLayout;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.email.adapter.DownLoadingAdapter;
import com.evterel.oa.workspace.email.bean.EmailDetailsBean;
import com.evterel.oa.workspace.email.bean.MailDetailsBean;
import com.evterel.oa.workspace.email.presenter.impl.EmailDetailsPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailDetailsView;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class EmailDetailsActivity extends BaseActivity<EmailDetailsView, EmailDetailsPresenterImpl>
        implements EmailDetailsView, CommonWebView.WebViewListener  {
    @BindView(R.id.civ_email_avatar)
    CircularImageView mCiAvatar;
    @BindView(R.id.tv_email_details_sender_show)
    TextView mTvSenderShow;
    /**
     * FlowLayout that receives one inflated label per receiver in showData.
     */
    @BindView(R.id.tv_email_details_receive_list)
    FlowLayout mFlReceiver;
    /**
     * Container of the copied-staff row, and the view whose visibility the expand toggle changes.
     * It differs from mLlReceiveCopyList only in letter case; that one is the FlowLayout holding
     * the labels.
     */
    @BindView(R.id.ll_email_details_receive_list_copy)
    LinearLayout mLLReceiveCopyList;
    @BindView(R.id.tv_email_details_title)
    TextView mTvTitle;
    @BindView(R.id.tv_email_details_date)
    TextView mTvDate;
    @BindView(R.id.wv_email_details_content)
    WebView mWVContent;
    @BindView(R.id.ll_email_details_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.ll_email_details_reply)
    LinearLayout mLlReply;
    @BindView(R.id.ll_email_details_transmit)
    LinearLayout mLlTransmit;
    @BindView(R.id.ll_email_details_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.ll_email_details_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_email_details_receive_list_copy)
    FlowLayout mLlReceiveCopyList;
    /**
     * Receiver row that the expand toggle in onClick shows or hides.
     */
    @BindView(R.id.ll_email_details_receive_list)
    LinearLayout mLlReceiver;
    /**
     * The up and down arrows also hold the expand state: the toggle checks which one is visible.
     */
    @BindView(R.id.iv_email_details_up)
    ImageView mIvUp;
    @BindView(R.id.iv_email_details_down)
    ImageView mIvDown;
    @BindView(R.id.ll_email_details_thorough_withdraw)
    LinearLayout mLlWithdraw;

    /**
     * Taken from the "ID" extra. The burn call parses it with Integer.valueOf, so at that point it
     * must be a numeric string.
     */
    private String emailId;
    /**
     * 邮件类型
     */
    private int emailType;

    /**
     * 附件
     */
    private DownLoadingAdapter downLoadAdapter;

    /**
     * Backing list of downLoadAdapter. showData appends to it and then notifies the adapter.
     */
    private List<CommonIconBean> folderList;

    /**
     * 详情数据
     */
    private MailDetailsBean detailsData;


    /**
     * Value of the "emailIsWithdraw" extra. In the sent folder, 1 hides the withdraw action and
     * any other value leaves it shown.
     */
    private int isWithdraw = 0;
    private EmailDetailsBean data;

    /**
     * Set once the copied-staff list is non-empty, so expanding the header shows the copy row only
     * when it has labels.
     */
    private boolean isCopy = false;


    /**
     * Attachment view added under image_container in initView. setFileBeans either fills it or
     * hides it.
     */
    HelpDetailFile helpDetailFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView and initData, which use the bound views.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_email_details_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailDetailsPresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_email_details_title));
        // The title-bar back arrow goes through doBurnBack rather than finishing directly.
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBurnBack();
            }
        });

        helpDetailFile=new HelpDetailFile(activity);
        helpDetailFile.setTitle(null);

        ((LinearLayout)findViewById(R.id.image_container)).addView(helpDetailFile.itemView);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish cannot bypass the burn
        // check. Other keys fall through to the base class.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                doBurnBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 执行阅后即焚 邮件规则操作
     */
    public void doBurnBack(){
        // Only an email whose type string contains "3" and that was opened from the inbox
        // (emailType 1) asks before leaving. Confirming calls presenter.burn with the numeric id
        // instead of finishing, and cancelling does not call burn. Until the details arrive,
        // detailsData is null, so back simply finishes.
        if (detailsData != null && detailsData.getData() != null && detailsData.getData().getType().contains("3") && emailType == 1) {
            dialogShowRemind(getString(R.string.common_empty),"此封邮件为阅后即焚,退出后将永久消失,是否确定退出?", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    presenter.burn(Integer.valueOf(emailId));
                }
            }, null);
        }
        else {
            baseFinish();
        }
    }

    private void initData() {
        emailId = getIntent().getStringExtra("ID");
        // A missing extra gives 0, which matches no case in showView, so the layout's default
        // buttons stay as they are.
        emailType = getIntent().getIntExtra("email_type", 0);
        isWithdraw = getIntent().getIntExtra("emailIsWithdraw", 0);
        showView();
        // The attachment list starts empty, and showData fills folderList once the details arrive.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        folderList = new ArrayList<>();
        downLoadAdapter = new DownLoadingAdapter(activity, folderList);
        // 附件下载列表
        RecyclerView mRvFile = (RecyclerView) findViewById(R.id.rv_email_details_file);
        mRvFile.setLayoutManager(mLayoutManager);
        mRvFile.setAdapter(downLoadAdapter);

        // The details load asynchronously; detailsData stays null until emailDetails runs.
        presenter.getEmailDetails(emailId);
    }

    private void showView() {
        // Buttons start from the layout's defaults, and only the sent, garbage and draft cases
        // change them. emailDetails may hide more of them later but never shows one again.
        switch (emailType) {
            // 收件箱
            case 1:
                break;
            // 发送箱
            case 2:
                // The receipt button ignores taps until the details are loaded. After that it
                // passes the email's type string and the id to EmailReceiptActivity.
                enableRightButton("回执信息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detailsData == null || detailsData.getData() == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(activity, EmailReceiptActivity.class);
                        intent.putExtra("email_type", detailsData.getData().getType());
                        intent.putExtra("item", emailId);
                        startActivity(intent);
                    }
                });
                mLlReply.setVisibility(View.GONE);
                mLlWithdraw.setVisibility(View.VISIBLE);
                // 0 未撤回，1已撤回
                if (1 == isWithdraw) {
                    mLlWithdraw.setVisibility(View.GONE);
                }
                break;
            // 垃圾箱
            case 3:
                // Garbage makes delete visible. Its delete in onClick then goes straight to
                // permanent deletion.
                mLlDelete.setVisibility(View.VISIBLE);
                break;
            // 草稿箱
            case 4:
                // Drafts can be edited and deleted but not forwarded or replied to.
                mLlEdit.setVisibility(View.VISIBLE);
                mLlTransmit.setVisibility(View.GONE);
                mLlReply.setVisibility(View.GONE);
                mLlDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void emailDetails(MailDetailsBean data) {
        // Stored first so that the receipt button, edit, forward, reply and doBurnBack can reach
        // the details.
        detailsData = data;
        // Each permission flag other than 1 hides its action. For example, a draft whose delete
        // flag is 0 loses the delete button that showView made visible.
        if (data.getIcon().getXZBG_BGYJ_SC() != 1) {
            mLlDelete.setVisibility(View.GONE);
        }
        if (data.getIcon().getXZBG_BGYJ_ZF() != 1) {
            mLlTransmit.setVisibility(View.GONE);
        }
        if (data.getIcon().getXZBG_BGYJ_HF() != 1) {
            mLlReply.setVisibility(View.GONE);
        }
        showData(data.getData());
    }

    private void showData(EmailDetailsBean data) {
        this.data = data;
        /**
         *  标题
         */
        mTvTitle.setText(data.getName());
        /**
         *  发件人
         */
        mTvSenderShow.setText(data.getUser_name());
        // One inflater serves both the receiver and the copy labels. Each label is inflated
        // against the flow layout's parent to get layout params but is not attached there; it is
        // then added to the flow layout itself. Labels are appended, so calling this a second time
        // would add duplicates.
        LayoutInflater mInflater = LayoutInflater.from(activity);
        /**
         *  收件人
         */
        if (data.getSjr() != null && data.getSjr().size() != 0) {
            // Each receiver entry is cast to StaffBean to read its name.
            for (int i = 0; i < data.getSjr().size(); i++) {
                View view = mInflater.inflate(R.layout.common_show_label_layout, (ViewGroup) mFlReceiver.getParent(), false);
                TextView mTvName = (TextView) view.findViewById(R.id.tv_show_common_label_name);
                mTvName.setText(((StaffBean) data.getSjr().get(i)).getEmp_name());
                mFlReceiver.addView(view);
            }
        }

        /**
         *  知悉人
         */
        if (data.getCsr() != null && data.getCsr().size() != 0) {
            // Copy labels go into the FlowLayout. With no copied staff, the whole copy row is
            // hidden and isCopy stays false.
            isCopy = true;
            for (int i = 0; i < data.getCsr().size(); i++) {
                View view = mInflater.inflate(R.layout.common_show_label_layout, (ViewGroup) mLlReceiveCopyList.getParent(), false);
                TextView mTvName = (TextView) view.findViewById(R.id.tv_show_common_label_name);
                mTvName.setText(((StaffBean) data.getCsr().get(i)).getEmp_name());
                mLlReceiveCopyList.addView(view);
            }
        }
        else {
            mLLReceiveCopyList.setVisibility(View.GONE);
        }

        /**
         *  时间
         */
        mTvDate.setText(DateUtils.getTiemStr(data.getFb_time(), DateType.TYPE_WORD_YMDHM.getFormat()));
        /**
         *  内容
         */
        new CommonWebView(activity, mWVContent, BaseConfig.ROOT_SERVER + data.getUrl(), 320, R.color.commonBg, this);

        /**
         *  附件
         */
        if (data.getIcon() != null && data.getIcon().size() != 0) {
            // The attachments feed two views: the download list here and, after conversion below,
            // helpDetailFile.
            folderList.addAll(data.getIcon());
            downLoadAdapter.notifyDataSetChanged();
        }

        // In the garbage view, an email whose folder value is "2" also loses its reply action.
        if (3 == emailType
                && "2".equals(data.getFolder())) {
            mLlReply.setVisibility(View.GONE);
        }


        List<FileBean> files=new ArrayList<>();
        List<CommonIconBean> icon = data.getIcon();
        // The null check in the loop condition turns a missing attachment list into an empty one,
        // and setFileBeans responds to that by hiding the attachment view.
        for (int i = 0; icon != null && i <icon.size() ; i++) {

            FileBean fileBean =new FileBean();
            fileBean.setId(icon.get(i).getId());
            fileBean.setExt(icon.get(i).getExt());
            fileBean.setSavename(icon.get(i).getSavename());
            fileBean.setName(icon.get(i).getName());
            fileBean.setSize(icon.get(i).getSize());
            files.add(fileBean);

        }
        setFileBeans(files);


        /**
         *  头像加载
         */
        headUrl= data.getFjr_icon();
        // Unlike the home screen, the sender avatar is disk-cached and shows the default head both
        // while loading and on error.
        Glide.with(activity)
                .load(data.getFjr_icon())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.icon_default_head)
                        .placeholder(R.mipmap.icon_default_head))
                .into(mCiAvatar);
    }

    private String headUrl;

    @OnClick({R.id.ll_email_details_title, R.id.ll_email_details_edit, R.id.ll_email_details_transmit,
            R.id.ll_email_details_reply, R.id.ll_email_details_delete, R.id.ll_email_details_thorough_withdraw, R.id.back})
    public void onClick(View view) {
        // Forward and reply share this intent, while edit builds its own.
        Intent intent = new Intent();
        switch (view.getId()) {
            // 展开或折叠
            case R.id.ll_email_details_title:
                // A visible down arrow means collapsed. Expanding shows the receivers and, only
                // when isCopy is set, the copy row. If neither arrow is visible, nothing happens.
                if (mIvDown.getVisibility() == View.VISIBLE) {
                    mIvDown.setVisibility(View.GONE);
                    mIvUp.setVisibility(View.VISIBLE);
                    mLlReceiver.setVisibility(View.VISIBLE);
                    if (isCopy) {
                        mLLReceiveCopyList.setVisibility(View.VISIBLE);
                    }
                } else if (mIvUp.getVisibility() == View.VISIBLE) {
                    mIvUp.setVisibility(View.GONE);
                    mIvDown.setVisibility(View.VISIBLE);
                    mLlReceiver.setVisibility(View.GONE);
                    mLLReceiveCopyList.setVisibility(View.GONE);
                }
                break;
            // 重新编辑
            case R.id.ll_email_details_edit:
                // Reopens the email for editing with type "0", passing the folder code and the
                // loaded details.
                Intent intent1 = new Intent(activity, EmailWriteActivity.class);
                intent1.putExtra("email_type", emailType);
                intent1.putExtra("type", "0");
                intent1.putExtra("item", detailsData.getData());
                startActivity(intent1);
                break;
            // 转发
            case R.id.ll_email_details_transmit:
                intent.setClass(activity, EmailWriteActivity.class);
                // Forward uses type "1" and passes no folder code.
                intent.putExtra("type", "1");
                intent.putExtra("item", detailsData.getData());
                startActivity(intent);
                break;
            // 回复
            case R.id.ll_email_details_reply:
                // 0是回复，1是回复所有
                final List<String> destList = new ArrayList<>();
                // The choice is matched by its text, not its position: the reply text gives
                // reply_type 2 and anything else gives reply_type 3. Both send type "2" and
                // email_type 2.
                destList.add(getString(R.string.activity_email_details_reply));
                destList.add(getString(R.string.activity_email_details_reply_all));

                showSingleListPopupWindow(destList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        if (getString(R.string.activity_email_details_reply).equals(destList.get(position))) {
                            intent.putExtra("reply_type", 2);
                        } else {
                            intent.putExtra("reply_type", 3);
                        }
                        intent.putExtra("type", "2");
                        intent.putExtra("email_type", 2);
                        intent.putExtra("item", detailsData.getData());
                        intent.setClass(activity, EmailWriteActivity.class);
                        startActivity(intent);
                    }
                }, getString(R.string.common_empty), false);
                break;
            // 删除
            case R.id.ll_email_details_delete:
                final List<String> deleteList = new ArrayList<>();
                // 垃圾箱和草稿箱是直接彻底删除
                if (3 == emailType || 4 == emailType) {
                    dialogShowRemind(getString(R.string.common_empty),
                            4 == emailType ? getString(R.string.activity_email_list_draft_delete_prompt) :
                                    getString(R.string.activity_email_list_shift_delete_prompt),
                            getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    presenter.shiftDeleteEmail(emailId, emailType);
                                }
                            }, null);
                    return;
                }
                deleteList.add("删除");
                deleteList.add("彻底删除");
                // Other folders get a two-item menu. Position 0 confirms a normal delete through
                // deleteEmail, and position 1 confirms permanent deletion through
                // shiftDeleteEmail.
                showSingleListPopupWindow(deleteList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        if (position == 0) {
                            dialogShowRemind(getString(R.string.common_empty),
                                    getString(R.string.activity_email_list_delete_prompt),
                                    getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            presenter.deleteEmail(emailId, emailType);
                                        }
                                    }, null);
                        } else {
                            dialogShowRemind(getString(R.string.common_empty),
                                    emailType == 4 ?
                                            getString(R.string.activity_email_list_draft_delete_prompt) :
                                            getString(R.string.activity_email_list_shift_delete_prompt),
                                    getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            presenter.shiftDeleteEmail(emailId, emailType);
                                        }
                                    }, null);
                        }
                    }
                }, "", false);
                break;
            // 彻底撤回
            case R.id.ll_email_details_thorough_withdraw:
                // Withdraw asks once and then passes the id to presenter.withdraw.
                dialogShowRemind(getString(R.string.common_empty), "是否撤回该条邮件？",
                        getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.withdraw(emailId);
                            }
                        }, null);
                break;
            default:
                break;
        }
    }
    @Override
    public void commonResponseSuc() {
        // Called by the presenter when an action succeeds, and simply closes the screen.
        baseFinish();
    }


    /**
     * The page-load callbacks do nothing; they exist only to satisfy
     * CommonWebView.WebViewListener.
     */
    @Override
    public void startLoading(WebView webView, String s, Bitmap bitmap) {

    }

    @Override
    public void endLoading(WebView webView, String s) {

    }

    @Override
    public void errorLoading(WebView webView, int i, String s, String s1) {

    }

    public   void  setFileBeans( List files){
        // An empty list hides the attachment view; otherwise the list is passed to it unchanged.
        if (files.size()==0){

            helpDetailFile.setVisibility(View.GONE);
        }else {
            helpDetailFile.setContentValue(files);
        }

    }

}
