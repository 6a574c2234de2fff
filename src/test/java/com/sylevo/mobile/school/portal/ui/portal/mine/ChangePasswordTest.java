/*
 * Checks the change-password screen reached from the 我的 tab. It tries each input check in turn,
 * then a valid change, whose new password is read from the stub server's account record. The test
 * then logs out through settings and shows that the old password is refused at login while the new
 * one is accepted.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.userinfo.SettingActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * The toast is reset before the click, so each assertion reads the toast of this attempt only.
     */
    private static void confirm(ChangePasswordActivity screen, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.old_password_edit_text)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password_edit_text)).setText(pwd);
        ((EditText) screen.findViewById(R.id.confirm_password_edit_text)).setText(again);
        ShadowToast.reset();
        screen.findViewById(R.id.titlebar_right_tv).performClick();
    }

    @Test
    public void theChecksHoldAndTheNextLoginNeedsTheNewPassword() throws Exception {
        StubServer server = TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("fourFragment");
        mine.getView().findViewById(R.id.tab5).findViewById(R.id.step_rl).performClick();
        ChangePasswordActivity screen = TestServers.next(main, ChangePasswordActivity.class);

        // The checks run in order: empty old password, empty new password, wrong old password,
        // then mismatched confirmation.
        confirm(screen, "", "", "");
        assertEquals(screen.getString(R.string.input_old_pwd), ShadowToast.getTextOfLatestToast());
        confirm(screen, "123456", "", "");
        assertEquals(screen.getString(R.string.input_new_pwd), ShadowToast.getTextOfLatestToast());
        confirm(screen, "654321", "abc123", "abc123");
        assertEquals(screen.getString(R.string.old_pwd_error), ShadowToast.getTextOfLatestToast());
        confirm(screen, "123456", "abc123", "abc124");
        assertEquals(screen.getString(R.string.new_pwd_error), ShadowToast.getTextOfLatestToast());

        confirm(screen, "123456", "abc123", "abc123");
        TestServers.waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
        // Assumes the logged-in account is the collection's first record.
        JsonObject account = server.collection("accounts").get(0).getAsJsonObject();
        assertEquals("abc123", account.get("plainPassword").getAsString());

        // logged out from the settings, the login screen wants the new password
        mine.getView().findViewById(R.id.tab8).findViewById(R.id.step_rl).performClick();
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        settings.findViewById(R.id.logout_tv).performClick();
        LoginActivity login = TestServers.next(settings, LoginActivity.class);
        ((EditText) login.findViewById(R.id.ui_username_input)).setText("teacher01");
        ((EditText) login.findViewById(R.id.ui_password_input)).setText("123456");
        ShadowToast.reset();
        login.findViewById(R.id.login_btn).performClick();
        // Login answers asynchronously, so the test waits for any toast; the reset before the
        // click keeps an old toast from counting.
        TestServers.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.passowrd_error), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ui_password_input)).setText("abc123");
        login.findViewById(R.id.login_btn).performClick();
        // With the new password, login reaches the main tabs.
        TestServers.next(login, MainTabActivity.class);
    }
}
