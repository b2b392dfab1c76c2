/*
 * Request bean holding an account and a password as two public strings, set by the constructor.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class Reimburse_Vertfy  extends CommonModel  {
  public String  UserAccount;
  public String UserPassword;

    public Reimburse_Vertfy(String userAccount, String userPassword) {
        UserAccount = userAccount;
        UserPassword = userPassword;
    }
}
