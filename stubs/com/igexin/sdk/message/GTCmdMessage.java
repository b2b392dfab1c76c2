// Stand-in for the Getui push SDK (not served by any registry): a command result; the action code
// tells which subclass it is (10006 feedback, 10009 set tag, 10010 bind alias, 10011 unbind alias).
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
