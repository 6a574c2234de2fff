package com.sylevo.mobile.jxhd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Session and view helpers for the tests of the jxhd (SOAP) screens. */
public final class SoapScreenTestSupport {

    private SoapScreenTestSupport() {
    }

    /** Sets what login leaves behind for the SOAP screens: the saved account and the session user. */
    public static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login_set", Context.MODE_PRIVATE).edit()
                .putString("username", "teacher01").putString("password", "123456").apply();
        AppState.username = "teacher01";
        AppState.account = "teacher01";
        // login codes a teacher as "2"; AppConfig copies it into appKey when it is first loaded
        AppState.appEmail = "2";
        AppConfig.appKey = AppState.appEmail;
        AppConfig.isOffline = false;
        // as the home-school main screen sets it
        AppConfig.currentUserId = "teacher01";
    }

    /** Lays the view out on a phone-sized screen and gives the texts of every shown TextView under it. */
    public static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return ScreenHelper.texts(view);
    }

    /** Taps the list row that shows the text. */
    public static void clickRow(ViewGroup list, String text) {
        rowOf(list, text).performClick();
    }

    /** The row that shows the text: the nearest clickable view around that text. */
    public static View rowOf(ViewGroup list, String text) {
        texts(list);
        View view = ScreenHelper.find(list, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (view != list && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
