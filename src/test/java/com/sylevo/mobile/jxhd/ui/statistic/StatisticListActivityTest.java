/*
 * Tests for the statistics screens opened from the class chooser. setUp adds a fourth-grade class
 * to the stub's statistics before signing in is used, so the grade spinner has a third entry. The
 * list test finds a class row and opens its vote and share modules. It then drives the grade and
 * class spinners through their popup lists and checks that the list follows the grade picked last.
 * The grid test checks the per-course counts and that a pull to refresh does not append rows.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.mobile.jxhd.ui.vote.VoteListFragment;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Class 103 in grade 4 is added as a statistics record, so picking grade 4 can show a
        // class that the other grades do not have.
        com.google.gson.JsonObject fourth = new com.google.gson.JsonObject();
        fourth.addProperty("gradeId", "4");
        fourth.addProperty("classId", "103");
        fourth.addProperty("folderId", "4");
        fourth.addProperty("folderName", "作业完成情况");
        fourth.addProperty("className", "四年级(1)班");
        fourth.addProperty("flag", 1);
        fourth.addProperty("count", 3);
        fourth.addProperty("size", 1);
        fourth.addProperty("level", 1);
        fourth.addProperty("sort", 1);
        JxhdSession.signIn().collection("jxStatistics").add(fourth);
    }

    @Test
    public void listsEachClassAndOpensAClassModuleList() {
        // The chooser's layout binding is private, so chooser() reads it by reflection to reach
        // the grade-statistics entry.
        chooser().gradeStatisticRl.performClick();
        StatisticListActivity activity = TestServers.next(JxhdSession.chooser, StatisticListActivity.class);
        ViewGroup list = activity.findViewById(R.id.statistic_list);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("三年级(2)班"));
        assertTrue(SoapScreenTestSupport.texts(list).contains("三年级(1)班"));

        // The row for "三年级(2)班" is found by its texts; if several rows matched, the last one would
        // be kept.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = SoapScreenTestSupport.texts(list.getChildAt(i));
            if (texts.contains("三年级(2)班")) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.vote_ll).performClick();
        BaseStatisticModuleListActivity module = TestServers.next(activity, BaseStatisticModuleListActivity.class);
        // The vote module receives the row's class id 102 both in its own Intent and in its
        // fragment's arguments.
        assertEquals("102", module.getIntent().getStringExtra("classId"));
        assertTrue(SoapScreenTestSupport.texts(module.getWindow().getDecorView()).contains(module.getString(R.string.vote)));
        // The fragment list is copied before it is indexed.
        List<Fragment> fragments = new ArrayList<>(module.getSupportFragmentManager().getFragments());
        assertTrue(fragments.get(0) instanceof VoteListFragment);
        assertEquals("102", fragments.get(0).getArguments().getString("classId"));

        // the class's share module lists that class's shares
        row.findViewById(R.id.practice_ll).performClick();
        BaseStatisticModuleListActivity shares = TestServers.next(activity, BaseStatisticModuleListActivity.class);
        ViewGroup shareList = shares.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(shareList).contains("运动会接力赛加油"));
        // The share list holds shares of class 102 only, so a share from another class must be
        // absent.
        assertFalse(SoapScreenTestSupport.texts(shareList).contains("周末亲子阅读《夏洛的网》"));

        // a grade picked: the class spinner offers that grade's classes
        TestServers.waitUntil(() -> popup(activity, R.id.spinner_grade).getCount() == 3);
        // Position 1 in the grade popup picks third grade, whose class spinner then lists three
        // entries, with "三年级(2)班" at position 2.
        popup(activity, R.id.spinner_grade).performItemClick(null, 1, 0);
        TestServers.waitUntil(() -> popup(activity, R.id.spinner_class).getCount() == 3);
        assertEquals("三年级(2)班", popup(activity, R.id.spinner_class).getItemAtPosition(2).toString());

        // a class picked, then another grade: the list holds that grade's classes, not the class picked before
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("三年级(1)班")
                && !SoapScreenTestSupport.texts(list).contains("四年级(1)班"));
        // Picking that class narrows the list from the whole grade to the one class.
        popup(activity, R.id.spinner_class).performItemClick(null, 2, 0);
        TestServers.waitUntil(() -> !SoapScreenTestSupport.texts(list).contains("三年级(1)班")
                && SoapScreenTestSupport.texts(list).contains("三年级(2)班"));
        // Picking grade 4 afterwards must show that grade's class and drop the class picked
        // before.
        popup(activity, R.id.spinner_grade).performItemClick(null, 2, 0);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("四年级(1)班"));
        assertFalse(SoapScreenTestSupport.texts(list).contains("三年级(2)班"));
    }

    private static TeacherChooseClassBinding chooser() {
        return ReflectionHelpers.getField(JxhdSession.chooser, "binding");
    }

    /** Opens the spinner's list, as a tap does. */
    private static android.widget.ListView popup(StatisticListActivity activity, int spinner) {
        ((NiceSpinner) activity.findViewById(spinner)).expand();
        // expand() shows the spinner's popup as a tap would, and that popup's content view is the
        // ListView of choices.
        return (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theGridShowsEachCoursesCount() {
        chooser().subjectStatisticRl.performClick();
        StatisticGridViewActivity activity = TestServers.next(JxhdSession.chooser, StatisticGridViewActivity.class);
        ViewGroup grid = activity.findViewById(R.id.statistic_list);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(grid).contains("数学"));
        List<String> texts = SoapScreenTestSupport.texts(grid);
        // The course counts 12, 9 and 5 must each appear somewhere in the grid; the full text list
        // is printed if one is missing.
        assertTrue(texts.toString(), texts.contains("12"));
        assertTrue(texts.toString(), texts.contains("9"));
        assertTrue(texts.toString(), texts.contains("5"));
        // a pull to refresh shows the first page again in place of the courses, not after them
        int courses = ((RecyclerView) grid).getAdapter().getItemCount();
        ((XRecyclerView) grid).refresh();
        // The grid is an XRecyclerView, so the same private isRefreshing flag marks when the
        // reload ends; the count must then equal the count before the refresh.
        TestServers.waitUntil(() -> !(Boolean) ReflectionHelpers.getField(grid, "isRefreshing"));
        assertEquals(courses, ((RecyclerView) grid).getAdapter().getItemCount());
    }
}
