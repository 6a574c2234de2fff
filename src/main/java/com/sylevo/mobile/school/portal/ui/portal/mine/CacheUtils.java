/*
 * Measures and clears the app's cache storage through static methods that keep no state.
 * getTotalCacheSize sums the internal cache, plus the external cache when storage is mounted, with
 * the recursive getFolderSize, and formatFileSize turns the byte count into text. clearAllCache
 * first removes the top-level files of the databases directory and both cache directories with
 * deleteFilesIn, then removes the cache trees with the recursive deleteDirectory.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 获取缓存总大小（内部缓存，外部存储已挂载时加上外部缓存）
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // 获取内部存储cachde
        long cacheSize = getFolderSize(context.getCacheDir());
        // 外部存储已挂载时加上外部缓存大小
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir may return null; getFolderSize then fails inside its own try and
            // adds 0, so the sum still comes back.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatFileSize(cacheSize);
    }

    /**
     * 清除缓存
     *
     * @param context
     */
    public static void clearAllCache(Context context) {
        // 删除数据库
        deleteFilesIn(new File("/data/data/" + context.getPackageName() + "/databases"));
        // 删除内部缓存目录下的文件
        deleteFilesIn(context.getCacheDir());

        // 删除android 2.2(包含)以上版本的cache路径
        if (isSdkAtLeast(8)) {
            deleteFilesIn(context.getExternalCacheDir());
        }
        // 删除内部缓存目录
        deleteDirectory(context.getCacheDir());
        // deleteFilesIn only removes direct children, and File.delete fails on non-empty
        // subdirectories, so these recursive calls clear what is left, including the cache
        // directories themselves.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 删除外部缓存目录
            deleteDirectory(context.getExternalCacheDir());
        }

    }

    /**
     * 当前系统版本是否不低于 versionCode
     */
    public static boolean isSdkAtLeast(int versionCode) {
        if (android.os.Build.VERSION.SDK_INT >= versionCode) {
            return true;
        }
        return false;
    }

    // 只删除目录下的一级文件，不递归
    private static void deleteFilesIn(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            for (File file1 : files) {
                file1.delete();
            }
        }
    }

    /**
     * Deletes depth-first, each child through a recursive call before this directory, because
     * File.delete only removes empty directories. The first child call returning false ends the
     * walk with false and leaves later children in place. A null or non-directory argument gives
     * true, and an exception is printed and gives false.
     */
    private static boolean deleteDirectory(File directory) {
        boolean flag = false;
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (directory != null && directory.isDirectory()) {
            try {
                // 删除文件夹下的所有文件(包括子目录)
                String[] list = directory.list();
                for (int i = 0; i < list.length; i++) {
                    if (!deleteDirectory(new File(directory, list[i]))) {
                        return flag;
                    }
                }
                // 删除当前目录
                return directory.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) throws Exception {
        // Adds up regular file lengths across all subdirectories. Any exception, such as one from
        // a null argument, is printed and the sum gathered so far is returned, so callers get a
        // partial or zero size.
        long size = 0;
        try {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size = size + getFolderSize(files[i]);
                } else {
                    size = size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(double size) {
        // Divides by 1024 per unit and rounds half-up to two decimals; below 1024 bytes, zero and
        // negative values included, the result is "0K".
        String fileSizeString = "0K";
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return fileSizeString;
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString yields the shortest decimal text of the double, so the rounding
            // works on that text: 1536 bytes gives kiloByte 1.5 and "1.50KB".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            fileSizeString = result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            return fileSizeString;
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            fileSizeString = result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            return fileSizeString;
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            fileSizeString = result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return fileSizeString;
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        fileSizeString = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        return fileSizeString;
    }
}
