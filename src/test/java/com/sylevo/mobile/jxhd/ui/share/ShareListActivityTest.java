package com.sylevo.mobile.jxhd.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        SoapScreenTestSupport.signIn();
        AppConfig.schoolCode = "101";
        AppConfig.isOffline = false;
    }

    @Test
    public void theClassShareCircleOpensTheCreateScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareListActivity.class);
        intent.putExtra("module", "8");
        intent.putExtra("fromModule", false);
        intent.putExtra("title", "分享圈");
        ShareListActivity activity = Robolectric.buildActivity(ShareListActivity.class, intent).setup().get();
        View fab = activity.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        ShareCreateActivity create = TestServers.next(activity, ShareCreateActivity.class);
        assertNull(create.getIntent().getStringExtra("groupId"));
    }
}
