// Stand-in for com.igexin.sdk.message.FeedbackCmdMessage (the GeTui push SDK is not served): the
// result (action 10006) of a receipt the app sent with PushManager.sendFeedbackMessage.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    public static final int ACTION = 10006;

    private final String actionId;
    private final String result;
    private final long timeStamp;

    public FeedbackCmdMessage(String appid, String taskId, String pkgName, String clientId,
                              String actionId, String result, long timeStamp) {
        super(ACTION, appid, taskId, pkgName, clientId);
        this.actionId = actionId;
        this.result = result;
        this.timeStamp = timeStamp;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
