/*
 * The start command's phone: starts the server stand-in on stubs/data, then, in Robolectric,
 * starts the app's launcher activity as a phone's launcher does, follows the activities it starts
 * and prints each screen's title and visible texts. On the login screen it types the account of
 * -Dlogin=name:password (default the sample teacher01:123456), as the user would.
 * Run: mvn -B test -Dtest=PhoneLauncher   (not one of the tests: surefire runs *Test classes only)
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(new File(System.getProperty("data", "stubs/data")), 0);
        System.setProperty("app.server", "http://127.0.0.1:" + server.port());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        String[] login = System.getProperty("login", "teacher01:123456").split(":", 2);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; intent != null && screen < 6; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            print(activity);
            EditText user = activity.findViewById(R.id.ui_username_input);
            if (user != null && activity.findViewById(R.id.login_btn) != null) {
                user.setText(login[0]);
                ((EditText) activity.findViewById(R.id.ui_password_input)).setText(login[1]);
                System.out.println("   (typed the account " + login[0] + " and pressed the login button)");
                activity.findViewById(R.id.login_btn).performClick();
                settle();
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    /** Lets the app's requests finish and their answers reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (String text : ScreenHelper.texts(activity.getWindow().getDecorView())) {
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        System.out.println("   " + String.join(" | ", texts));
    }
}
