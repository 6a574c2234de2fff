// Stand-in for com.igexin.sdk.message.SetTagCmdMessage (the GeTui push SDK is not served): the
// result (action 10009) of setting tags: its serial number and result code.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    public static final int ACTION = 10009;

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String appid, String pkgName, String clientId, String sn, String code) {
        super(ACTION, appid, null, pkgName, clientId);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
