/*
 * Static helpers for the app's screens and requests. They build OkHttp plain-text bodies, check
 * e-mail, phone, date and XML-character input, convert and measure sizes, drive the soft keyboard,
 * TabLayout mode and status-bar icon colour, and rewrite HTML images. Most helpers stand alone.
 * adjustTabMode compares getTabsWidth with getScreenWidth. setStatusBarDarkMode tries hasSmartBar
 * first, then isMiui, then falls back to platform flags. Several helpers catch their own
 * exceptions and return 0, false or their input rather than throwing.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.app.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AppUtils {

    /**
     * Wraps the string in an OkHttp RequestBody typed text/plain, so it can be sent as a text part
     * of a request.
     */
    public static RequestBody toPlainTextBody(String descriptionString) {
        RequestBody description =
                RequestBody.create(MediaType.parse("text/plain"), descriptionString);
        return description;
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            return email.matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the framework's internal status_bar_height id by reflection on
        // com.android.internal.R$dimen, then resolves it to pixels. Any failure along the way is
        // printed and leaves the result at 0.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            String temp = field.get(o).toString();
            int i = Integer.parseInt(temp);
            result = context.getResources().getDimensionPixelSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 验证手机号
     *
     * @param phone
     * @return
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            // Accepts exactly 11 digits starting with 1, e.g. 13812345678. String.matches must
            // match the whole string, so no anchors are needed.
            return phone.matches("[1][0-9]\\d{9}");
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5, where plain truncation would give 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns true when the trimmed text is empty, after setting an error on the field (whatData
     * followed by "cannot be empty") and moving focus to it. Returns false when there is content.
     */
    public static boolean validateNotEmpty(TextView text, final String whatData) {
        String content = text.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            text.setError(whatData + "不能为空！");
            text.setFocusable(true);
            text.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    public static String nullToEmpty(String str) {
        // Maps both null and "" to "", so the result can be used without a null check.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static boolean isSdCardMounted() {
        // True only for a read-write mount; MEDIA_MOUNTED_READ_ONLY counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isArrayEmpty(String[] array) {
        return array == null || array.length == 0;
    }

    // 设置TabLayout Mode MODE_SCROLLABLE 或 MODE_FIXED
    public static void adjustTabMode(TabLayout tabs) {
        // Fixed mode is chosen when the summed natural widths of the children fit the screen,
        // otherwise scrollable. E.g. children totalling 900px on a 1080px screen give fixed mode.
        int tabsWidth = AppUtils.getTabsWidth(tabs);
        int screenWidth = AppUtils.getScreenWidth();

        if (tabsWidth <= screenWidth) {
            tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public static int getScreenWidth() {
        // Reads the width from the application context's display metrics, so no Activity is
        // needed, but BaseApplication must already hold its context.
        Context context = BaseApplication.getContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Measures each direct child with an unspecified size so it reports its natural width, then
     * adds them up. A layout with no children gives 0.
     */
    private static int getTabsWidth(TabLayout tabs) {
        int tabsWidth = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View child = tabs.getChildAt(i);
            child.measure(0, 0); // width height both zero is ok, actually MeasureSpec.UNSPECIFIED is 0.
            tabsWidth += child.getMeasuredWidth();
        }
        return tabsWidth;
    }

    // 切换软键盘的显示状态
    public static void showSoftInput(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open, so
        // calling this while the keyboard is showing hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftInput(Context context, View editText) {
        // A null view does nothing; otherwise the keyboard is closed for the window the view is
        // attached to, found through its window token.
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * @param string "com.example.app"
     * @return "app"
     */
    public static String getLastSegment(String string) {
        // null input gives null. A string ending in a dot gives "", because the substring starts
        // past the last character, e.g. "a.b." gives "".
        String result = null;
        if (string != null) {
            if (string.contains(".")) {
                result = string.substring(string.lastIndexOf(".") + 1, string.length());
            } else {
                result = string;
            }
        }

        return result;
    }

    /**
     * 某进程是否正在运行
     *
     * @param packageName 包名
     * @param context
     * @return
     */
    public static boolean isProcessRunning(String packageName, Context context) {
        // Any missing input, a missing service or an empty process list gives false rather than an
        // exception.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
        if (pids == null || pids.isEmpty()) {
            return false;
        }

        for (int i = 0; i < pids.size(); i++) {
            // Process names are compared exactly, so a process named packageName:remote does not
            // count as a match.
            if (pids.get(i).processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 图片适应屏幕宽度
     *
     * @param html
     * @return
     */
    public static String adaptHtmlImages(String html) {
        // Jsoup wraps a fragment in html, head and body, so the result is a whole document even
        // for fragment input. Any exception falls back to the unchanged input.
        try {
            Document document = Jsoup.parse(html);
            for (Element element : document.select("img")) {
                // Replaces any existing width and height on every img, so each image spans its
                // container's width.
                element.attr("width", "100%").attr("height", "auto");
            }
            return document.toString();
        } catch (Exception e) {
        }

        return html;
    }

    /**
     * 比较时间大小
     *
     * @return true d1时间在d2之后
     * false d1时间在d2之前
     * @throws Exception
     */
    public static boolean isDateAfter(String date1, String date2) throws Exception {
        // Only the yyyy-MM-dd part is used. Equal dates return false, so true means strictly
        // later. Unparseable text throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d1 = sdf.parse(date1);
        Date d2 = sdf.parse(date2);
        return d1.getTime() > d2.getTime();
    }

    /**
     * 比较时间大小
     *
     * @return true d1时间在d2之后
     * false d1时间在d2之前
     * @throws ParseException
     */
    public static boolean isDateTimeAfter(String date1, String date2) throws ParseException {
        // The same strict comparison at minute precision. With no Locale passed, the formatter
        // uses the default one.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt1 = df.parse(date1);
        Date dt2 = df.parse(date2);
        return dt1.getTime() > dt2.getTime();
    }

    /**
     * 是否有非法字符
     *
     * @return true 表示含有非法字符
     * false表示不含非法字符
     */
    public static boolean hasIllegalChar(String input) {
        // Stops at the first character that fails isValidXmlChar. An empty input returns false;
        // null throws from length().
        boolean result = false;

        int length = input.length();
        for (int i = 0; i < length; i++) {
            char current = input.charAt(i);
            if (!isValidXmlChar(current)) {
                result = true;
                break;
            }
        }

        return result;
    }

    private static boolean isValidXmlChar(char current) {
        // Checks one UTF-16 unit: tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD
        // pass. Other control characters fail, and so do surrogate units, so a character outside
        // the basic plane, stored as a surrogate pair, is reported as illegal.
        return (current == 0x0) || (current == 0x9) || (current == 0xa) || (current == 0xd)
                || (current >= 0x20 && current <= 0xD7FF)
                || (current >= 0xE000 && current <= 0xFFFD)
                || (current >= 0x10000 && current <= 0x10FFFF);
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param dark     黑色或者白色
     * @param activity 设置的Activity
     */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        // The vendor branches set their own window flags through reflection and leave the padding
        // alone. The platform branch keeps layout fullscreen, so content draws under the status
        // bar.
        if (hasSmartBar()) {
            //魅族状态栏图标模式设置
            setMeizuStatusBarDark(dark, activity);
        } else if (isMiui()) {
            //小米状态栏图标模式
            setMiuiStatusBarDark(dark, activity);
        } else {
            //Android6.0以上原生
            if (dark) {
                // The light-status-bar flag, which gives dark icons, is only applied from API 23;
                // on older levels dark=true changes no visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                // Runs on every API level and replaces the whole flag set, which also drops the
                // light-status-bar flag if it was set.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Resets the content view's padding to zero on both platform branches.
            activity.getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        }
    }

    //设置魅族状态栏图标靠黑
    private static void setMeizuStatusBarDark(boolean dark, Activity activity) {
        // Reads the dark-icon bit and the hidden meizuFlags field of this window's LayoutParams by
        // reflection. On a ROM without these fields the lookup throws and nothing changes.
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        try {
            Class<?> layoutClass = Class.forName("android.view.WindowManager$LayoutParams");
            int flag = layoutClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(windowParams);
            Field field = layoutClass.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            int value = field.getInt(windowParams);
            // OR sets the bit; AND with its complement clears only that bit and keeps the others.
            if (dark) {
                value |= flag;
            } else {
                value &= (~flag);
            }
            field.set(windowParams, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置小米状态栏图标靠黑
    private static void setMiuiStatusBarDark(boolean dark, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is a static field, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);

            // setExtraFlags(value, mask) is looked up on the runtime Window class; passing the
            // flag as the mask with a value of 0 clears it.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // 设置或清除状态栏黑色字体标志
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是MIUI
     *
     * @return
     */
    public static boolean isMiui() {
        // Any one of the three keys is enough here, unlike RomUtils.isMiui, which needs all three.
        // A build.prop that can't be read gives false.
        try {
            final BuildProp prop = BuildProp.create();
            return prop.getPropertyOrDefault("ro.miui.ui.version.code", null) != null
                    || prop.getPropertyOrDefault("ro.miui.ui.version.name", null) != null
                    || prop.getPropertyOrDefault("ro.miui.internal.storage", null) != null;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * 判断是否存在SmartBar
     *
     * @return true 存在 false 不存在
     */
    public static boolean hasSmartBar() {
        try {
            // getMethod throws when Build has no public hasSmartBar, so reaching the return means
            // it exists. The method is never invoked; only its presence is tested.
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
        }
        return false;
    }


}
