/*
 * Writes a 1536-byte file into the cache directory, then checks how CacheUtils sums and formats
 * cache sizes and that clearing leaves a zero size.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void cacheSizeIsCountedAndCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "a.jpg"))) {
            out.write(new byte[1536]);
        }
        // 1536 / 1024 = 1.5, shown with two decimals as "1.50KB".
        assertEquals("1.50KB", CacheUtils.getTotalCacheSize(context));
        // Below 1024 bytes the size formats as "0K". 2 * 1024 * 1024 bytes formats as "2.00MB".
        assertEquals("0K", CacheUtils.formatFileSize(1023));
        assertEquals("2.00MB", CacheUtils.formatFileSize(2 * 1024 * 1024));

        CacheUtils.clearAllCache(context);
        // After clearing, the size reads "0K" like any size under one kilobyte.
        assertEquals("0K", CacheUtils.getTotalCacheSize(context));
    }
}
