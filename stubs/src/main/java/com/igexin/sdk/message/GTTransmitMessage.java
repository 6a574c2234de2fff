// Stand-in for com.igexin.sdk.message.GTTransmitMessage (the GeTui push SDK is not served): a
// pass-through message, whose payload DemoIntentService.onReceiveMessageData turns into a
// notification.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String pkgName, String clientId,
                             byte[] payload) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
