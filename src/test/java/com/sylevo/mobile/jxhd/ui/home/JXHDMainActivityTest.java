package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JXHDMainActivityTest {

    @Test
    public void theHomeShowsTheTeachersClassAndTheLatestNews() throws Exception {
        JxhdSession.signIn();
        JXHDMainActivity home = Robolectric.buildActivity(JXHDMainActivity.class).setup().get();
        TextView master = ReflectionHelpers.getField(home, "masterTv");
        TextView admins = ReflectionHelpers.getField(home, "classAdminTv");
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        assertEquals("张明", master.getText().toString());
        assertEquals("101", AppConfig.schoolCode);
        RecyclerView news = home.findViewById(R.id.notice_rlv);
        TestServers.waitUntil(() -> news.getAdapter().getItemCount() == 3);
        // the 统计 badge: the class's two statistics
        List<TabEntity2> modules = ReflectionHelpers.getField(home, "applicationItems");
        TestServers.waitUntil(() -> modules.get(1).index == 2);
    }
}
