/*
 * Normalizes strings that may be null, blank, the literal "null" or a select placeholder, and
 * checks that a TextView is not blank.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtils {

    public static String trimOrEmpty(String content) {
        return valueOrDefault(content, "");
    }

    /**
     * Same contract as AppUtils.validateNotEmpty: true means the field was empty and an error was
     * shown.
     */
    public static boolean validateNotEmpty(TextView text, final String whatData) {
        String content = text.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            text.setError(whatData + "不能为空！");
            text.setFocusable(true);
            text.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * null, "null" in any case, blank text and the placeholder "－请选择－" become defaultContent,
     * which must not be null or trim throws. A leading "null" is cut off, so "null abc" becomes
     * "abc".
     */
    public static String valueOrDefault(String content, String defaultContent) {
        if (content == null || content.equalsIgnoreCase("null") || content.trim().equals("")
                || content.trim().equals("－请选择－")) {
            content = defaultContent;
        } else if (content.startsWith("null")) {
            content = content.substring(4, content.length());
        }

        return content.trim();
    }
}
