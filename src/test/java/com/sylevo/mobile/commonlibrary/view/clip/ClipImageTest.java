/*
 * Robolectric tests for the image-crop screen. The first test drives the avatar flow end to end: a
 * red 800×600 JPEG is picked from the gallery on the main tab, which starts the crop activity. The
 * crop window is then laid out at phone size, and the confirm button is checked both without and
 * with external storage. The second test calls the static compressImage directly and checks that
 * the original path comes back when the smaller copy cannot be written. The second test overrides
 * the class-wide native graphics mode with the legacy one.
 */
package com.sylevo.mobile.commonlibrary.view.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipImageTest {

    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void confirmingSavesTheCropToAFileTheCallerGetsBack() throws Exception {
        // A real JPEG on disk gives the gallery result a file Uri that the crop screen can decode;
        // the solid red fill only gives the image content.
        File photo = File.createTempFile("photo", ".jpg");
        Bitmap source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // the 我的 tab's avatar: a picture picked from the gallery goes to the crop
        MainTabActivity main = LoggedIn.mainTabs().get();
        // The avatar view lives in the fragment tagged "fourFragment", so the click goes through
        // that fragment's view rather than the activity's.
        main.getSupportFragmentManager().findFragmentByTag("fourFragment").getView().findViewById(R.id.avart_iv).performClick();
        // The gallery request is taken from the shadow and answered with the photo's file Uri, as
        // a picker would do; that answer is what makes the main screen start the crop.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult request = shadowOf(main).peekNextStartedActivityForResult();
        // Masking keeps the low 16 bits. When a fragment starts an activity for a result, its host
        // stores the fragment's index in the upper bits, so only the low part can be compared with
        // 231.
        assertEquals(231, request.requestCode & 0xffff);
        ClipImageActivity clip = TestServers.next(main, ClipImageActivity.class);

        // The decor view is measured and laid out at exactly 1080×1920, so the crop views have a
        // non-zero size before confirm is tapped.
        View root = clip.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Running the main looper lets any work posted during layout finish before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
        // without external storage the code says so and stays open
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        clip.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals(clip.getString(R.string.sdcard_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(clip.isFinishing());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clip.findViewById(R.id.titlebar_right_tv).performClick();

        // After a successful confirm the activity finishes with RESULT_OK and puts the saved
        // file's path in the "bitmap" extra.
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String saved = shadowOf(clip).getResultIntent().getStringExtra("bitmap");
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(saved)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertNotNull(cropped);
        // The saved crop must decode as a square whose side is between 1 and 400 pixels. The
        // source is 800×600, so the crop is smaller than either side of it.
        assertTrue(cropped.getWidth() > 0 && cropped.getWidth() <= 400);
        assertEquals(cropped.getWidth(), cropped.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void aPhotoWhoseSmallerCopyCantBeWrittenIsSentAsItIs() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // a folder with a file in it stands where the copy would go
        File copy = new File(photo.getPath().replace(".jpg", "compressed.jpg"));
        // The copy path is the photo path with ".jpg" replaced, so "photo42.jpg" gives
        // "photo42compressed.jpg". Making a child folder under it turns that path into a non-empty
        // directory, which cannot be opened as a file for writing.
        new File(copy, "kept").mkdirs();
        // compressImage is expected to return the input path unchanged when it cannot write the
        // copy; the last argument is passed through as 30.
        assertEquals(photo.getPath(), ClipImageActivity.compressImage(photo.getPath(), copy.getPath(), 30));
    }
}
