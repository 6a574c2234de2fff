/*
 * Exercises the Me tab of the main screen and the screens it opens; each test starts the stub
 * server and logs in through LoggedIn.mainTabs. The tests cover the profile screen, clearing the
 * cache and logging out in settings, the list of third-party bindings, picking, cropping and
 * uploading an avatar, and the checks in the telephone dialog. Rows of the tab are reached by the
 * ids of their included blocks (tab3, tab4, tab8) and each block's step_rl. Results are read from
 * toasts, view texts, the static user info and the server's accounts collection.
 */
package com.sylevo.mobile.school.portal.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * The Me tab is found by its fragment tag; its getView is null until the fragment has been
     * created, so this is used only on a main screen that is already set up.
     */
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
        // The name comes from the server after the screen opens, so the test waits for it; each
        // field shows a resource label followed by its value.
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
        // A 2048-byte file in the cache directory gives the size label something to count, and the
        // label shows it in KB.
        File cached = new File(main.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        mine(main).getView().findViewById(R.id.tab8).findViewById(R.id.step_rl).performClick();
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        TextView size = settings.findViewById(R.id.mine_clear_tv);
        // The label text is passed as the failure message, so a failed suffix check shows what was
        // displayed.
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));

        settings.findViewById(R.id.clear_cache_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing is confirmed through the dialog's positive button and finishes asynchronously;
        // once done the label reads 0.00M, a different unit from the KB shown before.
        TestServers.waitUntil(() -> "0.00M".equals(size.getText().toString()));
        assertTrue(!cached.exists());

        settings.findViewById(R.id.logout_tv).performClick();
        // Logging out finishes the main screen, and the login screen is started from the settings
        // screen.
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
        // getView with a null convertView builds each row fresh, so the rows can be read without
        // laying out the ListView.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(R.id.name)).getText()).append(":")
                    .append(((TextView) row.findViewById(R.id.auth_button)).getText()).append(" ");
        }
        assertEquals("QQ:授权 新浪微博:授权 微信:授权 ", rows.toString());

        list.getAdapter().getView(0, null, list).findViewById(R.id.auth_button).performClick();
        // The binding attempt reports its failure in a toast that arrives after the click, so the
        // test waits for any toast before checking the text.
        TestServers.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("失败：第三方登录服务不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsCroppedAndUploaded() throws Exception {
        StubServer server = TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        View mine = mine(main).getView();
        TextView name = mine.findViewById(R.id.username_tv);
        // Waiting for the name ensures the user info has loaded before the avatar flow changes it.
        TestServers.waitUntil(() -> "张明".equals(name.getText().toString()));
        File photo = File.createTempFile("photo", ".jpg");
        // An 800 by 600 solid red JPEG in a temp file is the photo that the pick result returns
        // below.
        Bitmap source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        mine.findViewById(R.id.avart_iv).performClick();
        // Tapping the avatar starts ACTION_PICK for a result; getNext takes that request, and its
        // result is handed back with the photo's file Uri.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // peek leaves the crop request queued for TestServers.next and keeps its intent for
        // returning the crop result to main.
        ShadowActivity.IntentForResult crop = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        ClipImageActivity clip = TestServers.next(main, ClipImageActivity.class);
        View root = clip.getWindow().getDecorView();
        // The crop window is measured and laid out at 1080 by 1920 by hand so the clip view has a
        // size to crop from, and the looper is then idled to run whatever the layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clip.findViewById(R.id.titlebar_right_tv).performClick();
        // RESULT_OK shows that confirming the crop produced a result, whose intent is then passed
        // back to main to start the upload.
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());

        TestServers.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast());
        // The first record in accounts is the logged-in user, whose picture path the upload sets
        // to a URL under /files/.
        JsonObject me = server.collection("accounts").get(0).getAsJsonObject();
        String picture = me.get("userpicpath").getAsString();
        assertTrue(picture, picture.matches("http://.+/files/.+"));
        // The same URL has to reach the app's static user info, so the upload updates both the
        // server record and the local copy.
        assertEquals(picture, Constant.USE_INFO.userpicpath);
    }

    @Test
    public void telephoneDialogChecksTheNumberAndShowsTheSavedOne() throws Exception {
        TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        View tel = mine(main).getView().findViewById(R.id.tab4);
        TextView shown = tel.findViewById(R.id.content);
        // The saved number comes from the server, and the dialog opens with it already filled in.
        TestServers.waitUntil(() -> "13800000001".equals(shown.getText().toString()));
        tel.findViewById(R.id.step_rl).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.phone_et);
        assertEquals("13800000001", phone.getText().toString());

        // A single space is refused like empty input, with the 'enter telephone' toast.
        phone.setText(" ");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals(main.getString(R.string.input_telephone), ShadowToast.getTextOfLatestToast());
        // A number with a +86 prefix is refused as illegal, and the dialog stays open after each
        // refusal.
        phone.setText("+8613900000002");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // An accepted number closes the dialog and updates both the row text and the static user
        // info.
        phone.setText("13900000002");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals("13900000002", shown.getText().toString());
        assertEquals("13900000002", Constant.USE_INFO.getTelphone());
    }
}
