package com.sylevo.mobile.school.portal.messagepush;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.push.PayLoadDataResponse;
import com.sylevo.tzyjy.teacher.R;
import com.igexin.sdk.PushManager;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PushDemoReceiver extends BroadcastReceiver {

    /**
     * Static, so it accumulates every payload plus a newline for as long as the process lives;
     * nothing shown clears it.
     */
    public static StringBuilder payloadLog = new StringBuilder();
    private SharedPreferences loginPrefs;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        loginPrefs = context.getSharedPreferences("login_set", Context.MODE_PRIVATE);
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                Constant.TODO_COUNT++;
                // The badge shows the count only while it is positive and is removed otherwise.
                if(Constant.TODO_COUNT>0){
                    ShortcutBadger.applyCount(context,Constant.TODO_COUNT);
                }else{
                    ShortcutBadger.removeCount(context);
                }
                byte[] payload = bundle.getByteArray("payload");

                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println ( "第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    String data = new String(payload);

                    Log.d("GetuiSdkDemo", "receiver payload : " + data);

                    payloadLog.append(data);
                    payloadLog.append("\n");


                   showNotification(context,data);
                }

                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                break;

            case 10007:
                boolean online = bundle.getBoolean("onlineState");
                Log.d("GetuiSdkDemo", "online = " + online);
                break;

            case 10009: {

                String sn = bundle.getString("sn");
                String code = bundle.getString("code");

                String text = "设置标签失败, 未知异常";
                // Same code-to-text mapping as DemoIntentService, except that the 20002 text omits
                // the once-a-day limit; unlisted codes keep the default text.
                switch (Integer.valueOf(code)) {
                    case 0:
                        text = "设置标签成功";
                        break;

                    case 20001:
                        text = "设置标签失败, tag数量过大, 最大不能超过200个";
                        break;

                    case 20002:
                        text = "设置标签失败, 频率过快, 两次间隔应大于1s";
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

                Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code);
                Log.d("GetuiSdkDemo", "settag result sn = " + text);
                break;
            }

            default:
                break;
        }
    }


    /**
     * 在通知栏显示一条含图标的通知
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context,String data) {
        System.out.println ( "第三方回执接口调用data: " + data );
        if(!TextUtils.isEmpty(data)){
            // "[{...}]" becomes "{...}" by dropping the first and last characters.
            if(data.startsWith("[")){
               data = data.substring(1,data.length()-1);
            }
            Gson jsonParser = new Gson();
            PayLoadDataResponse response = null;
            try {
                // JsonParseException also covers JsonSyntaxException, so any Gson parse failure
                // leaves response null and skips the notification.
                response = jsonParser.fromJson(data,PayLoadDataResponse.class);
            } catch (JsonParseException e) {
                Log.w("GetuiSdkDemo", "payload is not valid JSON", e);
            }
            if(response!=null){
                // Unlike DemoIntentService, this bundle carries no "sender" key, so
                // NotificationReceiver reads null for it.
                Intent intentRecevicer = new Intent(context, NotificationReceiver.class);
                Bundle bundle = new Bundle();
                bundle.putString("itemId",response.getItemid()); //关联对应的ID
                bundle.putString("itemType",response.getItemtype()); //类型的区分
                bundle.putString("sourceId",response.getSourceappid());  //来源app的区分
                bundle.putString("content",response.getContent());
                intentRecevicer.putExtra(Constant.EXTRA_BUNDLE, bundle);
                // Each message has its own request code.
                // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent with the same code.
                PendingIntent pIntent = PendingIntent.getBroadcast(context, ++Constant.NOTIFICATION_REQUEST_CODE, intentRecevicer,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder = new NotificationCompat.Builder ( context );
                notificationBuilder.setContentTitle((CharSequence) context.getString(R.string.app_name))
                        .setContentText(response.getContent())
                        .setTicker(response.getSourceappid())
                        .setWhen(System.currentTimeMillis()).setContentIntent(pIntent).setAutoCancel(true).setPriority ( 0 ).setOngoing ( false )
                        .setDefaults ( 1 ).setSmallIcon(R.mipmap.ic_launcher); // 图标
                Log.i ( "repeat", "showNotification" );
                notificationManager = (NotificationManager) context.getSystemService ( Context.NOTIFICATION_SERVICE );
                // The id is the last three characters of msgid followed by itemId. For example,
                // "007" and "12" give "00712", which parses as 712.
                // Text that does not parse as an int, or a missing or short msgid, falls back to
                // id 1, so those notifications overwrite one another.
                try {
                    String msgid = response.getMsgid();
                    String itemidtmp = msgid.substring(msgid.length() - 3, msgid.length());
                    String itemid = itemidtmp+ response.getItemid();
                    notificationManager.notify(Integer.parseInt(itemid), notificationBuilder.build());
                } catch (Exception e) {
                    notificationManager.notify(1,notificationBuilder.build());
                }
                // In-process subscribers on this RxBus key hear of the new message. Unlike
                // DemoIntentService, the to-do count is not raised here because it was already
                // raised on receipt.
                RxBusHelper.post("com.sylevo.pushnotice");
                // The main tabs' badge and the message tab take the new count from these broadcasts.
                context.sendBroadcast(new Intent("com.sylevo.notice.todoCount"));
                context.sendBroadcast(new Intent("com.sylevo.pushnotice"));
            }
        }


    }
}
