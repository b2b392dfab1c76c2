/*
 * Groups custom permission names as string constants under Manifest.permission, for code that
 * refers to these permissions by name.
 */
package com.evterel.oa;

public final class Manifest {
  public static final class permission {
    /**
     * 自定义权限
     */
    public static final String C2D_MESSAGE = "com.evterel.oa.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.evterel.oa.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.evterel.oa.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.evterel.oa.permission.RECEIVE_MSG";
    public static final String oa = "getui.permission.GetuiService.com.tyj.oa";
  }
}
