/*
 * Holds the constants shared by the person screens: request codes, server API paths, two absolute
 * page addresses and the keys used for bundle and intent extras. BaseConfig is extended, and it
 * supplies ROOT_SERVER, which is used below.
 */
package com.evterel.oa.home.model;

import com.evterel.oa.base.bean.BaseConfig;

public interface PersonConfig extends BaseConfig{
    //请求码
    int REQUEST = 10000;
    /**
     * REQUEST and HANDLE_CODE are distinct ints, so a result handler can tell the two apart by
     * comparing the codes.
     */
    int HANDLE_CODE = 10001;

    /**
     * These API paths carry their whole query in the string and have no ROOT_SERVER prefix, unlike
     * HELP and ABOUT_US below, which are built as full addresses.
     */
    String GET_USER_INFO = "api.php?_R=Modules&_M=JDI&_C=User&_A=userInfo";
    String CHANGE_PASSWORD = "api.php?_R=Modules&_M=JDI&_C=User&_A=updatePassword";
    String EDIT_PERSON_INFO = "api.php?_R=Modules&_M=JDI&_C=User&_A=editUserInfo";
    String GET_USER = "api.php?_R=Modules&_M=JDI&_C=User&_A=myPage";
    String EDIT_USER = "api.php?_R=Modules&_M=JDI&_C=User&_A=editMyPage";
    String OPINION = "api.php?_R=Modules&_M=JDI&_C=User&_A=feedback";
    String HELP = BaseConfig.ROOT_SERVER + "index.php/remind/Help/index.html";
    String ABOUT_US = BaseConfig.ROOT_SERVER + "index.php/remind/public/content";

    //bundle intent常量
    String TITLE_KEY = "title";
    String CONTENT_STYLE = "content_style";
    /**
     * These are the values stored under CONTENT_STYLE. The numbers run 1, 0, 2 in declaration
     * order, so compare by constant name, never by position.
     */
    int CONTENT_STYLE_EMAIL = 1;
    int CONTENT_STYLE_NORMAL = 0;
    int CONTENT_STYLE_PHONE = 2;

    String CONTENT = "content";
    String INTENT_BEAN = "bean";

    /**
     * The key strings are used exactly as written. Several differ from their constant names, so
     * always reference the constant instead of retyping the key.
     */
    String CONTENT_EMAIL = "email";
    String CONTENT_ADDRESS = "address";
    String CONTENT_NATION = "minzu";
    String CONTENT_EDUCATION = "education";
    String CONTENT_MARRY = "marital_status";
    String CONTENT_SCHOOOL = "school";
    String CONTENT_POLITICS = "political_status";
    String CONTENT_NATIVE = "native_place";
    String CONTENT_MAJOR = "major";
    String CONTENT_GRADUATE = "schooltime";
    String CONTENT_URGENCY_CONTENT = "jinji";
    String CONTENT_CONTACT = "mobile_tel";
    String CONTENT_FIELD = "field";
    String CONTENT_NATIVE_PLACE = "hukou";
    String CONTENT_DRIVE = "car_no";
}
