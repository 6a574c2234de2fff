package com.sylevo.mobile.school.portal.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private static Fragment mine(MainTabActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("fourFragment");
    }

    @Test
    public void personInfoShowsTheServersUser() throws Exception {
        TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        mine(main).getView().findViewById(R.id.tab3).findViewById(R.id.step_rl).performClick();
        UserInfoActivity info = TestServers.next(main, UserInfoActivity.class);
        TextView name = info.findViewById(R.id.userName);
        TestServers.waitUntil(() -> name.getText().toString().endsWith("张明"));
        assertEquals(info.getString(R.string.username) + "张明", name.getText().toString());
        assertEquals(info.getString(R.string.user_department) + "语文组",
                ((TextView) info.findViewById(R.id.userdepartment)).getText().toString());
        assertEquals(info.getString(R.string.login_name_with_comment) + "teacher01",
                ((TextView) info.findViewById(R.id.userLoginName)).getText().toString());
        assertEquals("zhangming@school.example", ((TextView) info.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        File cached = new File(main.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        mine(main).getView().findViewById(R.id.tab8).findViewById(R.id.step_rl).performClick();
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        TextView size = settings.findViewById(R.id.mine_clear_tv);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));

        settings.findViewById(R.id.clear_cache_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> "0.00M".equals(size.getText().toString()));
        assertTrue(!cached.exists());

        settings.findViewById(R.id.logout_tv).performClick();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void authListsThePlatformsAndReportsAFailedBinding() throws Exception {
        TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        mine(main).getView().findViewById(R.id.tab8).findViewById(R.id.step_rl).performClick();
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        settings.findViewById(R.id.auth_tv).performClick();
        AuthActivity auth = TestServers.next(settings, AuthActivity.class);
        ListView list = auth.findViewById(R.id.list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(R.id.name)).getText()).append(":")
                    .append(((TextView) row.findViewById(R.id.auth_button)).getText()).append(" ");
        }
        assertEquals("QQ:授权 新浪微博:授权 微信:授权 ", rows.toString());

        list.getAdapter().getView(0, null, list).findViewById(R.id.auth_button).performClick();
        TestServers.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("失败：第三方登录服务不可用", ShadowToast.getTextOfLatestToast());
    }
}
