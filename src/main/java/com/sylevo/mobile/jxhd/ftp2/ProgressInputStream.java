/*
 * Wraps the input stream handed to FTPClient.storeFile and counts the bytes read through it. It
 * tells the upload listener the running total each time the total has grown by more than 10 KB
 * since the last report. Both read methods pass their return value through countBytes, which
 * updates the total and the last-reported mark.
 */
package com.sylevo.mobile.jxhd.ftp2;

import android.content.Context;

import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream
{

	// 已读取的字节数
	private long bytesRead;

	private long lastReported;

	private InputStream source;

    private FtpUploader.UploadListener listener;

    private File file;
    private Context context;

    private boolean closed;

	public ProgressInputStream(Context cxt, InputStream source, FtpUploader.UploadListener listener, File file)
	{
		this.source = source;
		bytesRead = 0L;
		lastReported = 0L;
        this.listener = listener;
        this.file = file;
        this.context = cxt;
        this.closed = false;
	}

	public int read() throws IOException
    {
		int value = this.source.read();
		// 单字节读取返回的是字节值, 计数时按1个字节计算
		this.countBytes(value >= 0 ? 1 : value);
		return value;
	}

    public int read(byte buff[], int offset, int length) throws IOException
    {
		return this.countBytes(this.source.read(buff, offset, length));
	}
	public void close() throws IOException
	{
		super.close();
		if(closed)
			throw new IOException("already closed");
		else
			closed = true;
	}

	private int countBytes(int returnCode)
	{
		// Only positive counts are added; -1 at end of stream and 0 are ignored.
		if(returnCode > 0)
			bytesRead += returnCode;
		lastReported = reportProgress(bytesRead, lastReported);
		return returnCode;
	}

	private long reportProgress(long nowProgress, long lastProgress)
	{
		//当前上传与上次上传的差值大于10KB时 报告
		if((nowProgress - lastProgress) > 1024*10)
        {
			this.listener.onProgress(context.getResources().getString(R.string.ftp_upload_loading), bytesRead,file);
			return nowProgress;
		}
		else
		{
			return lastProgress;
		}
	}

}
