/*
 * View helpers that lay views out by hand and find rows by a child id or by their text. Under
 * Robolectric a view has no size and a RecyclerView binds no rows until it is measured and laid
 * out. texts lays out first and rowOf calls texts, so every lookup sees bound rows. ScreenHelper
 * does the reading and searching of texts.
 */
package com.sylevo.mobile.jxhd;

import android.view.View;
import android.view.ViewGroup;

import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;

import java.util.List;

/** View helpers for the tests of the jxhd (SOAP) screens. */
public final class SoapScreenTestSupport {

    private SoapScreenTestSupport() {
    }

    /** Lays the view out on a phone-sized screen and gives the texts of every shown TextView under it. */
    public static List<String> texts(View view) {
        // 1080 by 4000 exactly, tall enough that a long list binds many rows in one layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return ScreenHelper.texts(view);
    }

    /** The position-th row (from 0) of a laid-out list that holds a view with the id; XRecyclerView's header is passed over. */
    public static View row(ViewGroup list, int id, int position) {
        // A spec of 0 means UNSPECIFIED with size 0. The fixed 1000 by 3000 layout after it
        // decides how many rows get bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        int row = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding the id are counted. With children [header, A, B] and position
            // 1, the header is skipped, A compares 0 with 1 and moves the count to 1, and B
            // compares 1 with 1 and is returned.
            if (list.getChildAt(i).findViewById(id) != null && row++ == position) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + position);
    }

    /** Taps the list row that shows the text. */
    public static void clickRow(ViewGroup list, String text) {
        rowOf(list, text).performClick();
    }

    /** The row that shows the text: the nearest clickable view around that text. */
    public static View rowOf(ViewGroup list, String text) {
        // Laid out first so the rows are bound before the text is searched.
        texts(list);
        View view = ScreenHelper.find(list, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        // Climbs to the nearest ancestor with a click listener. If no view below the list has one,
        // the list itself is returned.
        while (view != list && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
