package com.evterel.oa.workspace.purchase.bean;

/**
 * produceappadd 不带 produceapp_id 时的返回（INFO）：icon、user_role_arr、user_dept_arr、producelist。
 * 带 id 的同一接口由 PurchaseCreateLastBean 解析，它已包含这些字段与内部类（User_role_arrEntity、
 * User_dept_arrEntity、ProducelistEntity、IconEntity），所以直接沿用它。
 */
public class PurchaseCreateBean extends PurchaseCreateLastBean {
}
