/*
 * Holds shared constants for the app. They cover preference and intent-extra keys, server base
 * paths built from system properties, request codes, page and photo limits, input-validation
 * patterns, and status labels. Interface fields are implicitly public static final. Classes read
 * them by name or by implementing the interface.
 */
package com.evterel.oa.base.bean;

public interface BaseConfig {
    //用户身份标记
    String ROLECODE = "_USER";
    String PREF_IS_AUTOLOGIN = "IsAutoLogin";
    String PREF_CURRENT_LOGIN_USER = "CurrentLoginUser";
    String FROM_TYPE = "from_type";

    // The PHP and Java back ends' addresses come from the system properties oa.server and oa.javaServer.
    String ROOT_SERVER = System.getProperty("oa.server", "http://172.16.100.212/");
    /**
     * Read once, when the interface is first initialized. A property set after that point has no
     * effect on this value or on paths built from it.
     */
    String JAVA_SERVER = System.getProperty("oa.javaServer", "http://172.16.100.212:9080/");
    String H5_ROOT_SERVER = "https://www.test.com/";
    /**
     * ROOT_PATH_API appends "api.php/" directly, so ROOT_SERVER must end with a slash.
     */
    String ROOT_PATH = ROOT_SERVER;
    String ROOT_PATH_API = ROOT_SERVER + "api.php/";
    String BuglyAppID = "YOUR_BUGLY_APP_ID";
    String BuglyAppKEY = "YOUR_BUGLY_APP_KEY";
    String STAFF_SIGN = "staff";
    String MAX_CHECK_NUM = "maxCheckedNum";
    String SELECT_DATA_SIZE = "datasSize";//总数
    String IS_FLOW = "isFlow";// 是否需要流程
    String CORNER_MARK = "cornerMark";//角标
    String FILE_SUM = "fileSum";//已添加附件的数量
    String CHARSET = "UTF-8";
    int SCAN_REQUEST = 10002;
    //通用地址
    String COMMON_UPLOADING_FILE = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=addFile";


    int DEFAULT_MAXCHECKED_PHOTO = 10;//默认可选图片数量
    String RESPONSE_IMG_RESULT = "listChcked"; //图片选择回调
    /**
     * This shares the value 10001 with HANDLE_CODE, so a handler that receives both cannot tell
     * them apart by code alone.
     */
    int RESPONSE_CHOICE_IMG = 10001;//响应码——选择图片
    //人员选择的标志字段
    String PERSON_CHOICE_FROM = "personChoiceFrom";
    String PERSON_CHOICE_TYPE = "personChoiceType";
    String PERSON_CHOICE_MULTIPLE = "personChoiceMultiple";
    String PERSON_CHOICE_SINGLE = "personChoiceSingle";
    String PERSON_CHOICE_ITEM = "personItem";
    String PERSON_SELECTED = "personSelected";
    String PERSON_NEED_MINE = "personNeedMine";
    String PERSON_HAS_ROLE = "personRole";
    String PERSON_TITLE_IS_GROUP = "isGroup";
    //是否是第一次使用app
    String IS_FIRST_USE = "isFirst";
    //读取本地图片路径
    String IMGPATH = "/EvteZoOA/Pictures";
    String MAINSENDStr = "MAINSEND";

    String IMG_PATH = "/evtezo/Pictures";
    int DEFAULT_NET_OUTDATE = 90;
    //扫描结果字段
    String SCAN_RESULT = "scanResult";
    String ENCRYPTKEY = "YOUR_ENCRYPT_KEY";
    String GESTURE_PASSWORD = "GESTURE";
    String isGestureLock = "ISGESTURELCOK";
    // 国际化语言:中文
    String LANGUAGE = "zh_CN";
    String PLATFORM = "Android";
    String TYPE = "TYPE";
    String CREATE = "CREATE";
    String DONE = "DONE";
    String DOING = "DOING";
    String FINISH = "FINISH";
    String STATUS = "STATUS";
    String DETAIL = "DETAIL";
    String ITEMDETAIL = "ITEMDETAIL";
    String LIST = "LIST";
    String EXTRA = "EXTRA";
    String INFO = "INFO";
    String ICON = "ICON";
    String TITLE = "TITLE";
    String PUBLISH = "PUBLISH";
    String END = "END";
    String SAVE = "SAVE";
    String START = "START";
    String NEXT = "NEXT";

    String DAY = "DAY";
    String WEEK = "WEEK";
    String MONTH = "MONTH";
    String RULES = "RULES";

    String SEND = "SEND";

    String RULE_LTGL_LTLB_SC = "LTGL_LTLB_SC";//删除帖
    String DELETE = "DELETE";
    String GOBACK = "GOBACK";
    String NAME = "NAME";
    String DOWNLOAD = "DOWNLOAD";
    String LOGIN = "LOGIN";

    String FOLDER_NAME = "/times_client";//sd卡下本app的文件夹名
    String IMAGE_FOLDER = "Image";

    String PASSWORD = "PASSWORD";
    String TIP_TIMES = "evtezo";
    String FOLDER = "document";
    String AVATAR_NAME = "avatarimage";
    String AVATAR_END = "png";
    /**
     * Accepts 6 to 20 digits only. For example, "123456" matches and "12345" does not.
     */
    String REGEX_NUM = "^[0-9]{6,20}$";
    /**
     * Accepts 6 to 20 ASCII letters only.
     */
    String REGEX_WORD = "^[A-Za-z]{6,20}$";
    /**
     * Accepts any 6 to 20 characters other than line terminators.
     */
    String REGEX_LENGHT = "^.{6,20}$";
    /**
     * Each of the 6 to 20 characters must be printable ASCII from 0x21 to 0x7e and not a letter or
     * digit. The lookahead checks the printable range at each position. For example, "!@#$%^"
     * matches and "abc123" does not. There are no anchors, so a find() call also accepts a longer
     * string that contains such a run.
     */
    String REGEX_PWD = "((?=[\\x21-\\x7e]+)[^A-Za-z0-9]){6,20}";
    /**
     * The local part is a series of alphanumeric runs, each optionally followed by one separator,
     * and it ends in an alphanumeric before "@". Domain labels may contain single hyphens, and the
     * top-level part needs at least two letters.
     */
    String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /**
     * Expects 11 digits: one of the listed three-digit mobile prefixes followed by 8 more digits.
     */
    String REGEX_Phone = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0-9])|(19[0-9]))\\d{8}$";
    /**
     * Extension matching is case-sensitive, so "a.pdf" matches but "a.PDF" does not.
     */
    String FILE_STYLE = ".*\\.(jpg|gif|png|jpeg|zip|apk|rar|tar|gz|7z|doc|docx|txt|xml|model|xlsx|ppt|bmp|pptx|potx|pot|xit|xitx|xis|pdf|rtf|dotx|dot|xls|xltx|xlt)$";

    int HANDLE_CODE = 10001;

    int REQUEST_CODE = 10010;
    String VPNACCOUNT = "VPNACCOUNT";//VPN账号
    String VPNPASSWORD = "VPNPASSWORD";//VPN密码
    String VPNEXPIRED = "VPNEXPIRED";//VPN账号过期时间
    String ZUOFEI = "ZUOFEI";//作废
    String SEARCH = "SEARCH";//查询
    String SEARCHSTR = "SEARCHSTR";//查询
    String PARENT_ID = "PARENT_ID";// 上级部门自动生成排序id
    String ID = "ID";// 部门id
    int PAGESIZE = 10;

    String MY = "MY";//个人特殊
    String VIIBILITY = "VIIBILITY";
    String SKIN = "SKIN";//换肤设置
    String ITEM = "ITEM";//item
    String EDITTEXT = "EDITTEXT";

    String DONED = "DONED";//监控默认
    String DISPATH = "DISPATH";//分办

    //********************流转状态 **************************
    String DISCARD = "DISCARD";//已作废
    /**
     * Chinese display labels for the flow states, shown as-is rather than used as keys.
     */
    String state_done = "已办结";
    String state_discard = "已作废";
    String state_receive = "已签收";
    String state_doing = "未办结";

}
