/*
 * Shows toasts through the application context held by BaseApplication. Plain text toasts reuse
 * one shared Toast whose text and duration are replaced, so repeated calls update one toast rather
 * than creating new ones. Custom toasts reuse a second Toast, but each call inflates a fresh
 * layout with centred text and an optional image.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.BaseApplication;

/**
 * 显示Toast
 *
 */
public class ToastUtils {

    private static Toast sharedToast;
    private static Toast customToast;

    /**
     * Created lazily on first use; later calls only change its text and duration.
     */
    private static Toast getToast(CharSequence text, int duration) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(BaseApplication.getContext(), text, duration);
        } else {
            sharedToast.setText(text);
            sharedToast.setDuration(duration);
        }

        return sharedToast;
    }

    public static void showToast(CharSequence text) {
        getToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(int resId) {
        // resId must name a text resource; getText throws when it doesn't exist.
        CharSequence text = BaseApplication.getContext().getResources().getText(resId);
        getToast(text, Toast.LENGTH_SHORT).show();
    }

    public static Toast showCustomToast(String content, int imageId) {
        if (customToast == null) {
            customToast = new Toast(BaseApplication.getContext());
        }

        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        // A new view on every call replaces the toast's previous view, so neither text nor image
        // carries over.
        View toastLayout = inflater.inflate(R.layout.toast_custom, null);

        TextView customTv = (TextView) toastLayout.findViewById(R.id.toast_custom_tv);
        customTv.setText(TextUtils.isEmpty(content) ? "" : content);

        ImageView customIv = (ImageView) toastLayout.findViewById(R.id.toast_custom_iv);
        // Only a positive id shows the image; 0 or a negative id sets it to GONE, so the text
        // shows alone.
        if (imageId > 0) {
            customIv.setVisibility(View.VISIBLE);
            customIv.setImageResource(imageId);
        } else {
            customIv.setVisibility(View.GONE);
        }

        customToast.setView(toastLayout);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.show();

        // Returns the shared instance, so callers can cancel or adjust it.
        return customToast;
    }
}
