package com.sylevo.mobile.school.portal.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.ui.home.JXHDMainActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A sandbox of its own (another instrumentation setting), so that the app's classes load anew as in a
 * newly started process: the home-school AppConfig is first loaded during this login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sylevo.mobile.jxhd.util")
public class FreshLoginTest {

    @Test
    public void afterALoginOnTheLoginScreenTheHomeSchoolMainScreenOpensForHisUserType() throws Exception {
        TestServers.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = TestServers.next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.ui_username_input)).setText("teacher01");
        ((EditText) login.findViewById(R.id.ui_password_input)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        TestServers.next(login, MainTabActivity.class);

        // the home-school main screen, registered in the manifest but started by no screen of the app
        JXHDMainActivity home = Robolectric.buildActivity(JXHDMainActivity.class).setup().get();
        TextView admins = ReflectionHelpers.getField(home, "classAdminTv");
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        assertEquals("2", AppConfig.appKey);
    }
}
