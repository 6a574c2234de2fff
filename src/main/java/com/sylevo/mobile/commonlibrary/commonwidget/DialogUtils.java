/*
 * Keeps at most one loading dialog open through a static reference. Every show first dismisses
 * whatever that reference holds, then builds a fresh dialog with LoadingDialog.create.
 * dismissLoadingDialog clears the reference, so later shows start from nothing.
 */
package com.sylevo.mobile.commonlibrary.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * The one loading dialog of the app: showing a new one closes the one before.
 */
public class DialogUtils {

    /**
     * Static, so it outlives the activity that showed it until dismissLoadingDialog or the next
     * show clears it.
     */
    private static Dialog loadingDialog;

    /**
     * A loading dialog with the default text that the user can cancel with back.
     */
    public static Dialog showDefaultLoadingDialog(Context context) {
        return showLoadingDialog(context, LoadingDialog.DEFAULT_TEXT, true);
    }

    public static Dialog showLoadingDialog(Context context) {
        // Same as showDefaultLoadingDialog: default text, cancelable.
        return showLoadingDialog(context, LoadingDialog.DEFAULT_TEXT, true);
    }

    public static Dialog showLoadingDialog(Context context, String message, boolean cancelable) {
        // The old dialog is closed even when this call then returns without showing anything.
        dismissLoadingDialog();
        // A finishing activity gets no dialog and the call returns null, so callers must
        // null-check the result.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        loadingDialog = LoadingDialog.create(context, message, cancelable);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window of a finished activity is already gone
            }
            // Cleared even when dismiss threw, so the next call never retries a dead window.
            loadingDialog = null;
        }
    }

    public static boolean isShowing() {
        // False when no dialog is held, or when the held one was already closed by back or by its
        // window.
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
