/*
 * Checks the personal timetable and the class timetable against lessons held by the stub server.
 * setUp starts the server and logs in before each test. panel collects every text in the
 * scrollable panel, and the tests poll it because lessons arrive asynchronously. The class screen
 * is reached from the personal screen's title button, then narrowed by picking entries in its two
 * drop-downs.
 */
package com.sylevo.mobile.school.portal.ui.portal.classtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClassTableActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        ScreenHelper.logIn();
    }

    /**
     * Texts may repeat, so the tests count a lesson's cells with Collections.frequency instead of
     * testing presence alone.
     */
    private static List<String> panel(android.app.Activity activity) {
        return ScreenHelper.texts(activity.findViewById(R.id.scrollable_panel));
    }

    @Test
    public void myTableShowsMyLessonsAndOpensTheClassTableFilteredByGradeAndClass() {
        PersonTableActivity mine = Robolectric.buildActivity(PersonTableActivity.class).setup().get();
        TestServers.waitUntil(() -> panel(mine).contains("语文-张明"));
        // teacher01 teaches three lessons; the lesson column shows the times of the six lessons
        assertEquals(3, Collections.frequency(panel(mine), "语文-张明"));
        // A time cell holds the start and end times on two lines, split by a newline.
        assertTrue(panel(mine).contains("08:00~\n08:40"));
        // The personal table hides the class selector.
        assertEquals(View.GONE, mine.findViewById(R.id.select_class).getVisibility());

        mine.findViewById(R.id.titlebar_right_tv).performClick();
        ClassTableActivity classes = TestServers.next(mine, ClassTableActivity.class);
        // the first table asks for no grade and no class, as picking the first entries does: every lesson
        TestServers.waitUntil(() -> panel(classes).contains("数学-李华"));
        assertEquals(3, Collections.frequency(panel(classes), "语文-张明"));
        assertEquals("三年级", ((TextView) classes.findViewById(R.id.class_sp)).getText().toString());

        AutoCompleteTextView grade = classes.findViewById(R.id.class_sp);
        // The item listener is called directly with position 1, the second grade entry. The parent
        // argument is null, so the listener must work from the position alone.
        grade.getOnItemClickListener().onItemClick(null, grade, 1, 1);
        TestServers.waitUntil(() -> !panel(classes).contains("语文-张明"));
        assertEquals(1, Collections.frequency(panel(classes), "数学-李华"));
        assertFalse(panel(classes).contains("语文-张明"));

        // 四年级 2班 has no lessons: the code says so and shows an empty grid
        AutoCompleteTextView className = classes.findViewById(R.id.grade_sp);
        // Despite its id, this is the class drop-down. Position 1 picks the second class of the
        // grade chosen above.
        className.getOnItemClickListener().onItemClick(null, className, 1, 1);
        TestServers.waitUntil(() -> !panel(classes).contains("数学-李华"));
        // An empty result toasts no_class and removes every lesson from the panel.
        assertEquals(classes.getString(R.string.no_class), ShadowToast.getTextOfLatestToast());
    }
}
