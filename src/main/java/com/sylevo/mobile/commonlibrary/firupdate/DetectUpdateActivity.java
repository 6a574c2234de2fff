/*
 * Checks a server for a newer build and offers to download it. getInstance makes a new checker,
 * which fetches the version JSON over OkHttp on an io thread. It parses the answer with Gson and
 * handles it on the main thread. If the numeric version is above the installed versionCode and the
 * activity still exists, it shows a dialog. The update button there hands the install URL to
 * FileUtils.downloadFile. Every failure along the way ends without a message.
 */
package com.sylevo.mobile.commonlibrary.firupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check: asks the server (ApiUrls.rootUrl + "apps/latest/" + appId) for the newest
 * version and, when its build number is above the installed one, offers to download it. A failed
 * check is silent.
 */
public class DetectUpdateActivity {

    /**
     * Overwritten by every getInstance call; a check already running is not cancelled.
     */
    private static DetectUpdateActivity instance;
    /**
     * Weak, so a slow network answer does not keep a closed activity in memory.
     */
    private WeakReference<Activity> activityRef;

    private DetectUpdateActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // The check starts in the constructor, so creating an instance always sends a request.
        check();
    }

    /**
     * Starts a check offered on activity.
     */
    public static synchronized DetectUpdateActivity getInstance(Activity activity) {
        // A new checker and a new request on every call, even for the same activity.
        instance = new DetectUpdateActivity(activity);
        return instance;
    }

    /**
     * The server's answer.
     */
    public static class VersionInfo {
        public String name;
        /**
         * Build number of the newest version.
         */
        public String version;
        public String versionShort;
        public String changelog;
        @SerializedName("install_url")
        public String installUrl;
    }

    private void check() {
        // UpdateConstants.appId and apiToken are read here, so they must be set before
        // getInstance.
        final String url = ApiUrls.rootUrl + UpdateConstants.LATEST_PATH + UpdateConstants.appId
                + "?api_token=" + UpdateConstants.apiToken;
        Observable.fromCallable(new Callable<VersionInfo>() {
            @Override
            public VersionInfo call() throws Exception {
                // A fresh client per check, with 10-second connect and read timeouts; a timeout
                // goes to the silent error consumer.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        // A non-2xx status or a missing body becomes an error, which is swallowed
                        // below.
                        throw new IllegalStateException("update check failed: " + response.code());
                    }
                    // Reads the body as a string and maps it onto VersionInfo; JSON keys with no
                    // matching field are ignored.
                    return new Gson().fromJson(response.body().string(), VersionInfo.class);
                } finally {
                    // Closes the response on every path, including the throw above.
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VersionInfo>() {
                    @Override
                    public void accept(VersionInfo info) throws Exception {
                        // Runs on the main thread because of observeOn, which the dialog requires.
                        onVersionInfo(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // no answer, no offer
                    }
                });
    }

    private void onVersionInfo(final VersionInfo info) {
        final Activity activity = activityRef.get();
        // Quits when the activity is gone or finishing, or when the answer has no version to
        // compare.
        if (activity == null || activity.isFinishing() || info == null || TextUtils.isEmpty(info.version)) {
            return;
        }
        int newest;
        try {
            // trim lets " 42 " parse as 42; text such as "1.2" fails to parse and ends the check.
            newest = Integer.parseInt(info.version.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // An equal or lower number means no offer; for example, a server 42 against an installed
        // 42 shows nothing.
        if (newest <= installedVersion(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (TextUtils.isEmpty(info.versionShort) ? "" : " " + info.versionShort))
                .setMessage(info.changelog == null ? "" : info.changelog)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(info.installUrl)) {
                            // The file name joins package name, a dash and the raw version string;
                            // for example, version "43" gives "<package>-43.apk".
                            FileUtils.downloadFile(activity, info.installUrl, activity.getPackageName() + "-" + info.version + ".apk");
                            ToastUtils.showToast("开始下载");
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @SuppressWarnings("deprecation")
    private static int installedVersion(Activity activity) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unreadable package counts as version 0, so any positive server number leads to an
            // offer.
            return 0;
        }
    }
}
