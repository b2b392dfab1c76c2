/*
 * Collects constants for the cloud folder screens. The API paths have no host and cover listing,
 * sizing, creating, renaming, moving, deleting, searching and uploading. The request codes,
 * handler message codes and Intent extra keys are shared between the screens that send and receive
 * them.
 */
package com.evterel.oa.workspace.cloud;

import com.evterel.oa.base.bean.BaseConfig;

public interface CloudConfig extends BaseConfig {

    String CLOUD_LIST = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=index";
    String CLOUD_MAX_SIZE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=maxSize";
    String CLOUD_CREATE_FOLDER = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=add";
    String CLOUD_RENAME_FILE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=edit";
    String CLOUD_MOVE_FILE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=move";
    String CLOUD_FREE_SPACE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=checkUpSize";
    String CLOUD_DELETE_FILE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=del";
    String CLOUD_SEARCH_FILE = "api.php?_R=Modules&_M=JDI&_C=Folder&_A=search";
    String COMMON_UPLOADING_FILE = "api.php?_R=Modules&_M=JDI&_C=Public&_A=upload";
    String UPLOAD_PICTURE = "api.php?_R=Modules&_M=JDI&_C=Mail&_A=updatePic";



    /**
     * Each of the four image request codes is distinct, so an activity result can be matched to
     * the picker or viewer that produced it.
     */
    int REQUEST_CODE_SELECT_IMAGE = 10001;
    int REQUEST_CODE_CHECK_IMAGE = 10002;
    int REQUEST_CODE_SELECT_IMAGE_SEC = 10005;
    int REQUEST_CODE_CHECK_IMAGE_SEC = 10006;

    /**
     * Handler codes overlap the request codes: HANDER_ITEM equals REQUEST_CODE_SELECT_IMAGE
     * (10001) and HANDER_CHECK is REQUEST_CODE_CHECK_IMAGE (10002), so the two groups must be
     * dispatched separately.
     */
    int HANDER_ITEM = 10001;
    int HANDER_CHECK = REQUEST_CODE_CHECK_IMAGE;
    int HANDER_CHECK_CANCEL = 10003;
    int HANDER_REFRESH = 10004;

    /**
     * Extra keys are matched by exact string on both the putting and the reading side.
     */
    String INTENT_ITEM = "email_item";
    String INTENT_ITEM_LIMIT = "email_item_limit";
    String INTENT_TYPE = "email_item_type";
    String INTENT_BEAN = "bean";
    String INTENT_TITLE = "title";



}
