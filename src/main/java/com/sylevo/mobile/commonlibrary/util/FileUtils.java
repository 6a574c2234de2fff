/*
 * Small static helpers over java.io.File and the system DownloadManager. fileExists is the shared
 * guard: isFileValid and decodeBitmap go through it. formatFileSize measures with the recursive
 * sizeOf. Both download methods build the same request; downloadFile only adds the context's
 * DownloadManager and AppState.downloadDir80.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.app.AppState;

import java.io.File;

/**
 * Files on the device: existence checks, sizes, bitmaps, and downloads through the system
 * DownloadManager.
 */
public class FileUtils {

    /**
     * Units for formatFileSize; any other value makes it return 0.
     */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Whether path names an existing file or directory; false for an empty path.
     */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Whether path names an existing file (fileExists).
     */
    public static boolean isFileValid(String path) {
        // Also true for an existing directory, since only existence is checked.
        return fileExists(path);
    }

    public static boolean createDir(File dir) {
        // True when something already exists at dir, even a plain file, or when mkdirs creates it
        // along with any missing parents.
        return dir.exists() || dir.mkdirs();
    }

    /**
     * The part of a file name after its last dot, e.g. "pdf" for "a.b.pdf"; "" when there is none.
     */
    public static String getExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // No dot or a trailing dot gives the empty string; a leading dot counts, so ".gitignore"
        // gives "gitignore".
        return dot < 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1);
    }

    /**
     * Size of a file, or of all files under a directory, in the unit of sizeType (SIZETYPE_B,
     * SIZETYPE_KB, SIZETYPE_MB, SIZETYPE_GB), rounded to two decimals.
     */
    public static double formatFileSize(String path, int sizeType) {
        // A missing path measures 0 bytes, so it formats to 0.
        long bytes = sizeOf(new File(path));
        double size;
        switch (sizeType) {
            case SIZETYPE_B:
                size = bytes;
                break;
            case SIZETYPE_KB:
                size = bytes / 1024.0;
                break;
            case SIZETYPE_MB:
                size = bytes / 1048576.0;
                break;
            case SIZETYPE_GB:
                size = bytes / 1073741824.0;
                break;
            default:
                size = 0;
                break;
        }
        // Rounds to two places: 1,500,000 bytes in SIZETYPE_MB is 1.4305 MB, times 100 rounds to
        // 143, giving 1.43.
        return Math.round(size * 100) / 100.0;
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null for an unreadable directory, which then adds 0 instead of
        // failing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /**
     * The image in a local file; null when it is missing or not an image.
     */
    public static Bitmap decodeBitmap(String path) {
        if (!fileExists(path)) {
            return null;
        }
        // BitmapFactory returns null when the file cannot be decoded; the image is loaded at full
        // size, without sampling.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Queues url with the system DownloadManager, to fileName in the public directory dirType.
     *
     * @return the download id
     */
    public static long download(DownloadManager downloadManager, String url, String dirType, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // dirType is passed as the public directory type, so the file lands under that directory
        // of external storage.
        request.setDestinationInExternalPublicDir(dirType, fileName);
        request.setTitle(fileName);
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return downloadManager.enqueue(request);
    }

    /**
     * Queues url to fileName in AppState.downloadDir80.
     */
    public static long downloadFile(Context context, String url, String fileName) {
        return download((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), url, AppState.downloadDir80, fileName);
    }
}
