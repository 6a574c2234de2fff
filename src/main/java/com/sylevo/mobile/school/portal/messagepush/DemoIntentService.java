package com.sylevo.mobile.school.portal.messagepush;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.push.PayLoadDataResponse;
import com.sylevo.tzyjy.teacher.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息
 *
 */
public class DemoIntentService extends GTIntentService {

    /**
     * Appended to the fixed test payload, so repeated test messages read "-0", "-1" and so on;
     * being static, the sequence lasts for the process and is not saved.
     */
    private static int testMessageCount = 0;
    // 通知及其管理者
    private static NotificationManager notificationManager;
    /**
     * Both fields are static and reassigned on every showNotification call, so they only hold the
     * manager and builder of the latest notification.
     */
    private static NotificationCompat.Builder notificationBuilder;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("GetuiSdkDemo", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d("GetuiSdkDemo", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e("GetuiSdkDemo", "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which on Android is UTF-8.
            String data = new String(payload);
            Log.d("GetuiSdkDemo", "receiver payload = " + data);
            if (data.equals("收到一条透传测试消息")) {
                data = data + "-" + (testMessageCount++);
            }
            showNotification(context, data);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);

        // The action code decides the subclass, so each cast below relies on the SDK pairing 10009
        // with SetTagCmdMessage and 10006 with FeedbackCmdMessage.
        int action = cmdMessage.getAction();

        // 10009: 设置标签结果, 10006: 第三方回执结果
        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            printFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    private void printFeedbackResult(FeedbackCmdMessage cmdMessage) {
        String appid = cmdMessage.getAppid();
        String taskid = cmdMessage.getTaskId();
        String actionid = cmdMessage.getActionId();
        String result = cmdMessage.getResult();
        long timestamp = cmdMessage.getTimeStamp();
        String cid = cmdMessage.getClientId();

        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult" +
                " = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // Codes not listed keep the default unknown-error text, which is also the text for 20005;
        // for example "20003" yields the duplicate-tag message.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * 在通知栏显示一条含图标的通知
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context, String data) {
        System.out.println("第三方回执接口调用data: " + data);
        if (!TextUtils.isEmpty(data)) {
            // A one-element array is unwrapped by cutting the first and last characters, so
            // "[{...}]" becomes "{...}".
            if (data.startsWith("[")) {
                data = data.substring(1, data.length() - 1);
            }
            Gson jsonParser = new Gson();
            PayLoadDataResponse response = null;
            try {
                // If the text is not valid JSON, response stays null, and then no notification,
                // count change or broadcast happens.
                response = jsonParser.fromJson(data, PayLoadDataResponse.class);
            } catch (JsonSyntaxException e) {
                Log.e("GetuiSdkDemo", "payload is not a JSON object: " + data, e);
            }
            if (response != null) {
                Intent intentRecevicer = new Intent(context, NotificationReceiver.class);
                Bundle bundle = new Bundle();
                // NotificationReceiver reads these exact keys from the bundle stored under
                // Constant.EXTRA_BUNDLE.
                bundle.putString("itemId", response.getItemid()); //关联对应的ID
                bundle.putString("itemType", response.getItemtype()); //类型的区分
                bundle.putString("sourceId", response.getSourceappid());  //来源app的区分
                bundle.putString("sender", response.getSender()); //发送者
                bundle.putString("content", response.getContent());
                intentRecevicer.putExtra(Constant.EXTRA_BUNDLE, bundle);
                // Counted as PushDemoReceiver counts.
                Constant.TODO_COUNT++;
                // Pre-incrementing the shared request code gives each notification its own
                // PendingIntent. Reusing a code with FLAG_UPDATE_CURRENT would overwrite the
                // extras of an earlier notification still shown.
                PendingIntent pIntent = PendingIntent.getBroadcast(context, ++Constant.NOTIFICATION_REQUEST_CODE, intentRecevicer,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder = new NotificationCompat.Builder(context);
                // The tap target is pIntent, and auto-cancel dismisses the notification once it is
                // tapped.
                notificationBuilder.setContentTitle((CharSequence) context.getString(R.string.app_name)).setContentText(response.getContent()).setTicker(response.getContent())
                        .setWhen(System.currentTimeMillis()).setContentIntent(pIntent).setAutoCancel(true).setPriority(0).setOngoing(false).setDefaults(1).setSmallIcon(R
                        .mipmap.ic_launcher); // 图标
                Log.i("repeat", "showNotification");
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The notification id joins the last three characters of msgid with itemId. For
                // example, msgid ending "123" and itemId "45" give id 12345. The same pair
                // replaces the earlier notification.
                // If the joined text is not a valid int (non-digits, or larger than
                // Integer.MAX_VALUE), or msgid is missing or short, id 1 is used, so all such
                // notifications replace one another.
                try {
                    String msgid = response.getMsgid();
                    String itemidtmp = msgid.substring(msgid.length() - 3, msgid.length());
                    String itemid = itemidtmp + response.getItemid();
                    notificationManager.notify(Integer.parseInt(itemid), notificationBuilder.build());
                } catch (Exception e) {
                    notificationManager.notify(1,notificationBuilder.build());
                }

                // Subscribers on this RxBus key in the same process learn of the new message
                // without a broadcast.
                RxBusHelper.post("com.sylevo.pushnotice");
                // The main tabs' badge and the message tab take the new count from these broadcasts.
                context.sendBroadcast(new Intent("com.sylevo.notice.todoCount"));
                context.sendBroadcast(new Intent("com.sylevo.pushnotice"));
            }
        }

    }


}
