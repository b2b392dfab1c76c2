/*
 * Shared constants for the signing module. They cover storage paths built under the external
 * storage directory and preference keys, most paired with a *_DEFAULT string value; CommonUtil
 * reads the AUTHORIZATION_* pairs through ClfUtil.getSPString. They also hold descriptive texts
 * for the authorization modes and a nested set of int request codes. Flags are stored as strings
 * such as "0"/"1" or "true"/"false", not as booleans.
 */
package com.evterel.oa.workspace.document.utils;

import android.graphics.Color;
import android.os.Environment;

import java.io.File;

/**
 * 签章的常量类
 */
public class Constant {
    //项目工程路径
    public static final String PROJECT_PATH = Environment.getExternalStorageDirectory() + File.separator + "dianju" + File.separator;
    //字体路径
    public static final String FONTS_PATH = Environment.getExternalStorageDirectory() + File.separator + "dianju"
            + File.separator + "fonts" + File.separator;
    //保存标注的画笔颜色-宽
    public static final String penColor = "penColor";
    /**
     * penColor and penWidth are key names, not values; DEFAULT_PEN_COLOR and DEFAULT_PEN_WIDTH are
     * their paired defaults.
     */
    public static final String penWidth = "penWidth";
    public static final int DEFAULT_PEN_COLOR = Color.BLACK;
    public static final int DEFAULT_PEN_WIDTH = 10;
    //本地签名图片文件路径
    public static final String PNG_PATH = PROJECT_PATH + "handseal.png";
    //本地语音文件路径
    public static final String VOICE_PATH = PROJECT_PATH + "voice.amr";
    //授权相关的参数
    public static final String AUTHORIZATION_ADDRESS = "http://www.dianju.cn:9239";
    /**
     * CommonUtil.login reads this key to pick its licence check: "1" checks a licence string, "2"
     * checks an account online and "3" checks by id.
     */
    public static final String AUTHORIZATION_TYPE = "AUTHORIZATION_TYPE";
    public static final String AUTHORIZATION_TYPE_DEFAULT = "2";
    public static final String AUTHORIZATION_LIC = "AUTHORIZATION_LIC";
    /**
     * The licence string that mode "1" passes to verifyLic defaults to empty.
     */
    public static final String AUTHORIZATION_LIC_DEFAULT = "";
    public static final String AUTHORIZATION_ACCOUNT1 = "AUTHORIZATION_ACCOUNT1";
    /**
     * ACCOUNT1 is read in mode "2" and ACCOUNT2 in mode "3"; both default to the same account
     * name.
     */
    public static final String AUTHORIZATION_ACCOUNT1_DEFAULT = "androidceshi004";
    public static final String AUTHORIZATION_ACCOUNT2 = "AUTHORIZATION_ACCOUNT2";
    public static final String AUTHORIZATION_ACCOUNT2_DEFAULT = "androidceshi004";
    //签名放大的标识
    public static final String SIGNSUFFIX_PIC = PROJECT_PATH+"ceshi.jpg";
    public static final String SET_SIGNSUFFIX_DEFAULT = "0";
    public static final String SET_SIGNSUFFIX = "SET_SIGNSUFFIX";
    //签名的授权码
    public static final String LIC = "YOUR_LICENSE_KEY";
    public static final String SIGN_AUTO_PFX = "SIGN_AUTO_PFX";
    //登录的帐号
    public static final String LOGIN_NAME = "LOGIN_NAME";
    /**
     * The default login name starts with the test prefix that CommonUtil.login checks, so it takes
     * the test path with no licence check.
     */
    public static final String LOGIN_NAME_DEFAULT = "HWSEALDEMO";
    //是否直接在文本写入添加的编码
    public static final String SET_FONTS = "SET_FONTS";
    public static final String SET_FONTS_DEFAULT = "1";
    //设置多页显示的格式
    public static final String PAGE_MODE_DEFAULT = "1";
    public static final String PAGE_MODE = "PAGE_MODE";
    //设置负责文件存放的模式
    public static final String COPY_FILE = "COPY_FILE";
    public static final String COPY_FILE_DEFAULT = "1";
    //文件
    public static final String TYPE = "SIGN_FILE";
    //是否是签名
    public static final String SIGN_ISMOVE = "SIGN_ISMOVE";
    /**
     * These keys pair with SIGN_BACK_DEFAULT "0", SIGN_MOVE_DEFAULT "1" and
     * SIGN_TRANSPARENT_DEFAULT "0" further down.
     */
    public static final String SIGN_ISBACK = "SIGN_ISBACK";
    public static final String SIGN_ISTRANSPARENT = "SIGN_ISTRANSPARENT";
    public static final String SIGN_AUTO = "SIGN_AUTO";

    //手写相关
    public static final String isHandWrite = "isHandWrite";
    public static final String isInternalConrol = "isInternalConrol";
    public static final String DEFAULT_HANDWRITE = "true";
    public static final String DEFAULT_INTERNAL_CONTROL = "false";

    public static final String AUTO_DELNODE = "AUTO_DELNODE";
    // 最后一次选择的目录(也是软件默认打开的目录)
    public static final String DIR_PATH = "DIR_PATH";
    /**
     * DIR_PATH, OPEN_PATH and SAVE_PATH share one default: PROJECT_PATH without its trailing
     * separator.
     */
    public static final String DIR_PATH_DEFAULT = Environment.getExternalStorageDirectory() + File.separator + "dianju";
    // 最后一次打开的文件目录
    public static final String OPEN_PATH = "OPEN_PATH";
    public static final String OPEN_PATH_DEFAULT = Environment.getExternalStorageDirectory() + File.separator + "dianju";
    // 最后一次保存的目录
    public static final String SAVE_PATH = "SAVE_PATH";
    public static final String SAVE_PATH_DEFAULT = Environment.getExternalStorageDirectory() + File.separator + "dianju";
    // 默认关闭背景色
    public static final String SIGN_BACK_DEFAULT = "0";
    // 默认打开平移缩放
    public static final String SIGN_MOVE_DEFAULT = "1";
    // 默认关闭透明
    public static final String SIGN_TRANSPARENT_DEFAULT = "0";
    public static final String AUTO_HANDLE_COVER = "AUTO_HANDLE_COVER";
    public static final String AUTO_HANDLE_VOICE = "AUTO_HANDLE_VOICE";
    public static final String AUTO_PHOTO = "AUTO_PHOTO";

    /**
     * Unlike the other members, these descriptive texts are non-final statics.
     */
    public static String NOAUTHORIZATION_STR = "介绍：没有授权情况下可以使用测试用户登陆，测试用户仅有HWSEALDEMO、HWSEALDEMO1、HWSEALDEMO2，在使用这几个用户登陆时，无需调用授权接口，测试用户的各项功能正常，个别功能的使用会收到限制";
    // 授权类型信息
    public static String AUTHORIZATION_IMEI_STR = "介绍：依据该设备的设备号，提供商生产对应的授权码，授权之后可登陆正式用户使用";
    public static String AUTHORIZATION_ACCOUNT_STR = "介绍：提供商提供的一个账号，该账号会包含N个可以授权的名额，每台设备使用时会消耗掉一个名额，同一个设备不会重复消耗名额,设备首次使用需要访问互联网申请授权，申请到授权后会存储在SD上，只要授权文件存在，以后调用授权验证接口直接访问SD卡，不会再访问互联网(再次温馨提醒：该方式需要访问互联网)";
    public static String AUTHORIZATION_CODE_STR = "介绍：跟账号授权相同，需要提供商提供的一个账号，该模式仅针对不能访问互联网的设备设计，需要安装一个android的授权apk，通过一台能访问互联网的设备对其他不能访问网络的设备进行授权(更详细的介绍参考'对无网络设备扫码授权.docx')";
    
    /**
     * All ten codes are distinct ints, so results can be told apart; some share names with outer
     * string keys but are separate constants.
     */
    public interface RequestCode {
    	// 印章设置
    	public final static int SET_PATH = 2;
    	// 打开
        public final static int NEW_OPEN = 3;
        // 另存为
        public final static int SAVE_AS = 4;
        // 签章
        public final static int SIGN_POSITION = 5;
        // 批量签章
        public final static int CHAOXIE = 6;
    	// 使用拍照机
        public final static int PHOTO = 7;
        // 设置骑缝章的语音文件
        public final static int AUTO_HANDLE_VOICE = 8;
        // 骑缝印章拍照设置
        public final static int AUTO_PHOTO = 9;
        // 自动签章
        public final static int SIGN_AUTO = 501;
        // 指定pfx证书文件
        public final static int SIGN_AUTO_PFX = 502;
        
    }
}
