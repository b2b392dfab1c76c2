package com.evterel.oa.person_center.bean;

/**
 * 人员信息（api/mainUser/getTopMainUserInfoByUserID 的 data）；与个人资料页读取的 InfoBeanObj 是同一接口的同一对象
 */
public class UserInfoBean extends InfoBeanObj {
}
