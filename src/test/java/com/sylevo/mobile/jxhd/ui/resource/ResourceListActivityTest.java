package com.sylevo.mobile.jxhd.ui.resource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourceListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        SoapScreenTestSupport.signIn();
        AppConfig.schoolCode = "101";
        AppConfig.defaultRole = AppConfig.roleTeacher;
        AppConfig.isOffline = false;
    }

    @Test
    public void opensAFolderUnderTheBreadcrumbAndGoesBackToTheSubjects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceListActivity.class);
        intent.putExtra("module", "7");
        intent.putExtra("title", "资源");
        ResourceListActivity activity = Robolectric.buildActivity(ResourceListActivity.class, intent).setup().get();
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup list = page.findViewById(R.id.base_xrv);
        ViewGroup path = page.findViewById(R.id.resouorce_path_rv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("练习题"));
        assertTrue(SoapScreenTestSupport.texts(list).contains("课件"));
        assertTrue(SoapScreenTestSupport.texts(path).contains(activity.getString(R.string.subject)));

        SoapScreenTestSupport.clickRow(list, "课件");
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("静夜思课件.ppt"));
        List<String> texts = SoapScreenTestSupport.texts(list);
        assertFalse(texts.toString(), texts.contains("口算练习.doc"));
        assertTrue(SoapScreenTestSupport.texts(path).contains("课件"));

        SoapScreenTestSupport.clickRow(path, activity.getString(R.string.subject));
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("练习题"));
        assertFalse(SoapScreenTestSupport.texts(path).contains("课件"));
    }
}
