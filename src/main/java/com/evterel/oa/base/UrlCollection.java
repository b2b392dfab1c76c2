/*
 * Holds the request strings that the app's feature code uses for each server action, as public
 * String constants grouped by feature. Most values are a query string of four key=value pairs
 * joined by '&'. In those, _R and _M are always "Modules" and "JDI", _C picks a group such as
 * Forum, Car or Repair, and _A picks the action within that group. A few entries break that shape:
 * two begin with "api.php?" and one is a slash path. The class has no state and no methods, so no
 * call order matters.
 */
package com.evterel.oa.base;

/**
 * Each field is static final and set from a string literal, so the Java compiler copies its value
 * into every class that reads it. After you edit a value, recompile those classes too, or they
 * keep the old text.
 */
public class UrlCollection {

    //1.log模块-login
    public static final String checkPassword = "_R=Modules&_M=JDI&_C=Salary&_A=checkPassword";//输入工资密码验证密码

    /**
     * This entry sits under the login heading but uses _C=Public, while checkPassword just above
     * uses _C=Salary. The section headings do not follow the _C value, so read the string to see
     * which group a constant calls.
     */
    public static final String login_skin="_R=Modules&_M=JDI&_C=Public&_A=savetemplate";//登入时候带入skin，判断版本

    /**
     * Shares _C=Public with login_skin and differs only after "_A=". Any two constants in the same
     * group differ only in that last pair.
     */
    public static final String loginloguserid="_R=Modules&_M=JDI&_C=Public&_A=loginloguserid";//管理员登入验证是哪个用户

    //2.通讯录

    public static final String CONTACT_LIST = "_R=Modules&_M=JDI&_C=Public&_A=contact"; //通讯录
    /**
     * REPAIR_ in section 14 holds exactly this text. The two constants are equal strings, and
     * editing one leaves the other unchanged.
     */
    public static final String CONTACT_SEARCH = "_R=Modules&_M=JDI&_C=Public&_A=contact_search"; //获取搜索

    //3.工作中心

    public static final String GET_BACKGROUND_img = "_R=Modules&_M=JDI&_C=Forum&_A=setCoverChart";//上传背景图片

    /**
     * Same text as REPAIR_EDIT further down: both end in "_A=repairadd" under _C=Repair, even
     * though this one sits in the work-centre group.
     */
    public static final String REPAIR_INFOLIST = "_R=Modules&_M=JDI&_C=Repair&_A=repairadd";//获取添加报修界面资产所属人

    //3.1其他接口

    public static final String REIMBURSE_savetouser = "_R=Modules&_M=JDI&_C=Reimbursement&_A=savetouser";//发起报销时选择报销人

    //4.优文客模块-forum
    public static final String FORUMLIST="_R=Modules&_M=JDI&_C=Forum&_A=forumList";//全部社区
    public static final String MYFORUMLIST="_R=Modules&_M=JDI&_C=Forum&_A=myforum";//我的社区
    public static final String ADDFORUM="_R=Modules&_M=JDI&_C=Forum&_A=addForum";//添加优文客
    public static final String ADDFORUMREPEAT="_R=Modules&_M=JDI&_C=Forum&_A=addRepeat";//添加回复
    public static final String DELFORUM="_R=Modules&_M=JDI&_C=Forum&_A=delForum";//删除优文
    public static final String DELFORUMREPEAT="_R=Modules&_M=JDI&_C=Forum&_A=delRepeat";//删除优文回复
    public static final String LIKEZAN="_R=Modules&_M=JDI&_C=Forum&_A=dz";//点赞
    public static final String DELETELIKEZAN="_R=Modules&_M=JDI&_C=Forum&_A=cancel_dz";//取消点赞
    /**
     * Starts with "api.php?" before the usual "_R=" pairs, unlike the bare query strings around
     * it. So it already carries a script name and the question mark that those entries lack.
     */
    public static final String UPLOADPICTURE="api.php?_R=Modules&_M=JDI&_C=Mail&_A=updatePic";//上传文件
    /**
     * Has the same "api.php?" form as UPLOADPICTURE. Both use _C=Mail although they are listed
     * with the forum entries.
     */
    public static final String ADDFILE="api.php?_R=Modules&_M=JDI&_C=Mail&_A=addFile";//添加上传用户文件，获取id


    //5.盖章模块-Chapter
    public static final String SEAL_NEXT="_R=Modules&_M=JDI&_C=Chapter&_A=nextStep";//去盖章，自动获取选中结果的id串
    public static final String SEAL_GONBACK="_R=Modules&_M=JDI&_C=Chapter&_A=goBack";//撤回

    /**
     * Despite the CREATE in its name, this sends "_A=update". The action the server receives comes
     * only from the string, never from the constant name.
     */
    public static final String SEAL_CREATE="_R=Modules&_M=JDI&_C=Chapter&_A=update";//保存
    public static final String SEAL_DONE="_R=Modules&_M=JDI&_C=Chapter&_A=done";//提交
    public static final String SEAL_DELETE="_R=Modules&_M=JDI&_C=Chapter&_A=del";//删除
    public static final String SEAL_DISCARD="_R=Modules&_M=JDI&_C=Chapter&_A=cancel";//作废

    public static final String SEAL_DETAIL="_R=Modules&_M=JDI&_C=Chapter&_A=detail";
    /**
     * Listed with the seal entries but uses _C=Paper, the group that REIMBURSE_VERIFY also uses.
     */
    public static final String TASK_DOCUMENT_DETAILS="_R=Modules&_M=JDI&_C=Paper&_A=internal_circulation";
    public static final String SEAL_RULES="_R=Modules&_M=JDI&_C=Chapter&_A=getAuth";

    /**
     * These four list queries all use _C=Chapter and differ only in their actions: notHandle,
     * handle, history and getSealList.
     */
    public static final String SEAL_MANAGER_LIST="_R=Modules&_M=JDI&_C=Chapter&_A=notHandle";
    public static final String SEAL_MANAGER_DONE_LIST="_R=Modules&_M=JDI&_C=Chapter&_A=handle";
    public static final String SEAL_MANAGER_DONE_FINISH_LIST="_R=Modules&_M=JDI&_C=Chapter&_A=history";
    public static final String SEAL_NAME_LIST="_R=Modules&_M=JDI&_C=Chapter&_A=getSealList";


    //6.车辆管理

    public static final String useCarList = "_R=Modules&_M=JDI&_C=Car&_A=useCarList";//用车申请列表
    public static final String usecaradd = "_R=Modules&_M=JDI&_C=Car&_A=usecaradd";//用车申请详情，编辑
    public static final String car_list = "_R=Modules&_M=JDI&_C=Car&_A=car_list";//车辆列表
    /**
     * liuzhuan, zuofei, chehui, banjie and shanchu are also action words in the Produce and Repair
     * groups. Only the _C value tells these Car requests apart from those.
     */
    public static final String liuzhuan = "_R=Modules&_M=JDI&_C=Car&_A=liuzhuan";//流转
    public static final String paiCar = "_R=Modules&_M=JDI&_C=Car&_A=paiCar";//派车
    public static final String zuofei = "_R=Modules&_M=JDI&_C=Car&_A=zuofei";//作废
    /**
     * The name rentDone does not appear in the value: the action sent is "banjie", the same action
     * word PURCHASE_DONE and REPAIR_DONE send to their own groups.
     */
    public static final String rentDone = "_R=Modules&_M=JDI&_C=Car&_A=banjie";//申请人 办结
    public static final String chehui = "_R=Modules&_M=JDI&_C=Car&_A=chehui";//申请人 撤回
    public static final String fanhui = "_R=Modules&_M=JDI&_C=Car&_A=fanhui";//管理员 返回
    public static final String addUseCar = "_R=Modules&_M=JDI&_C=Car&_A=addUseCar";//添加 费用
    public static final String useCarDetail = "_R=Modules&_M=JDI&_C=Car&_A=useCarDetail";//详情
    public static final String driver_list = "_R=Modules&_M=JDI&_C=Car&_A=driver_list";//获取司机id
    public static final String shanchu = "_R=Modules&_M=JDI&_C=Car&_A=shanchu";//删除


    //7.工资接口


    public static final String SALARY_LIST="_R=Modules&_M=JDI&_C=Salary&_A=index";//获取工资列表
    /**
     * The prefix is SALAR_ here but SALARY_ on SALARY_LIST. All three salary entries still use
     * _C=Salary.
     */
    public static final String SALAR_DELETE="_R=Modules&_M=JDI&_C=Salary&_A=del";//删除工资
    public static final String SALAR_DOWNLOAD="_R=Modules&_M=JDI&_C=Salary&_A=exportMySalary";//下载工资单



    //8.工作日志
    public static final String DAILY_dailyList="_R=Modules&_M=JDI&_C=Daily&_A=dailyList";//日志列表
    /**
     * Sends selectdailylist, a different action from dailyList in DAILY_dailyList, even though the
     * two names look alike.
     */
    public static final String DAILY_LIST="_R=Modules&_M=JDI&_C=Daily&_A=selectdailylist";//日志创建

    /**
     * This constant, DAILY_dailydetail and DAILY_getday carry the same trailing description, yet
     * they send three different actions: getdaily, dailydetail and getday.
     */
    public static final String DAILY_getdaily="_R=Modules&_M=JDI&_C=Daily&_A=getdaily";//获取日志详情
    public static final String DAILY_dailydetail="_R=Modules&_M=JDI&_C=Daily&_A=dailydetail";//获取日志详情
    public static final String DAILY_deldaily="_R=Modules&_M=JDI&_C=Daily&_A=deldaily";//删除日志
    public static final String DAILY_adddaily="_R=Modules&_M=JDI&_C=Daily&_A=adddaily";//新建日志
    public static final String DAILY_PERSON_BY_DEPT="_R=Modules&_M=JDI&_C=Daily&_A=fromdepttouser";//选中所属部门后，获取人员列表
    public static final String DAILY_getday="_R=Modules&_M=JDI&_C=Daily&_A=getday";//获取日志详情

    //9.日程安排

    public static final String SCHEDULE_LIST="_R=Modules&_M=JDI&_C=Schedule&_A=schedulemonthList";//获取日程安排
    public static final String SCHEDULE_DETAIL="_R=Modules&_M=JDI&_C=Schedule&_A=scheduledetail";//获取日程详情
    public static final String SCHEDULE_CREATE="_R=Modules&_M=JDI&_C=Schedule&_A=addschedule";//新建日程安排
    /**
     * The save request sends editschedule, while SCHEDULE_CREATE sends addschedule. Creating and
     * changing an entry are separate actions.
     */
    public static final String SCHEDULE_SAVE="_R=Modules&_M=JDI&_C=Schedule&_A=editschedule";//修改日程安排
    public static final String SCHEDULE_DELETE="_R=Modules&_M=JDI&_C=Schedule&_A=delschedule";//删除日程安排
    public static final String SCHEDULE_FINISH="_R=Modules&_M=JDI&_C=Schedule&_A=finishschedule";//完成日程安排


    //10.任务管理
    public static final String MYTASK="_R=Modules&_M=JDI&_C=Task&_A=myTask";//我执行中的
    public static final String TASK_appSharePeople="_R=Modules&_M=JDI&_C=Task&_A=appSharePeople";//获取主任务&子任务人员列表
    public static final String TASK_appPaperTaskContent="_R=Modules&_M=JDI&_C=Task&_A=appPaperTaskContent";//主任务处理情况显示
    public static final String TASK_CHANGESTATUS="_R=Modules&_M=JDI&_C=Task&_A=changeStatus";//在执行列表滑动小眼睛
    public static final String TASK_EDIT_MAIN="_R=Modules&_M=JDI&_C=Task&_A=editMainTask";//创建主任务编辑
    public static final String TASK_EDIT_SUB="_R=Modules&_M=JDI&_C=Task&_A=editChildTask";//创建子任务编辑
    public static final String TASK_MY_PUBLISH="_R=Modules&_M=JDI&_C=Task&_A=myApply";//我发布的
    /**
     * appMyPaper, appMyPaperTask and appCopyMyPaper further down are three distinct actions under
     * _C=Task. The same goes for appSharePeople and appPaperTaskContent above.
     */
    public static final String TASK_APPMYPAPER="_R=Modules&_M=JDI&_C=Task&_A=appMyPaper";//第二次我的执行中的 已分配任务
    public static final String TASK_MYPAPERTASK="_R=Modules&_M=JDI&_C=Task&_A=appMyPaperTask";//公文有任务 执行中-从我的任务列表进来
    public static final String TASK_DETAIL="_R=Modules&_M=JDI&_C=Task&_A=detail";//详情
    public static final String TASK_CREATE="_R=Modules&_M=JDI&_C=Task&_A=addTask";//创建任务
    public static final String TASK_DELETE="_R=Modules&_M=JDI&_C=Task&_A=del";//删除任务
    public static final String TASK_done="_R=Modules&_M=JDI&_C=Task&_A=done";//完成任务
    public static final String TASK_appCopyMyPaper="_R=Modules&_M=JDI&_C=Task&_A=appCopyMyPaper";



    //11.订货管理

    public static final String PURCHASE_LIST="_R=Modules&_M=JDI&_C=Produce&_A=produceappList";//订货管理列表
    public static final String PURCHASE_CREATE="_R=Modules&_M=JDI&_C=Produce&_A=addProduceapp";//订货添加
    /**
     * The edit entry sends produceappadd, while PURCHASE_CREATE sends addProduceapp. Because the
     * words are so close, check the action text before swapping one constant for the other.
     */
    public static final String PURCHASE_EDIT="_R=Modules&_M=JDI&_C=Produce&_A=produceappadd";//订货编辑
    public static final String PURCHASE_LIST_DETAIL="_R=Modules&_M=JDI&_C=Produce&_A=produceappDetail";//订货详情
    public static final String PURCHASE_DONE="_R=Modules&_M=JDI&_C=Produce&_A=banjie";//订货办结
    public static final String PURCHASE_NEXT="_R=Modules&_M=JDI&_C=Produce&_A=liuzhuan";//订货流转
    public static final String PURCHASE_DISCARD="_R=Modules&_M=JDI&_C=Produce&_A=zuofei";//订货作废
    public static final String PURCHASE_DELETE="_R=Modules&_M=JDI&_C=Produce&_A=shanchu";//订货删除
    public static final String PURCHASE_GOBACK="_R=Modules&_M=JDI&_C=Produce&_A=chehui";//订货撤回
    /**
     * qianshou and pizhun appear in no other group in this class, so these two actions exist only
     * for _C=Produce here.
     */
    public static final String PURCHASE_QIANSHOU="_R=Modules&_M=JDI&_C=Produce&_A=qianshou";//订货签收
    public static final String PURCHASE_PIZHUN="_R=Modules&_M=JDI&_C=Produce&_A=pizhun";//订货批准



    //12.保安值班

    public static final String GUARD_INFO_LIST="_R=Modules&_M=JDI&_C=Duty&_A=dutyinfo";//值班信息，创建
    public static final String GUARD_INFO_LIST_FOR_SCHEDULE="_R=Modules&_M=JDI&_C=Duty&_A=dutyscheduleinfo";//编辑排班
    /**
     * The action text is "duttdayList" exactly as written. The request carries this spelling, so
     * changing it changes which action is sent.
     */
    public static final String GUARD_DAY_LIST="_R=Modules&_M=JDI&_C=Duty&_A=duttdayList";//今日值班
    public static final String GUARD_MONTH_LIST="_R=Modules&_M=JDI&_C=Duty&_A=dutymonthList";//本月值班表


    //13.报销申请
    public static final String REIMBURSE_VERIFY="_R=Modules&_M=JDI&_C=Paper&_A=qmlogin";

    /**
     * The entries from here on use _C=Reimbursement, unlike REIMBURSE_VERIFY just above, which
     * uses _C=Paper with _A=qmlogin.
     */
    public static final String REIMBURSE_addreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=addreimbursement";//保存报销单
    public static final String REIMBURSE_editreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=editreimbursement";//编辑报销单
    public static final String REIMBURSE_reimbursementinfo="_R=Modules&_M=JDI&_C=Reimbursement&_A=reimbursementinfo";//获取报销单信息


    public static final String REIMBURSE_myreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=myreimbursement";//我的报销单

    /**
     * This line and the next differ only by underscores. "getthroughreimbursement" and
     * "get_through_reimbursement" are separate action values.
     */
    public static final String REIMBURSE_getthroughreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=getthroughreimbursement";//代申请人会审
    public static final String REIMBURSE_get_through_reimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=get_through_reimbursement";//审批会审
    public static final String REIMBURSE_agencyreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=agencyreimbursement";//代申请人办理待审
    public static final String REIMBURSE_agencydonereimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=agencydonereimbursement";//代申请人办理已办

    public static final String REIMBURSE_cancelpaper="_R=Modules&_M=JDI&_C=Reimbursement&_A=cancelpaper";//作废报销单

    /**
     * withdraw is used here in place of the chehui action word that the Car, Produce and Repair
     * groups use for their own withdrawals.
     */
    public static final String REIMBURSE_withdraw="_R=Modules&_M=JDI&_C=Reimbursement&_A=withdraw";//撤回报销单
    public static final String REIMBURSE_delreimbursement="_R=Modules&_M=JDI&_C=Reimbursement&_A=delreimbursement";//删除报销单




    //14.自定义表单

    public static final String REPAIR_="_R=Modules&_M=JDI&_C=Public&_A=contact_search";//联系人搜索
    public static final String REPAIR_EDIT="_R=Modules&_M=JDI&_C=Repair&_A=repairadd";//获取添加报修界面资产所属人
    public static final String REPAIR_CREATE="_R=Modules&_M=JDI&_C=Repair&_A=addRepair";//报修提交
    public static final String REPAIR_LIST="_R=Modules&_M=JDI&_C=Repair&_A=repairList";//报修列表
    public static final String REPAIR_NEXT="_R=Modules&_M=JDI&_C=Repair&_A=liuzhuan";//申报流转
    public static final String REPAIR_DISCAR="_R=Modules&_M=JDI&_C=Repair&_A=zuofei";//申报作废
    public static final String REPAIR_DELETE="_R=Modules&_M=JDI&_C=Repair&_A=shanchu";//申报删除
    public static final String REPAIR_GOBACK="_R=Modules&_M=JDI&_C=Repair&_A=chehui";//申报撤回
    public static final String REPAIR_DONE="_R=Modules&_M=JDI&_C=Repair&_A=banjie";//申报办结
    /**
     * REPAIR_DONE sends banjie and REPAIR_DONED sends wancheng. The one-letter difference in the
     * names maps to two different actions.
     */
    public static final String REPAIR_DONED="_R=Modules&_M=JDI&_C=Repair&_A=wancheng";//申报已完成办结
    public static final String REPAIR_DETAIL="_R=Modules&_M=JDI&_C=Repair&_A=repairDetail";//申报详情

    //15.动态
    public static final String DYNAMIC_SEARCH="_R=Modules&_M=JDI&_C=Dynamic&_A=getTree";//动态搜索
    public static final String DYNAMIC_LIST="_R=Modules&_M=JDI&_C=Dynamic&_A=newsList";//动态列表
    public static final String DYNAMIC_DETAIL="_R=Modules&_M=JDI&_C=Dynamic&_A=detail";//动态详情

    /**
     * moreList is a separate action from newsList in DYNAMIC_LIST.
     */
    public static final String DYNAMIC_MORE_LIST="_R=Modules&_M=JDI&_C=Dynamic&_A=moreList";//动态更多列表


    //16、我的中心

    public static final String CENTER_SELF="/admin/api/mainUser/getTopMainUserInfoByUserID";//我的个人中心


    //17、食堂
    public static final String CANTENN_LIST="_R=Modules&_M=JDI&_C=Canteen&_A=index";//食堂列表
    /**
     * The canteen entries all use _C=Canteen. After this section, CENTER_SELF is the one entry in
     * the class written as a slash path rather than key=value pairs.
     */
    public static final String CANTENN_DETAIL="_R=Modules&_M=JDI&_C=Canteen&_A=detail";//食堂详情
    public static final String CANTENN_REVIEW="_R=Modules&_M=JDI&_C=Canteen&_A=review";//食堂评价

    /**
     * marketList is distinct from index in CANTENN_LIST, although the two trailing descriptions
     * are nearly the same.
     */
    public static final String CANTENN_MAKETLIST="_R=Modules&_M=JDI&_C=Canteen&_A=marketList";//食堂列表集市
}
