package com.evterel.oa.workspace.seal.bean;

/**
 * 已办追踪列表（Chapter handle）的一行。字段与 SealManagerBean 相同（id、emp_name、create_time、
 * yz_name、status_name 等，均为 String），所以直接沿用它。
 */
public class SealManageDoneBean extends SealManagerBean {
}
