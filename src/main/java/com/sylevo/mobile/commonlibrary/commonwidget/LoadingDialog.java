/*
 * Builds a loading dialog in code: a dark vertical panel holding a spinner over a line of text.
 * create() only builds it; DialogUtils shows and tracks it. showLoading and cancelLoading also
 * keep their own single dialog in a static field. That field is separate from DialogUtils's, so
 * each pair only closes what it opened itself.
 */
package com.sylevo.mobile.commonlibrary.commonwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinning progress bar and a line of text.
 */
public class LoadingDialog {

    public static final String DEFAULT_TEXT = "加载中...";

    /**
     * Only showLoading sets this field and only cancelLoading clears it.
     */
    private static Dialog dialog;

    static Dialog create(Context context, String message, boolean cancelable) {
        // 16 dp in pixels; for example, at density 3.0 this is 48 px. The sides then get 96 px and
        // the top and bottom 48 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        // ARGB black with alpha 0xCC (204 of 255), so the screen shows faintly through the panel.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(message);
        // Half the padding above the text separates it from the spinner.
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        Dialog loading = new Dialog(context);
        // Must run before setContentView; Android rejects a window feature request once content
        // has been added.
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(layout);
        loading.setCancelable(cancelable);
        // Touches outside never close it, even when cancelable lets the back key do so.
        loading.setCanceledOnTouchOutside(false);
        Window window = loading.getWindow();
        if (window != null) {
            // Clears the dialog window's own frame, so only the rounded-looking dark panel is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return loading;
    }

    public static Dialog showLoading(Context context) {
        // Closes the previous one first, so repeated calls never stack dialogs from this class.
        cancelLoading();
        dialog = create(context, DEFAULT_TEXT, true);
        dialog.show();
        return dialog;
    }

    public static void cancelLoading() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window of a finished activity is already gone
            }
            // Cleared even if dismiss threw, so a dead window is not kept.
            dialog = null;
        }
    }
}
