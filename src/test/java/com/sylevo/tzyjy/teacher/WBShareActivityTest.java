/*
 * Checks that the manifest routes the Weibo SDK's return action to WBShareActivity and that this
 * activity finishes as soon as it is set up.
 */
package com.sylevo.tzyjy.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.sylevo.mobile.TestServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WBShareActivityTest {

    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void weiboReturnsToTheShareCallbackWhichClosesAtOnce() {
        // the Weibo SDK comes back through this action
        Intent intent = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity matches against the manifest's intent filters. If the filter lacked the
        // action or the default category, info would be null and the next line would fail with an
        // exception.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(WBShareActivity.class.getName(), info.activityInfo.name);

        // The activity is launched with that same intent, so it sees the SDK action exactly as it
        // would on return.
        WBShareActivity activity = Robolectric.buildActivity(WBShareActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
