/*
 * Hands files to other apps or viewers. A local file goes to an ACTION_VIEW intent typed from its
 * name, a remote file is queued with DownloadManager through FileUtils, and picture URLs open in
 * ImagePagerActivity. Failures are reported by toast rather than thrown.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Opens files with the apps of the device: local files, files still on the server (downloaded
 * first), and pictures in the app's own viewer.
 */
public class FileOpener {

    /**
     * Opens the local file at filePath with an app for its type (from the extension of fileName).
     */
    public static void openFile(Context context, String filePath, String fileName) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the viewer, and the read grant lets the
        // receiving app read the data URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The type comes from fileName, not filePath, so the two may carry different extensions.
        intent.setDataAndType(Uri.fromFile(file), getMimeType(fileName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开此文件的应用");
        }
    }

    /**
     * Downloads url to fileName in AppState.jxhdDownloadDir; the file can be opened once it is
     * there.
     */
    public static void openRemoteFile(Context context, String url, String fileName) {
        // Only queues the download and returns; nothing opens the file when the download finishes.
        FileUtils.download((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), url, AppState.jxhdDownloadDir, fileName);
        ToastUtils.showToast(context.getString(R.string.down_start));
    }

    /**
     * Shows the pictures at urls in ImagePagerActivity, starting at position.
     */
    public static void openImageGallery(Activity activity, int position, List<String> urls) {
        ImagePagerActivity.start(activity, urls, position, R.color.colorTheme, false);
    }

    /**
     * The part of fileName after its last dot (FileUtils.getExtension).
     */
    public static String getFileExtension(String fileName) {
        return FileUtils.getExtension(fileName);
    }

    private static String getMimeType(String fileName) {
        String extension = FileUtils.getExtension(fileName).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}
