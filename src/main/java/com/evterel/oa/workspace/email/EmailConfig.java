/*
 * Gathers the mail feature's constants: preference and intent keys, mailbox type codes, relative
 * API paths with their query strings, handler message codes and intent type values. As interface
 * fields they are implicitly public, static and final, so any class implementing this interface
 * can use them unqualified. EMAIL_DRAFT and EMAIL_LIST_DELETE both equal 4, so a value of 4 alone
 * doesn't say which was meant, and one switch can't use both as case labels.
 */
package com.evterel.oa.workspace.email;

import com.evterel.oa.base.bean.BaseConfig;

/**
 * 邮件配置
 */
public interface EmailConfig extends BaseConfig {
    /**
     * 邮件是否需要显示图片的sp标示
     */
    public static final String EMAIL_IS_PIC = "emailHeard";


    /**
     * 邮件列表类型
     */
    public static final String EMAIL_TYPE = "email_type";

    /**
     * 来源
     */
    public static final String FROM_EMAIL = "intent_email";


    /**
     * 邮件列表权限 email_role 登录保存sp
     */
    public static final String EMAIL_ROLE = "email_role";

    /**
     * 邮件是否撤回
     */
    public static final String EMAIL_IS_WITHDRAW = "emailIsWithdraw";

    /**
     * 收件箱标示
     */
    public static final int EMAIL_RECEIVE = 1;

    /**
     * 发件箱标示
     */
    public static final int EMAIL_SEND = 2;

    /**
     * 已删除标示
     */
    public static final int EMAIL_DUSTBIN = 3;

    /**
     * 草稿箱标示
     */
    public static final int EMAIL_DRAFT = 4;


    /**
     * 控制已删除列表中的单个删除
     */
    public static final int EMAIL_LIST_DELETE = 4;


    /**
     * 控制已删除列表中的彻底删除
     */
    public static final int EMAIL_LIST_DELETE_DISK = 5;


    //补充接口地址


    /**
     * 邮件列表接口
     */
    public static final String EMAIL_INBOX = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=inbox";


    /**
     * 发件箱接口
     */
    public static final String EMAIL_SEND_LIST = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=outList";


    /**
     * 草稿箱
     */
    public static final String EMAIL_DRAFT_LIST = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=draftList";


    /**
     * 已删除邮件接口
     */
    public static final String EMAIL_DUSTBIN_LIST = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=delList";


    /**
     * 邮件备注
     */
    public static final String REMARK_EMAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=read";


    /**
     * 邮件批量转移
     */
    public static final String MOVE_EMAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=moveMail";


    /**
     * 邮件批量删除(已删除列表中的进行彻底删除)
     */
    public static final String SHIFE_DELETE_EMAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=removeMail";

    /**
     * 邮件批量删除（移至文件夹）
     */
    public static final String DELETE_EMAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=delMail";


    /**
     * 邮件首页
     */
    public static final String EMAIL_HOME = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=index";


    /**
     * 邮件详细信息
     */
    public static final String EMAIL_DETAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=details";


    /**
     * emailID
     */
    public static final String EMAIL_ID = "ID";



    //写邮件相关

    /**
     * 保存草稿接口
     */
    public static final String SAVE_DRAFT = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=saveDraft";


    /**
     * 发邮件
     */
    public static final String SEND_EMAIL = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=send_mail";


    /**
     * 邮件查看回执
     */
    public static final String SEND_RECEIPT = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=view_info";


    /**
     * 邮件撤回
     */
    public static final String SEND_WITHDRAW = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=withdraw";


    /**
     * 邮件阅后即焚
     */
    public static final String EMAIL_BURN = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=burn_mail";


    /**
     * 邮件附件保存云盘
     */

    public static final String SAVE_CLOUD = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=saveFileToFolder";


    /**
     * HANDLER的标示  唯一性
     */
    public static final int HANDLE_CHOICE = 10002;  //点击编辑开启选择

    /**
     * The three handler codes sit at 10001 to 10003 and are distinct from each other; a new code
     * should avoid this range so a receiver can still tell the messages apart.
     */
    public static final int HANDLE_CANCEL_CHOICE = 10001;//点击编辑开启取消选择

    public static final int HANDLE_CHOICE_DELETE = 10003;//点击列表中的删除


    /**
     * 意图传递标签
     */
    public static final String INTENT_TYPE = "type";

    /**
     * 一般意图标签
     */
    public static final String INTENT_ITEM = "item";


    /**
     * 邮件转发
     */
    public static final int INTENT_TRANSPORT = 1;//转发类型

    /**
     * INTENT_EDIT 0 and INTENT_TRANSPORT 1 are the values meant for the INTENT_TYPE key, and they
     * share values with other int constants here, such as EMAIL_RECEIVE 1, so the key that was
     * read decides what the value means.
     */
    public static final int INTENT_EDIT = 0;//编辑类型

    /**
     * A key separate from INTENT_TYPE, and its values are the reply constants below.
     */
    public static final String INTENT_REPLY_TYPE = "reply_type";

    /**
     * Reply 2 and reply-all 3 don't clash with the edit 0 and forward 1 values, though they match
     * EMAIL_SEND and EMAIL_DUSTBIN.
     */
    public static final int INTENT_REPLY = 2;

    public static final int INTENT_REPLY_ALL = 3;


}
