/*
 * Adds USER_LOGIN, a relative request path with a query string, to the constants inherited from
 * BaseConfig.
 */
package com.evterel.oa.login;

import com.evterel.oa.base.bean.BaseConfig;

public interface LoginConfig extends BaseConfig {
    String USER_LOGIN = "api.php?_R=Modules&_M=JDI&_C=Public&_A=login";
}
