/*
 * Gathers the person-center constants: API paths, page URLs, intent keys and content-style codes.
 * Most API paths are relative and are resolved against the HTTP client's base URL. HELP and
 * ABOUT_US are absolute, because they are prefixed with BaseConfig.ROOT_SERVER for direct WebView
 * loading.
 */
package com.evterel.oa.person_center;

import com.evterel.oa.base.bean.BaseConfig;

public interface PersonConfig extends BaseConfig {
    /**
     * 意见反馈
     */
    String OPINION = "api.php?_R=Modules&_M=JDI&_C=User&_A=feedback";
    String EDIT_USER = "api.php?_R=Modules&_M=JDI&_C=User&_A=editMyPage";
    String EDIT_PERSON_INFO = "api.php?_R=Modules&_M=JDI&_C=User&_A=editUserInfo";

    String GET_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=get_user_info";
    String CHANGE_PASSWORD = "api.php?_R=Modules&_M=JDI&_C=User&_A=updatePassword";

    /**
     * 帮助
     **/
    String HELP = BaseConfig.ROOT_SERVER + "index.php/remind/Help/index.html";
    String ABOUT_US = BaseConfig.ROOT_SERVER + "index.php/remind/public/content";


    /**
     * These two paths begin with a slash, unlike the api.php paths above.
     */
    String CHANGE_PERSON_PWD = "/api/accountManger/updatePwdByUserID";
    String GET_USER_INFO = "/api/mainUser/getTopMainUserInfoByUserID";

    /**
     * String keys for passing data between screens; the CONTENT_* values match field names such as
     * email or address.
     */
    String INTENT_BEAN = "bean";
    String TITLE_KEY = "title";
    String CONTENT = "content";
    String CONTENT_EMAIL = "email";
    String CONTENT_CONTACT = "mobile_tel";
    String CONTENT_EDUCATION = "education";
    String CONTENT_GRADUATE = "schooltime";
    String CONTENT_DRIVE = "car_no";
    String CONTENT_FIELD = "field";
    String CONTENT_SCHOOOL = "school";
    String CONTENT_MAJOR = "major";
    String CONTENT_STYLE = "content_style";
    String CONTENT_ADDRESS = "address";
    String CONTENT_NATION = "minzu";
    String CONTENT_POLITICS = "political_status";
    String CONTENT_NATIVE_PLACE = "hukou";
    String CONTENT_NATIVE = "native_place";
    String CONTENT_MARRY = "marital_status";
    String CONTENT_URGENCY_CONTENT = "jinji";

    /**
     * Distinct int values that go under the CONTENT_STYLE key: 0, 1 and 2.
     */
    int CONTENT_STYLE_NORMAL = 0;
    int CONTENT_STYLE_EMAIL = 1;
    int CONTENT_STYLE_PHONE = 2;

    /**
     * Two distinct int codes, 10000 and 10001, so the two can be told apart when compared.
     */
    public final static int REQUEST = 10000;
    public final static int HANDLE_CODE = 10001;


}
