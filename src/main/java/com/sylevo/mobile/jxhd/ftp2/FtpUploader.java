/*
 * Uploads one or more local files to an FTP server at the app's configured host and reports each
 * stage through an UploadListener. Each upload runs connectAndPrepare (connect, log in, create and
 * enter the target directory), then transferFile for each file, which streams the file through a
 * ProgressInputStream, and finally disconnectAndNotify. One FTPClient per instance carries the
 * connection between these steps, so they must run in that order on the same object. All calls do
 * network I/O synchronously.
 */
package com.sylevo.mobile.jxhd.ftp2;

import android.content.Context;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.util.AppConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUploader
{

	private String host;
	private int port;
	private String username;
	private String password;

	private FTPClient ftpClient;
	private Context context;

	public FtpUploader(Context context)
	{
		host = AppConfig.serverHost;
		// Reads the port from the system property app.ftp.port and falls back to 21 when that
		// property is unset or not an integer.
		port = Integer.getInteger("app.ftp.port", 21);
		username = "ftpuser";
		password = "FTP_PASSWORD";

		ftpClient = new FTPClient();

		this.context = context;
	}

	/**
	 * <p>Description:文件上传 <p>
	 */
	public interface UploadListener
	{
		/**
		 * 上传进度
		 * @param currentStep 当前步骤(连接 -> 登录 -> 转移文件[显示进度])
		 * @param uploadSize 已上传大小
		 * @param file 文件对象
         */
		public void onProgress(String currentStep, long uploadSize, File file);
		public void onComplete();
	}

	/**
	 * A failed store is reported through onProgress with the failure string and a successful one
	 * through onComplete. disconnectAndNotify runs in both cases unless an IOException escapes
	 * first.
	 */
	public void uploadFile(String fileName, File file, String path, UploadListener listener) throws IOException
	{
		connectAndPrepare(path, listener);
		if(!transferFile(fileName, file, listener))
		{
			String msg = context.getResources().getString(R.string.ftp_upload_file_fail);
			listener.onProgress(msg, 0, file);
		}
		else
			listener.onComplete();

		disconnectAndNotify(listener);
	}

	/**
	 * fileNames is read with the same index as files, so it needs at least as many entries. The
	 * loop stops at the first failed store. onComplete fires only when no store failed, which
	 * includes a null or empty file list.
	 */
	public void uploadFiles(LinkedList<File> files, List<String> fileNames, String srcPath, UploadListener listener) throws IOException
	{
		connectAndPrepare(srcPath, listener);

		boolean uploadResult = true;
		if(files!=null&&files.size()>0)
		{
			for(int i=0;i<files.size();i++) {
				File file = files.get(i);
				uploadResult = transferFile(fileNames.get(i), file, listener);
				if(!uploadResult)
				{
					String msg = context.getResources().getString(R.string.ftp_upload_file_fail);
					listener.onProgress(msg, 0, file);
					break;
				}
			}
		}
		if(uploadResult)
			listener.onComplete();

		disconnectAndNotify(listener);
	}

	/**
	 * 文件流处理和传输
     */
	private boolean transferFile(String fileName, File file, UploadListener listener) throws IOException
	{
		// 创建缓冲输入流
		BufferedInputStream buffIn = new BufferedInputStream(new FileInputStream(file));
		// 创建上传的输入流
		ProgressInputStream progressInput = new ProgressInputStream(context, buffIn, listener, file);
		// 上传文件
		boolean result = this.ftpClient.storeFile(fileName, progressInput);
		// Closes the buffered file stream after storeFile returns. The result is the server's
		// store outcome.
		buffIn.close();
		return result;
	}

	/**
	 * 连接到服务器，并且设置目录
     */
	private void connectAndPrepare(String srcPath, UploadListener listener) throws IOException
	{
		// 连接至服务器
		try
		{
			this.connect();
		}
		catch(IOException e)
		{
			// On a connect or login failure the listener gets the connect-fail string with a null
			// file. The method then returns without throwing and without touching the directory.
			e.printStackTrace();
            String msg = this.context.getResources().getString(R.string.ftp_connect_fail);
            listener.onProgress(msg, 0, null);
			return;
		}

		// 设置缓冲大小
		this.ftpClient.setBufferSize(10);
		// 创建上传目录文件夹
		this.ftpClient.makeDirectory(srcPath);
		// 设置上传目录
		this.ftpClient.changeWorkingDirectory(srcPath);
	}

	/**
	 * 断开连接，并且通知上传进度
     */
	private void disconnectAndNotify(UploadListener listener) throws IOException
	{
		// 关闭服务器连接
		this.disconnect();
        String msg = this.context.getResources().getString(R.string.ftp_disconnect);
		listener.onProgress(msg, 0, null);
	}

	/**
	 * 连接到ftp服务器, 失败时抛出IOException
	 */
	public void connect() throws IOException{
		// 以utf-8格式编码文件名
		this.ftpClient.setControlEncoding("UTF-8");
		// 连接至服务器
		this.ftpClient.connect(this.host.split(":")[0], this.port);
		// 获取服务器响应码
		int reply = this.ftpClient.getReplyCode();
		// 判断连接是否成功
		if(!FTPReply.isPositiveCompletion(reply)) {
			this.ftpClient.disconnect();
			throw new IOException("connect fail: " + reply);
		}
		// 已连接至服务器, 开始验证用户名和密码
		this.ftpClient.login(this.username, this.password);
		// 获取验证后的响应码
		reply = this.ftpClient.getReplyCode();
		// 判断验证是否通过
		if(!FTPReply.isPositiveCompletion(reply)) {
			// 未通过验证, 断开服务器连接
			this.ftpClient.disconnect();
			throw new IOException("connect fail: " + reply);
		}
		// 通过验证, 判断服务器操作系统类型, 并设置相应属性
		FTPClientConfig systemType = new FTPClientConfig(ftpClient.getSystemType().split(" ")[0]);
		systemType.setServerLanguageCode("zh");
		ftpClient.configure(systemType);
		// 设置被动模式
	    ftpClient.enterLocalPassiveMode();
		// 二进制形式
		this.ftpClient.setFileType(2);

	}

	/**
	 * 断开服务器连接
	 */
	public void disconnect() throws IOException{
		if(this.ftpClient != null)
		{
			// Sends logout before disconnect so the server ends the session before the socket
			// closes.
			this.ftpClient.logout();
			this.ftpClient.disconnect();
		}
	}

}
