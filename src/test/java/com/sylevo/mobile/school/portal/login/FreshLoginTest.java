/*
 * Logs in through the login screen in a sandbox of its own, then opens the home-school main screen
 * directly. The class administrators must reach its view, and AppConfig's appKey must hold the
 * value set during that login.
 */
package com.sylevo.mobile.school.portal.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.ui.home.JXHDMainActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        // The server is started before the splash screen, which goes to the login screen because
        // the preferences are cleared.
        TestServers.start();
        LoggedIn.onTheLoginScreen();

        // the home-school main screen, registered in the manifest but started by no screen of the app
        JXHDMainActivity home = Robolectric.buildActivity(JXHDMainActivity.class).setup().get();
        // The administrators' view is a private field, read by reflection; their names arrive
        // asynchronously.
        TextView admins = ReflectionHelpers.getField(home, "classAdminTv");
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        // appKey "2" is what this login leaves in AppConfig.
        assertEquals("2", AppConfig.appKey);
    }
}
