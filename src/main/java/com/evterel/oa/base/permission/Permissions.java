package com.evterel.oa.base.permission;

/**
 * Represents the three possible results of a permission request.
 */
enum Permissions {

    /**
     * 赋予了权限
     */
    GRANTED,
    /**
     * 拒绝了权限
     */
    DENIED,
    /**
     * 拒绝了权限并且不再听'询问'。
     */
    NOT_FOUND
}
