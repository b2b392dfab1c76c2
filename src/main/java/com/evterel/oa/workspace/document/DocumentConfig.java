/*
 * Constants for the document module. The strings beginning with /api.php are server request paths
 * whose query parameters pick the action. The plain-word strings are keys for passing values
 * between screens as Intent extras, as the activities here do with IS_SEARCH, ROLE_ID,
 * DOCUMENT_VIEW_TYPE, DOCUMENT_ID and DOCUMENT_ITEM.
 */
package com.evterel.oa.workspace.document;

import com.evterel.oa.base.bean.BaseConfig;

public interface DocumentConfig extends BaseConfig {

    String DOCUMENT_LIST = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=waitpaper";
    String DOCUMENT_SEARCH_LIST = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=searchlist";
    String DOCUMENT_IS_MISSION = "isDocumentMission";
    String DOCUMENT_ID = "ID";
    String DOCUMENT_DETAILS = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=internal_circulation";
    String DOCUMENT_FLOW = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=savetouser";
    String DOCUMENT_DEPARTMENT = "/api.php?_R=Modules&_M=JDI&_C=Produce&_A=produceappadd";
    String DOCUMENT_ALLOCATION = "/api.php?_R=Modules&_M=JDI&_C=Task&_A=appSharePeople";
    String DOCUMENT_DONE = "/api.php?_R=Modules&_M=JDI&_C=Task&_A=done";
    /**
     * Key under which a serialized details item is passed from DocumentCheckActivity to
     * DocumentAipActivity.
     */
    String DOCUMENT_ITEM = "documentItem";
    String DOCUMENT_SIGN = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=qmlogin";
    String DOCUMENT_SPECIAL = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=withdraw";
    String DOCUMNET_VERIFY = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=withdrawlogin";
    //公文追踪列表
    String DOCUMENT_TRACK_LIST = "/api.php?_R=Modules&_M=JDI&_C=Paper&_A=papertrack";

    //是否查询
    String IS_SEARCH = "documentIsSearch";
    String ROLE_ID = "documentRoleId";
    /**
     * DocumentActivity sends 0 under this key when it opens the search screen.
     */
    String DOCUMENT_VIEW_TYPE = "documentViewType";
    String DOCUMENT_DATE = "documentDate";
    String DOCUMENT_END_DATE = "documentEndDate";

}
