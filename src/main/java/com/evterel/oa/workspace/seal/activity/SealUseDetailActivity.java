/*
 * Shows one seal-use request as a list of read-only rows and offers workflow actions on it.
 * defaultRequest fetches the detail under code "DETAIL". onNewStringData then fills the rows that
 * createItem built, finding each row by its title, and computerLine adds a bottom-bar button for
 * each action whose icon flag is 1. Confirmed actions post a request tagged with their own code,
 * and onNewStringData answers those codes with a toast and baseFinishRefresh. Edit opens the
 * create screen instead of posting. The data field set by DETAIL is shared state that every action
 * reads.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailSwitch;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.seal.bean.SealDetailBean;
import com.evterel.oa.workspace.seal.bean.SuggestionBean;
import com.evterel.oa.workspace.seal.bean.request.SealDetailRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealDiscarRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealDoneRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealGobackRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealNextRequestBean;

import java.util.ArrayList;
import java.util.Date;

public class SealUseDetailActivity extends HelpDetailBottomBar {

    private ArrayList<PhotoItem> photoItems;
    private SelectStaffBean copySelect;

    /**
     * bean, icon and data are assigned together when the DETAIL reply is parsed. icon supplies the
     * flags computerLine checks, and data supplies the record id and fields used by every action.
     */
    SealDetailBean bean;
    SealDetailBean.IconEntity icon;
    SealDetailBean.DataEntity data;

    /**
     * The record id travels as the "ID" extra, which defaultRequest sends. The screen is started
     * for a result under REQUEST_CODE_REFRESH.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, SealUseDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    /**
     * Opens the create screen on this record. The id is joined to "" to pass it as a String, and
     * "1" is passed through as given.
     */
    private void requestEdit() {
        SealCreateActivity.
                start(activity, "编辑申请", data.getId() + "", "1");
    }

    /**
     * 请求办结
     */

    private void requestDone() {
        // The dialog is dismissed before posting. The request carries the record id, the current
        // user id, and the switch row's value, which the override in createItem turns into "1" or
        // "0". The reply comes back tagged "DONE".
        requestDialogShowRemind("确认办结吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=done", new SealDoneRequestBean(data.getId() + "",
                        UserManager.Id(), helpManager.get(getString(R.string.activity_seal_detail11))
                        .getContentValue() + "").toString(), "DONE");
            }
        });

    }

    /**
     * 请求作废
     */
    private void requestDiscard() {
        requestDialogShowRemind("确认作废吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Posts to the same _A=cancel route that requestGoback uses, but with a
                // SealDiscarRequestBean and the tag "DISCARD", which onNewStringData toasts
                // differently.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=cancel", new SealDiscarRequestBean(data.getId()+"",
                        UserManager.Id()).toString(), "DISCARD");
            }
        });
    }

    /**
     * 请求撤回
     */
    private void requestGoback() {
        requestDialogShowRemind("确认撤回吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Same route as discard, built from a SealGobackRequestBean. The "GOBACK" tag
                // selects the withdraw toast in onNewStringData.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=cancel", new SealGobackRequestBean(data.getId()+"",
                        UserManager.Id()).toString(), "GOBACK");
            }
        });
    }

    /**
     * 请求流转
     */
    private void requestNext() {
        // The cast holds because createItem registers a HelpDetailStartActivity under this exact
        // title. Changing that row's type or title would break this lookup.
        HelpDetailStartActivity next_user = (HelpDetailStartActivity)
                helpManager.get(getString(R.string.activity_seal_create_field_09));
        // An empty person selection stops here, before the reason dialog is ever shown.
        if (StringUtil.isEmpty(next_user.getContentValue())) {
            toast("请选择流转至人员");
            return;
        }
        requestDialogEditText(getString(R.string.common_command_next), "请输入流转理由", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonNoticeDialog cD = (CommonNoticeDialog) dialog;
                EditText e = cD.getContentView().findViewById(R.id.et_default_dialog_content_txt);
                // The reason is trimmed, so input made only of spaces counts as empty. In that
                // case the code returns before dismiss and before any request is sent.
                String reason = e.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    toast("请输入流转理由");
                    return;
                }
                dialog.dismiss();

                // The next user is taken from the picker row's getResult(), not its
                // getContentValue(), which was only checked for emptiness above. The values are
                // joined to "", so a null becomes the text "null".
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=nextStep",
                        new SealNextRequestBean("" + data.getId(),
                                "" + helpManager.get(getString(R.string.activity_seal_create_field_09))
                                .getResult(),
                                "" + helpManager.get(getString(R.string.activity_seal_detail11))
                                        .getContentValue(),
                                reason,
                                UserManager.Id()
                        ).toString()
                        , "NEXT");
            }
        });

    }


    /**
     * Sends the "ID" extra and the current user id, with "1" passed as given. The reply is routed
     * by the "DETAIL" tag.
     */
    @Override
    public void defaultRequest() {
        //请求详情
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=detail",
                new SealDetailRequestBean(getIntent().getStringExtra("ID"), UserManager.Id(),
                        "1"
                ).toString(), "DETAIL");
    }

    /**
     * Rows are added in display order and later found by their title strings. Each title here must
     * therefore match the key used in onNewStringData, requestNext and requestDone, and titles
     * must not repeat.
     */
    @Override
    protected void createItem() {

        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail01)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("印章类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail02)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail03)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail04)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_create_field_05)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail06)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail07)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail08)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_detail09)));
        // This file row has no title, so it is filled through setFileBeans rather than by a title
        // lookup.
        helpManager.add(new HelpDetailFile(activity).setTitle(null)).topHeight_large();
        // Opens PersonActivity for a result with request code 1002. requestNext checks this row's
        // getContentValue for emptiness and sends its getResult as the next user.
        helpManager.add(new HelpDetailStartActivity(activity)
                .putSerializable("personSelected", copySelect)
                .putSerializable("isFlow", true)
                .putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceSingle")
                .startActivityResult(PersonActivity.class, 1002)
                .setTitle(getString(R.string.activity_seal_create_field_09))).topHeight_large();
        // Converts the switch's Boolean into "1" or "0", so requests send a flag string. If super
        // returns null, the unboxing throws a NullPointerException.
        helpManager.add(new HelpDetailSwitch(activity) {
            @Override
            public Object getContentValue() {
                return ((Boolean) super.getContentValue()) ? "1" : "0";
            }
        }.setTitle(getString(R.string.activity_seal_detail11))).topHeight_large();
        launchItem();

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_seal_use_deatail;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用章详情");
        // The button does nothing until DETAIL has set data. The timeline is turned into JSON text
        // and parsed back as SuggestionBean objects, so its entries become the type the suggestion
        // list's adapter binds.
        enableRight1Button(getString(R.string.common_command_next) +
                        getString(R.string.common_command_suggestion),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data == null) {
                            return;
                        }
                        SealSuggestionActivity.start(activity, (ArrayList<SuggestionBean>)
                                JSON.parseArray
                                        (JSON.
                                                        toJSONString(data.getTime_line())
                                                , SuggestionBean.class));
                    }
                });
    }

    @Override
    public void onNewStringData(String result, String code) {
        // Every action code ends with a toast and baseFinishRefresh. Only "DETAIL" fills the
        // screen, and any other code is ignored.
        switch (code) {
            case "DONE":
                toast(getString(R.string.common_command_done)+ getString(R.string.common_success));
                baseFinishRefresh();
                break;
            case "NEXT":
                toast(getString(R.string.common_command_next)+getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case "GOBACK":
                toast("撤回成功");
                baseFinishRefresh();
                break;
            case "DISCARD":
                toast(getString(R.string.common_command_discard) + getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case "DETAIL":
                // The reply is parsed once and split into icon flags and record data. The row
                // updates below assume data is not null.
                bean = JSON.parseObject(result, SealDetailBean.class);
                icon = bean.getIcon();
                data = bean.getData();
                helpManager.get(getString(R.string.activity_seal_detail01)).setContentValue(data.getEmp_name());
                helpManager.get("所属部门").setContentValue(data.getDept_name());
                helpManager.get("印章类型").setContentValue(data.getType_name());
                helpManager.get(getString(R.string.activity_seal_detail02)).setContentValue(data.getYz_name());
                // use_time is epoch seconds as text, converted the same way as in the suggestion
                // list. For example, "1500000000" times 1000 gives 1500000000000 ms, which is then
                // formatted with TYPE_YMDHM.
                helpManager.get(getString(R.string.activity_seal_detail03)).setContentValue(DateUtils.
                        getDateByString(new Date(Long.valueOf(data.getUse_time()) * 1000),
                                DateType.TYPE_YMDHM.getFormat()));
                helpManager.get(getString(R.string.activity_seal_detail04)).setContentValue(data.getName());
                helpManager.get(getString(R.string.activity_seal_create_field_05)).setContentValue(data.getNumber());
                helpManager.get(getString(R.string.activity_seal_detail06)).setContentValue(data.getBsdw());
                helpManager.get(getString(R.string.activity_seal_detail07)).setContentValue(data.getGzfs());
                helpManager.get(getString(R.string.activity_seal_detail08)).setContentValue(data.getLeader());
                helpManager.get(getString(R.string.activity_seal_detail09)).setContentValue(data.getContent());
                setFileBeans(data.getFile());
                // The bottom bar is built only after icon and data are both set, because
                // computerLine reads icon and every button reads data.
                computerLine();
                break;
            default:
                break;
        }
    }

    /**
     * 用于进入详情 底部显示的标题和事件的处理
     */
    private void computerLine() {
        // Each flag equal to 1 appends a title and its listener together, so the two lists stay
        // index-aligned. The order of these checks is the order in which the buttons are added. If
        // no flag is 1, nothing is appended and launchBottombar still runs.
        if (icon.getHQFW_YZGL_DBYZ_ZF() == 1) {
            title.add("作废");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDiscard();
                }
            });
        }
        if (icon.getHQFW_YZGL_DBYZ_Bianj() == 1) {
            title.add("编辑");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestEdit();
                }
            });
        }
        if (icon.getHQFW_YZGL_XJYZ_LZ() == 1) {
            title.add("流转");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestNext();
                }
            });
        }
        if (icon.getHQFW_YZGL_DBYZ_Banj() == 1) {
            title.add("办结");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDone();
                }
            });
        }

        // Runs only after every flag has been checked, so both lists are complete when the bar is
        // launched.
        launchBottombar();
    }



}
