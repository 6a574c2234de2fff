// Stand-in for com.igexin.sdk.message.GTCmdMessage (the GeTui push SDK is not served): the result
// of a command, told by its action code (DemoIntentService reads 10009 set-tag, 10006 feedback).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action, String appid, String taskId, String pkgName, String clientId) {
        super(appid, taskId, null, pkgName, clientId);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
