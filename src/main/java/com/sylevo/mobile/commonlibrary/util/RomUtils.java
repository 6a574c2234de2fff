/*
 * Detects vendor ROMs. isMiui reads build.prop through BuildProp and needs all three keys present.
 * hasSmartBar checks by reflection whether Build has a public hasSmartBar method. An unreadable
 * file or a missing method gives false.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Method;

public class RomUtils {

    /**
     * An empty key list returns true, since no key is found missing.
     */
    private static boolean hasAllProps(String... keys) {
        try {
            final BuildProp prop = BuildProp.create();
            for (String key : keys) {
                if (prop.getProperty(key) == null) {
                    return false;
                }
            }
            return true;
        } catch (final IOException e) {
            return false;
        }
    }

    /**
     * 是否是MIUI
     * @return
     */
    public static boolean isMiui () {
        return hasAllProps("ro.miui.ui.version.code", "ro.miui.ui.version.name", "ro.miui.internal.storage");
    }

    /**
     * 判断是否存在SmartBar
     *
     * @return true 存在 false 不存在
     */
    public static boolean hasSmartBar() {
        try {
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
        }
        return false;
    }
}
