/*
 * Supplies the constants behind a grouped workspace menu and the server request paths it uses.
 * Five modules are listed by name and header icon. Each module then has an item-label array, four
 * icon arrays (an unsuffixed set plus sets suffixed 2, 3 and 4) and an array of Activity classes.
 * All of these are aligned by index, so one position gives a label, its icons and the screen to
 * open. The remaining strings are api.php request paths with query strings and a few plain values.
 */
package com.evterel.oa.home;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.workspace.canteen.activity.CanteenListActivity;
import com.evterel.oa.workspace.capital.activity.CapitalActivity;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;
import com.evterel.oa.workspace.cloud.activity.CloudActivity;
import com.evterel.oa.workspace.daily.activity.DailyActivity;
import com.evterel.oa.workspace.document.activity.DocumentActivity;
import com.evterel.oa.workspace.document.activity.DocumentSearchActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackActivity;
import com.evterel.oa.workspace.dynamic.activity.DynamicListActivity;
import com.evterel.oa.workspace.guard.activity.GuardActivityGoback;
import com.evterel.oa.workspace.guard.activity.GuardInfoActivityForSchedule;
import com.evterel.oa.workspace.meeting.activity.MeetingActivity;
import com.evterel.oa.workspace.notice.activity.NoticeActivity;
import com.evterel.oa.workspace.phone_book.activity.PhoneBookActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseListActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;
import com.evterel.oa.workspace.repair.activity.RepairListActivity;
import com.evterel.oa.workspace.schedule.activity.ScheduleListActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerActivity;
import com.evterel.oa.workspace.task.activity.TaskListActivity;
import com.evterel.oa.workspace.wages.activity.WagesListActivity;

/**
 * As an interface, every field is implicitly public static final, and an implementing class also
 * sees BaseConfig's constants without qualification. The arrays are final only as references, so
 * writing to an element changes it for every user.
 */
public interface HomeConfig extends BaseConfig {





    /**
     * Module order is 0 公文管理, 1 行政办公, 2 后勤服务, 3 财务管理, 4 其他. The arrays suffixed gongwen,
     * xingzheng, houqin, dangan and qita follow that order, so position 3 pairs with the dangan
     * arrays.
     */
    String[] moudleName = {"公文管理", "行政办公", "后勤服务", "财务管理","其他"};

    /**
     * Holds one header icon per module, in the same order and with the same length, five, as
     * moudleName.
     */
    int[] moudleIcon = {
            R.mipmap.icon_workspace_gwcl,
            R.mipmap.icon_workspace_xzbg,
            R.mipmap.icon_workspace_hqfw,
            R.mipmap.icon_workspace_dazx,
            R.mipmap.icon_workspace_qita,
    };

    /**
     * Item labels per module have lengths 3, 4, 6, 2 and 6, and every icon array and class array
     * for the same module has the same length. Adding an item means inserting at the same index in
     * the label array, all four icon arrays and the class array; otherwise a lookup by index can
     * go out of bounds or open the wrong screen.
     */
    String[] moudleItem_gongwen = {"待办件", "办文追踪", "公文检索"};
    String[] moudleItem_xingzheng = {"督查督办", "会议管理", "日程管理", "用章管理"};
    /**
     * Index pairing example: position 1 "值班信息" uses wrokspace_xinxi and its 2 to 4 variants and
     * opens GuardInfoActivityForSchedule. Position 2 "值班管理" uses wrokspace_jiaban and opens
     * GuardActivityGoback.
     */
    String[] moudleItem_houqin = {"用车管理", "值班信息","值班管理", "办公耗材", "维修管理", "食堂管理"};
    String[] moudleItem_dangan = {"报销管理", "薪资管理"};
    /**
     * Position 4 "资产盘点" takes its icons from the icon_capital series rather than a wrokspace_ name
     * and opens CapitalActivity.
     */
    String[] moudleItem_qita = {"外部办公","工作日志","工作动态","共享空间","资产盘点","通知公告"};

    //公文管理
    int[] moudleIcon_gongwen = {
            R.mipmap.wrokspace_daiban,
            R.mipmap.wrokspace_jindutiao,
            R.mipmap.wrokspace_seach};
    //行政办公
    int[] moudleIcon_xingzheng = {
            R.mipmap.wrokspace_dunpai,
            R.mipmap.wrokspace_huiyishi,
            R.mipmap.wrokspace_richeng,
            R.mipmap.wrokspace_yongyin,};
    //后勤保障
    int[] moudleIcon_houqin = {
            R.mipmap.wrokspace_yongche,
            R.mipmap.wrokspace_xinxi,
            R.mipmap.wrokspace_jiaban,
            R.mipmap.wrokspace_haocai,
            R.mipmap.wrokspace_weixiu,
            R.mipmap.wrokspace_shitang,};
    //档案管理
    int[] moudleIcon_dangan = {
            R.mipmap.wrokspace_baoxiao,
            R.mipmap.wrokspace_gongzi};
    //其他：外部办公  工作日志  工作动态  共享空间  资产盘点  通知公告
    int[] moudleIcon_qita = {
            R.mipmap.workspace_tongxun,
            R.mipmap.wrokspace_rizhi,
            R.mipmap.workspace_dongtai,
            R.mipmap.wrokspace_yun,
            R.mipmap.icon_capital,
            R.mipmap.workspace_tongzhi};



    //公文管理
    int[] moudleIcon_gongwen2 = {
            R.mipmap.wrokspace_daiban2,
            R.mipmap.wrokspace_jindutiao2,
            R.mipmap.wrokspace_seach2};
    //行政办公
    int[] moudleIcon_xingzheng2 = {
            R.mipmap.wrokspace_dunpai2,
            R.mipmap.wrokspace_huiyishi2,
            R.mipmap.wrokspace_richeng2,
            R.mipmap.wrokspace_yongyin2,};
    //后勤保障
    int[] moudleIcon_houqin2 = {
            R.mipmap.wrokspace_yongche2,
            R.mipmap.wrokspace_xinxi2,
            R.mipmap.wrokspace_jiaban2,
            R.mipmap.wrokspace_haocai2,
            R.mipmap.wrokspace_weixiu2,
            R.mipmap.wrokspace_shitang2};
    //档案管理
    int[] moudleIcon_dangan2 = {
            R.mipmap.wrokspace_baoxiao2,
            R.mipmap.wrokspace_gongzi2};
    //其他：外部办公  工作日志  工作动态  共享空间  资产盘点  通知公告
    int[] moudleIcon_qita2 = {
            R.mipmap.workspace_tongxun2,
            R.mipmap.wrokspace_rizhi2,
            R.mipmap.workspace_dongtai2,
            R.mipmap.wrokspace_yun2,
            R.mipmap.icon_capital2,
            R.mipmap.workspace_tongzhi2};


    //公文管理
    int[] moudleIcon_gongwen3 = {
            R.mipmap.wrokspace_daiban3,
            R.mipmap.wrokspace_jindutiao3,
            R.mipmap.wrokspace_seach3};
    //行政办公
    int[] moudleIcon_xingzheng3 = {
            R.mipmap.wrokspace_dunpai3,
            R.mipmap.wrokspace_huiyishi3,
            R.mipmap.wrokspace_richeng3,
            R.mipmap.wrokspace_yongyin3,};
    //后勤保障
    int[] moudleIcon_houqin3 = {
            R.mipmap.wrokspace_yongche3,
            R.mipmap.wrokspace_xinxi3,
            R.mipmap.wrokspace_jiaban3,
            R.mipmap.wrokspace_haocai3,
            R.mipmap.wrokspace_weixiu3,
            R.mipmap.wrokspace_shitang3};
    //档案管理
    int[] moudleIcon_dangan3 = {
            R.mipmap.wrokspace_baoxiao3,
            R.mipmap.wrokspace_gongzi3};
    //其他：外部办公  工作日志  工作动态  共享空间  资产盘点  通知公告
    int[] moudleIcon_qita3 = {
            R.mipmap.workspace_tongxun3,
            R.mipmap.wrokspace_rizhi3,
            R.mipmap.workspace_dongtai3,
            R.mipmap.wrokspace_yun3,
            R.mipmap.icon_capital3,
            R.mipmap.workspace_tongzhi3};

    //公文管理
    int[] moudleIcon_gongwen4 = {
            R.mipmap.wrokspace_daiban4,
            R.mipmap.wrokspace_jindutiao4,
            R.mipmap.wrokspace_seach4};
    //行政办公
    int[] moudleIcon_xingzheng4 = {
            R.mipmap.wrokspace_dunpai4,
            R.mipmap.wrokspace_huiyishi4,
            R.mipmap.wrokspace_richeng4,
            R.mipmap.wrokspace_yongyin4,};
    //后勤保障
    int[] moudleIcon_houqin4 = {
            R.mipmap.wrokspace_yongche4,
            R.mipmap.wrokspace_xinxi4,
            R.mipmap.wrokspace_jiaban4,
            R.mipmap.wrokspace_haocai4,
            R.mipmap.wrokspace_weixiu4,
            R.mipmap.wrokspace_shitang4};
    //档案管理
    int[] moudleIcon_dangan4 = {
            R.mipmap.wrokspace_baoxiao4,
            R.mipmap.wrokspace_gongzi4};
    //其他：外部办公  工作日志  工作动态  共享空间  资产盘点  通知公告
    int[] moudleIcon_qita4 = {
            R.mipmap.workspace_tongxun4,
            R.mipmap.wrokspace_rizhi4,
            R.mipmap.workspace_dongtai4,
            R.mipmap.wrokspace_yun4,
            R.mipmap.icon_capital4,
            R.mipmap.workspace_tongzhi4};


    /**
     * 得到Class类型数组
     */
    Class[] moudleClass_gongwen = {
            DocumentActivity.class,
            DocumentTrackActivity.class,
            DocumentSearchActivity.class};

    /**
     * For 行政办公, 督查督办 opens TaskListActivity, 会议管理 opens MeetingActivity, 日程管理 opens
     * ScheduleListActivity and 用章管理 opens SealManagerActivity.
     */
    Class[] moudleClass_xingzheng = {
            TaskListActivity.class,
            MeetingActivity.class,
            ScheduleListActivity.class,
            SealManagerActivity.class};

    /**
     * Same order as moudleItem_houqin; the last entry, 食堂管理, opens CanteenListActivity.
     */
    Class[] moudleClass_houqin = {
            CarManagerActivity.class,
            GuardInfoActivityForSchedule.class,
            GuardActivityGoback.class,
            PurchaseListActivity.class,
            RepairListActivity.class,
            CanteenListActivity.class};

    /**
     * Two entries, paired in order with 报销管理 and 薪资管理.
     */
    Class[] moudleClass_dangan = {
            ReimburseListActivity.class,
            WagesListActivity.class};

    /**
     * The first entry, 外部办公, opens PhoneBookActivity, and the rest follow moudleItem_qita in
     * order.
     */
    Class[] moudleClass_qita = {
            PhoneBookActivity.class,
            DailyActivity.class,
            DynamicListActivity.class,
            CloudActivity.class,
            CapitalActivity.class,
            NoticeActivity.class};

    /**
     * 角标消息数量
     */
    String CORNER_MARK = "api.php?_R=Modules&_M=JDI&_C=Common&_A=message_num";

    /**
     * 检验登录
     */
    String CHECK_LOGIN = "/api.php?_R=Modules&_M=JDI&_C=Public&_A=checkinglogintoken";

    /**
     * 获取已读待读的数量
     */
    String BE_DONE_NUM = "api.php?_R=Modules&_M=JDI&_C=Public&_A=getreadnum";

    /**
     * 获取所有的用户
     */
    String GET_ALL_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=getAllUser";

    /**
     * This and the neighbouring request paths share the _R and _M values and differ only in _C and
     * _A. They hold no scheme or host, and of all of them only CHECK_LOGIN starts with a slash.
     */
    String SET_STAR_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=set_star_user";

    String GET_STAR_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=get_star_user";

    String SEARCH_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user";

    String GET_DETAIL_CONTRACT = "api.php?_R=Modules&_M=JDI&_C=Public&_A=get_user_info";

    /**
     * Unlike the Public paths above, this one uses User for _C, as do the two head-image paths
     * below.
     */
    String MANAGE_WORK_ORDER = "api.php?_R=Modules&_M=JDI&_C=User&_A=customMenu";
    /**
     * The explicit final static adds nothing, because interface fields already carry those
     * modifiers; the same holds for the three constants at the end.
     */
    final static String GET_GUARD_INFO = "api.php?_R=Modules&_M=JDI&_C=Duty&_A=getdutyinfo";

    /**
     * 上传头像的URL
     */
    String UPLOADING_HEADER = "api.php?_R=Modules&_M=JDI&_C=User&_A=uploadHead";

    /**
     * 修改头像的URL
     */
    String UPDATE_IMAGE = "api.php?_R=Modules&_M=JDI&_C=User&_A=updateHead";
    final static String HOME_ITEM = "homeItem";
    final static String HOME_ID = "id";
    /**
     * A path string beginning with a slash, unlike the api.php request paths.
     */
    final String IMGPATH = "/EvteZoOA/Pictures";

}
