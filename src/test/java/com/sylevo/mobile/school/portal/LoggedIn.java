/*
 * Helpers that put the app into a known login state for tests. One path saves an account with
 * auto-login in the "login_set" preferences so the splash screen moves on by itself. The other
 * clears those preferences so the splash leads to the login screen, where credentials are typed
 * and login is tapped. Both paths grant the storage and phone-state permissions, start from
 * SplashActivity and follow the activity it opens. freshStart resets the static fields in Constant
 * and AppState that an earlier test may have left set.
 */
package com.sylevo.mobile.school.portal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.login.SplashActivity;
import com.sylevo.tzyjy.teacher.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test support: saves the sample account as login does and starts the app up to the main tabs. */
public final class LoggedIn {

    /**
     * Never instantiated; every member is static.
     */
    private LoggedIn() {
    }

    /**
     * Returns a controller already taken through setup, built with the very intent the splash
     * started, so any extras it adds reach MainTabActivity.
     */
    public static ActivityController<MainTabActivity> mainTabs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Written before the splash is built so it can read the account; apply writes to disk
        // later, but later reads of the same preferences see the values at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_set", Context.MODE_PRIVATE).edit()
                .putString("username", "teacher01").putString("password", "123456")
                .putBoolean("isAutoLogin", true).apply();
        // Clears the statics before the splash starts, so its run depends only on the preferences
        // just written.
        freshStart();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-slot array, because the lambda can only capture effectively final locals yet must
        // keep the intent it finds.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so the intent from
        // the successful poll is kept here rather than fetched again.
        TestServers.waitUntil(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainTabActivity.class, started[0]).setup();
    }

    /** A plain login, as a new user types it: no saved account, the launcher opens the login screen, teacher01 types in. */
    public static MainTabActivity onTheLoginScreen() {
        return typeIn(loginScreen(), "teacher01");
    }

    /** A new user's start: no saved account, so the launcher opens the login screen. */
    public static LoginActivity loginScreen() {
        // Clears every key in the file, not only those mainTabs writes.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_set", Context.MODE_PRIVATE).edit().clear().apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return TestServers.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /** On the login screen, types the account and its password 123456, taps login and returns the main tabs it opens. */
    public static MainTabActivity typeIn(LoginActivity login, String name) {
        ((EditText) login.findViewById(R.id.ui_username_input)).setText(name);
        ((EditText) login.findViewById(R.id.ui_password_input)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        return TestServers.next(login, MainTabActivity.class);
    }

    /** The process's state as in a fresh start: no count held, no class chosen, no one logged in. */
    public static void freshStart() {
        Constant.TODO_COUNT = 0;
        AppState.userName = null;
        AppState.account = null;
        AppState.username = null;
    }
}
