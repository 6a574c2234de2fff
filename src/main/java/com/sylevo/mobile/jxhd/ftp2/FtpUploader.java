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

import org.apache.a.a.a.b_2;
import org.apache.a.a.a.c_2;
import org.apache.a.a.a.g;

/**
 * Uploads files over FTP to AppConfig.serverHost. The host is read once, in the constructor.
 */
public class FtpUploader
{

	private String host;
	private int port;
	private String username;
	private String password;

	private b_2 ftpClient;
	private Context context;

	public FtpUploader(Context context)
	{
		host = AppConfig.serverHost;
		port = 21;
		username = "ftpuser";
		password = "FTP_PASSWORD";

		ftpClient = new b_2();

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
		/**
		 * Called at most once per upload call, and only when no transfer returned false.
		 */
		public void onComplete();
	}

	/**
	 * Order: connect, transfer, report the result, then the disconnect message, which is always
	 * the last progress call on a normal return.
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
	 * files and fileNames are paired by index, so fileNames needs at least files.size() entries.
	 * Upload stops at the first failed file and skips the rest. A null or empty list still ends in
	 * onComplete, because uploadResult stays true.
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
		boolean result = this.ftpClient.a(fileName, progressInput);
		// The buffered stream is closed here. ProgressInputStream.close does not close its source.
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
			// Connection failures are reported with size 0 and a null file. The method returns
			// without creating or entering srcPath.
			e.printStackTrace();
            String msg = this.context.getResources().getString(R.string.ftp_connect_fail);
            listener.onProgress(msg, 0, null);
			return;
		}

		// 设置缓冲大小
		this.ftpClient.f(10);
		// 创建上传目录文件夹
		this.ftpClient.l(srcPath);
		// 设置上传目录
		this.ftpClient.j(srcPath);
	}

	/**
	 * 断开连接，并且通知上传进度
     */
	private void disconnectAndNotify(UploadListener listener) throws IOException
	{
		// 关闭服务器连接
		this.disconnect();
        // The disconnect message also uses size 0 and a null file.
        String msg = this.context.getResources().getString(R.string.ftp_disconnect);
		listener.onProgress(msg, 0, null);
	}

	/**
	 * 连接到ftp服务器, 失败时抛出IOException
	 */
	public void connect() throws IOException{
		// 以utf-8格式编码文件名
		this.ftpClient.b("UTF-8");
		// 连接至服务器
		this.ftpClient.a(this.host);
		// 获取服务器响应码
		int reply = this.ftpClient.k();
		// 判断连接是否成功
		if(!g.b(reply)) {
			this.ftpClient.b();
			throw new IOException("connect fail: " + reply);
		}
		// 已连接至服务器, 开始验证用户名和密码
		this.ftpClient.d(this.username, this.password);
		// 获取验证后的响应码
		reply = this.ftpClient.k();
		// 判断验证是否通过
		if(!g.b(reply)) {
			// 未通过验证, 断开服务器连接
			this.ftpClient.b();
			throw new IOException("connect fail: " + reply);
		}
		// 通过验证, 判断服务器操作系统类型, 并设置相应属性
		c_2 systemType = new c_2(ftpClient.w().split(" ")[0]);
		systemType.a("zh");
		ftpClient.a(systemType);
		// 设置被动模式
	    ftpClient.u();
		// 二进制形式
		this.ftpClient.e(2);

	}

	/**
	 * 断开服务器连接
	 */
	public void disconnect() throws IOException{
		if(this.ftpClient != null)
		{
			this.ftpClient.logout();
			this.ftpClient.b();
		}
	}

}
