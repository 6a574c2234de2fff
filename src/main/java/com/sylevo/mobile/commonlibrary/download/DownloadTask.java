/*
 * Runs one download request off the UI thread. onPreExecute shows a loading dialog and a start
 * toast. doInBackground passes the URL and file name to FileUtils.download, together with the
 * system DownloadManager and AppState.jxhdDownloadDir. onPostExecute then broadcasts
 * AppState.newsLoadFinishEvent and dismisses the dialog. The task holds its Activity for its whole
 * run.
 */
package com.sylevo.mobile.commonlibrary.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.FileUtils;

/**
 * 自定义DownloadTask，继承AsyncTask
 * Params:需要传入的参数，这里是下载地址和文件名，类型为String[]
 * Progress:进度单位，这里是Long
 * Result:结果，这里是String
 */
public class DownloadTask extends AsyncTask<String, Long, String> {

    private Activity activity;

    public DownloadTask(Activity activity){
        this.activity = activity;
    }

    /**
     * 任务开始之前的操作
     */
    @Override
    protected void onPreExecute() {
        DialogUtils.showDefaultLoadingDialog(activity);//显示加载对话框
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.down_start), Toast.LENGTH_SHORT).show();
        super.onPreExecute();
    }

    /**
     * 任务执行过程中的操作
     */
    @Override
    protected String doInBackground(String... params) {
        return enqueueDownload(params);
    }

    /**
     * 任务完成后的操作，对应doInBackground中的return
     */
    protected void onPostExecute(String result) {
        // Runs on the UI thread once enqueueDownload returns, so the broadcast and the dismissal
        // follow that call's return directly; result is always null.
        onDownloadComplete(result);
    }

    /**
     * 下载文件
     */
    protected String enqueueDownload(String... params) {
        // params must hold at least two values, the URL first and the file name second; with
        // fewer, an ArrayIndexOutOfBoundsException is thrown on the background thread.
        String uri = params[0];
        String fileName = params[1];
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        FileUtils.download(downloadManager,uri, AppState.jxhdDownloadDir,fileName);
        return null;
    }

    /**
     * 下载完成后的操作
     */
    protected void onDownloadComplete(String result) {
        super.onPostExecute(result);
        Intent intent = new Intent(AppState.newsLoadFinishEvent);
        activity.sendBroadcast(intent);
        DialogUtils.dismissLoadingDialog();
    }

}
