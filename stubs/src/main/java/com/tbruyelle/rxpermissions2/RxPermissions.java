// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions is not served; some callers
// named it com.d.a.b_2 and were pointed here). Written from its callers: request(permissions...)
// gives an Observable that emits once whether all of them are granted. It answers from the host's
// permission state (ContextCompat.checkSelfPermission); it shows no system dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        // A permission not yet granted gives false at once, where the library would prompt the
        // user and emit the answer.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }
}
