/*
 * Reads and clicks the views of the portal tests without relying on the screen's size. texts
 * collects the visible TextViews depth-first, find takes the first exact match, and clickText
 * climbs from it to the nearest view with a click listener. For a RecyclerView, rows builds and
 * binds every item through the adapter, so rowTexts, pictures and clickRow see items beyond the
 * laid-out part of the list. logIn only delegates to LoggedIn.
 */
package com.sylevo.mobile.school.portal.ui.portal;


import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.login.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/** Test support for the portal screens: logging in the sample account and reading the views. */
public final class ScreenHelper {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private ScreenHelper() {
    }

    /** Saves teacher01 in "login_set" and runs SplashActivity to MainTabActivity, as a returning user. */
    public static MainTabActivity logIn() {
        // The same as PortalSession.signIn but without its wait for the class, so the caller waits
        // for whatever it needs.
        return LoggedIn.mainTabs().get();
    }

    /**
     * The rows of a list, each made and bound by the list's adapter as the list would (a small
     * screen lays out only the first rows).
     */
    public static List<View> rows(RecyclerView list) {
        // A list with no adapter set returns null here, and the loop then throws.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is a new holder made with the list as its parent and the item's own view
            // type. It is not one of the views attached to the list, so clicking it runs only the
            // listeners set while binding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    /** The texts of all rows of a list. */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The rows' texts are joined into one list, so the boundaries between rows are lost.
        for (View row : rows(list)) {
            out.addAll(texts(row));
        }
        return out;
    }

    /** The picture addresses that the rows of a list show in their image grids (MultiImageView). */
    public static List<String> pictures(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            collectPictures(row, out);
        }
        return out;
    }

    private static void collectPictures(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A MultiImageView with a list gives that list and its children are not searched; one
        // whose list is null is searched like any other group.
        if (view instanceof MultiImageView && ((MultiImageView) view).getList() != null) {
            out.addAll(((MultiImageView) view).getList());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPictures(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the row of a list that shows text. */
    public static void clickRow(RecyclerView list, String text) {
        // The first row that shows the text wins, and the click goes to the clickable view inside
        // that row.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                clickText(row, text);
                return;
            }
        }
        // The message lists every row's texts, which shows what the list held instead.
        throw new AssertionError("no row shows " + text + " in " + rowTexts(list));
    }

    /** The texts of every shown TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view is read before its children, so texts come out in depth-first order. Empty texts
        // and those of EditText or Button are included.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the nearest clickable view holding the TextView that shows text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Climbs until it finds a click listener or the parent is no longer a View. It then clicks
        // the view it has reached even if that view has no listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown TextView under view that shows exactly text, or null. */
    public static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree. The match must be the exact full
        // text, not a part of it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
