package com.sylevo.mobile.jxhd;

import android.Manifest;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.jxhd.util.AppConfig;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/** Starts the server stand-ins and sets the session fields that login sets for the sample teacher. */
public final class JxhdSession {
    private JxhdSession() {
    }

    public static StubServer signIn() throws Exception {
        StubServer server = TestServers.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppState.username = "teacher01";
        AppState.account = "teacher01";
        AppState.appEmail = "2";
        AppConfig.appKey = "2";
        AppConfig.session = null;
        AppConfig.isOffline = false;
        AppConfig.defaultRole = AppConfig.roleTeacher;
        return server;
    }
}
