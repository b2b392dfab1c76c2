/*
 * Holds the meeting module's shared constants: relative API paths that differ only in their action
 * parameter, integer codes, and string key names. MeetingBeDoneActivity passes
 * MEETING_WAIT_HANDLER to MeetingHandlerAdapter as its third argument. The other classes that read
 * these values are not shown.
 */
package com.evterel.oa.workspace.meeting;

import com.evterel.oa.base.bean.BaseConfig;

/**
 * Extending BaseConfig makes its constants reachable through MeetingConfig as well, and every
 * field here is implicitly public static final.
 */
public interface MeetingConfig extends BaseConfig {
    //获取会议列表
    String MEETING_LIST = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingList";
    //获取会议室或会议地点
    String GET_MEETING_LOCATION = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingadd";
    /**
     * The action value is sent as written, so changing its spelling changes the request that
     * reaches the server.
     */
    String GET_MEETING_ROOM = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=getmeetingnoom";
    //添加会议
    String MEETING_ADD = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=addmeeting";
    //删除会议
    String MEETING_MINE_DELETE = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=delmymeeting";
    //撤回我的会议
    String MEETING_WITHDRAW = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=chehui";
    //会议签到
    String MEETING_SIGN = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=qiandao";
    //结束会议
    String MEETING_FINISH = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=banjie";
    //流转会议
    String MEETING_FLOW = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=liuzhuan";
    //会议作废
    String MEETING_CANCELLATION = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=zuofei";
    //删除待办会议
    String MEETING_HANDLER_DELETE = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=delmeeting";
    //我参加的会议
    String MEETING_ATTEND = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=canjia";
    //查看议程
    String MEETING_DETAILS = "api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingDetail";
    //上传图片
    String UPDATA_IMAGE_AVATAR = "api.php?_R=Modules&_M=JDI&_C=Public&_A=upload";

    //最新消息code
    int MEETING_NEED = 12120;
    //会议list
    int MEETING_MINE = 12110;
    //正在进行的会议
    int MEETING_WAIT_HANDLER = 12111;
    //删除我的会议
    int MEETING_DELETE = 12115;
    //已办会议
    int MEETING_HANDLER = 12112;
    //会议跟踪
    int MEETING_TRACE = 12113;
    //待办会议
    int MEETING_REQUEST = 12114;



    /**
     * These are key names rather than values; each text is distinct, so no two of these constants
     * can collide when used as keys in the same map or bundle.
     */
    String MEETING_ITEM = "meetingItem";
    String MEETING_LOCATION = "meetingLocation";
    String MEETING_ADD_LOCATION = "meetingAddLocation";
    String MEETING_TITLE = "meetingTitle";
    String MEETING_STYLE = "meetingStyle";
    /**
     * The three location keys use bare names with no meeting prefix, unlike the keys around them.
     */
    String LOCATION_LONGITUDE = "longitude";
    String LOCATION_LATITUDE = "latitude";
    String LOCATION_ADDRESS = "address";
    String LOCATION_STYLE = "locationType";
    String MEETING_IS_SIGN = "meetingIsSign";
    String LOCATION_SHOW = "locationShow";
}
