package com.evterel.oa.workspace.seal.bean;

/**
 * 办结用章列表（Chapter history）的一行。字段与 SealManagerBean 相同（id、emp_name、create_time、
 * yz_name、status_name 等，均为 String），所以直接沿用它。
 */
public class SealManagerDoneFinishBean extends SealManagerBean {
}
