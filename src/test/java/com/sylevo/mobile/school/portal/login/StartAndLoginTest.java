/*
 * Tests both ways the splash screen can go. With no saved account it opens the login screen, which
 * checks input and password before opening the main tabs. With a saved account and auto login it
 * goes straight to the main tabs.
 */
package com.sylevo.mobile.school.portal.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs against a fresh server, and only the storage permission is granted.
        TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the splash screen and returns the login screen it starts.
     */
    private LoginActivity launchToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return TestServers.next(splash, LoginActivity.class);
    }

    @Test
    public void withoutSavedAccountTheLoginScreenChecksInputAndPassword() {
        LoginActivity login = launchToLogin();
        EditText username = login.findViewById(R.id.ui_username_input);
        EditText password = login.findViewById(R.id.ui_password_input);
        View button = login.findViewById(R.id.login_btn);
        // With an empty name the field itself shows the error, before any request is sent.
        button.performClick();
        assertEquals(login.getString(R.string.login_name) + "不能为空！", username.getError().toString());

        username.setText("teacher01");
        password.setText("wrong");
        button.performClick();
        // A wrong password is reported by toast after the server answers, so the test waits for
        // any toast to appear.
        TestServers.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.passowrd_error), ShadowToast.getTextOfLatestToast());

        password.setText("123456");
        button.performClick();
        // next() serves as the check here: the right password must start the main tabs.
        TestServers.next(login, MainTabActivity.class);
    }

    @Test
    public void aSavedAccountLogsInAgainAndOpensTheMainTabs() {
        // Saves the account as a past login would, with auto login on.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_set", Context.MODE_PRIVATE).edit()
                .putString("username", "teacher01").putString("password", "123456")
                .putBoolean("isAutoLogin", true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the saved account the splash screen skips the login screen and starts the main tabs
        // itself.
        TestServers.next(splash, MainTabActivity.class);
    }
}
