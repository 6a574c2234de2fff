package com.sylevo.mobile.school.portal.messagepush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.ui.portal.album.ClassAlbumListActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicListActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 *通知的点击接收广播
 */
public class NotificationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // This bundle is the one built by showNotification in DemoIntentService or
        // PushDemoReceiver.
        Bundle bundle = intent.getBundleExtra(Constant.EXTRA_BUNDLE);
        Intent intentActivity = null;
        Intent intentToYjyActivity = null;
        try {
            // Decremented on every tap, whatever the source or type. The applyCount call
            // gets the count only while it stays positive.
            Constant.TODO_COUNT--;
            if(Constant.TODO_COUNT>0){
                ShortcutBadger.applyCount(context,Constant.TODO_COUNT);
            }else{
                ShortcutBadger.removeCount(context);
            }
            // and the main tabs' badge follows
            context.sendBroadcast(new Intent("com.sylevo.notice.todoCount"));

            // The badge and count broadcast above are already done even if this lookup throws, in
            // which case nothing is opened.
            String packageNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            Log.i("NotificationReceiver", "packageNames = " + packageNames);
            if (AppUtils.isProcessRunning(packageNames, context)) {
                Log.i("NotificationReceiver", "the app process is alive");
                String itemId = bundle.getString("itemId");
                String itemType = bundle.getString("itemType");
                String sourceId = bundle.getString("sourceId");
                String content = bundle.getString("content");
                //来源判断
                if (!TextUtils.isEmpty(sourceId)&&sourceId.equals(Constant.BJ_SOURCEAPPID)) {
                    if(TextUtils.isEmpty(AppState.account)||TextUtils.isEmpty(AppState.userName)||TextUtils.isEmpty(AppState.appPhone)){
                        launchApp(context, packageNames, bundle);
                    }else {
                        // The checks run in order, so a type containing both the notice and live
                        // markers opens the notice screens. The album type must match exactly and
                        // passes no item id.
                        if (itemType.contains(Constant.NOTICE_ITEMTYPE)) { //通知的处理
                            intentToYjyActivity = new Intent(context, NoticeListActivity.class);
                            intentActivity = new Intent(context, NoticeDetailActivity.class);
                            intentActivity.putExtra("noticeId",itemId);
                        } else if(itemType.contains(Constant.LIVE_ITEMTYPE)){
                            intentToYjyActivity = new Intent(context,DynamicListActivity.class);
                            intentActivity = new Intent(context,DynamicDetailActivity.class);
                            intentActivity.putExtra("dynamicId",itemId);
                        }else if(itemType.equals(Constant.ALBUM_ITEMTYPE)){
                            intentToYjyActivity = new Intent(context, MainTabActivity.class);
                            intentActivity = new Intent(context, ClassAlbumListActivity.class);
                        }
                        }
                }



            } else {
                //应用进程未运行
                Log.i("NotificationReceiver", "the app process is dead");
                launchApp(context, packageNames, bundle);
            }



            // Both intents are set only on the detail branches, so a launchApp path never starts
            // activities twice.
            if(intentToYjyActivity!=null&&intentActivity!=null){
                // Starting from a receiver's non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                // Listing the list screen first puts it under the detail screen, so Back returns
                // to the list.
                intentToYjyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivities(new Intent[]{intentToYjyActivity,intentActivity});
            }


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动yjyapp
     */
    private void launchApp(Context context, String packageNames, Bundle bundle) {
        Intent intentLaunch = context.getPackageManager().getLaunchIntentForPackage(packageNames);
        // RESET_TASK_IF_NEEDED brings an existing task to the front in its base state, and the
        // extra lets the launcher activity read the pushed item.
        intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intentLaunch.putExtra(Constant.EXTRA_BUNDLE, bundle);
        context.startActivity(intentLaunch);
    }
}
