/*
 * Provides a crop screen. It loads a picture from the path in the PATH extra into a
 * ClipImageLayout, scaled down and turned upright by its EXIF orientation. On the right title-bar
 * button it saves the cropped image, scaled to at most 400 px on a side, as a JPEG in
 * AppState.cameraDir. The saved path goes back to the caller in the bitmap extra with RESULT_OK.
 * readBitmap chains calculateInSampleSize, readExifRotation and rotateBitmap; compressImage chains
 * decodeFileScaled and calculateSampleSize.
 */
package com.sylevo.mobile.commonlibrary.view.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.databinding.ActivityClipimageBinding;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class ClipImageActivity extends BaseActivity<ActivityClipimageBinding> {

	private ClipImageLayout clipImageLayout;

	private String imagePath;
	private String timeStamp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clipimage);
		showContent();
		setupStatusBar();
		// setupSearchView loads the image, so it must run after setContentView.
		setupSearchView();
	}

	protected void setupSearchView() {
		clipImageLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);
		imagePath = getIntent().getStringExtra(PATH);
		// May be null if the file can't be read or decoded; it is passed on as is.
		Bitmap bitmap = readBitmap(imagePath);
		clipImageLayout.setImageBitmap(bitmap);
		setTitle(getString(R.string.clip_image));
		setRightText(getString(R.string.confirm));
	}


	private final static String PATH = "PATH";

	public static void start(Activity activity, String path) {
		Intent intent = new Intent(activity, ClipImageActivity.class);
		intent.putExtra(PATH, path);
		// Results arrive in the caller's onActivityResult under request code 231.
		activity.startActivityForResult(intent, 231);
	}

	/**
	 * 读取图片文件到内存中
	 *
	 * @param path
	 *            图片文件路径
	 * @return 图片的Bitmap对象
	 */
	public static Bitmap readBitmap(String path) {
		FileInputStream fis_temp = null;
		Bitmap resultBitmap = null;
		try {
			fis_temp = new FileInputStream(path);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			FileDescriptor fd = fis_temp.getFD();
			// The first pass reads only the size. A width or height of -1 means the file isn't a
			// decodable image, and null is returned.
			opts.inJustDecodeBounds = true;

			BitmapFactory.decodeFileDescriptor(fd, null, opts);
			if (opts.mCancel || opts.outWidth == -1 || opts.outHeight == -1)
				return null;

			// The second pass decodes the pixels at the reduced size in ARGB_8888.
			opts.inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight);
			opts.inJustDecodeBounds = false;
			opts.inDither = false;
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			opts.inPurgeable = true;
			opts.inInputShareable = true;

			try { // 如果系统支持address space为true, 防止OOM
				// The field is looked up by reflection because it may not exist on the running
				// platform. When lookup or setting fails, the exception is printed and decoding
				// goes on without it.
				Field nativeAlloc = BitmapFactory.Options.class
						.getField("inNativeAlloc");
				nativeAlloc.setBoolean(opts, true);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (java.lang.NoSuchFieldException e) {
				e.printStackTrace();
			}

			int orientation = readExifRotation(path);
			resultBitmap = rotateBitmap(BitmapFactory.decodeStream(fis_temp, null, opts), orientation);
		} catch (IOException e) {

		} catch (OutOfMemoryError e) {
		} finally {
			try {
				if (fis_temp != null)
					fis_temp.close();
			} catch (IOException e) {
			}
		}
		// An IOException or OutOfMemoryError leaves resultBitmap null, and null is what the caller
		// gets.
		return resultBitmap;
	}

	/**
	 * 计算需要的缩放倍数
	 *
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 * @return 缩放倍数
	 */
	public static int calculateInSampleSize(final int w, final int h) {
		// The result is the larger ratio truncated, with no rounding to a power of two: 3000x2000
		// gives max(2.34, 1.56) = 2.34, so 2. Anything within 1280x1280 gives 1.
		final int MAX_FILE_WIDTH = 1280;
		final int MAX_FILE_HEIGHT = 1280;
		if (w <= MAX_FILE_WIDTH && h <= MAX_FILE_HEIGHT)
			return 1;

		return (int) Math.max((float) w / MAX_FILE_WIDTH,
				(float) h / MAX_FILE_HEIGHT);
	}

	/**
	 * 缩放图片
	 */
	public static String saveScaledBitmap(Bitmap inImage, String savePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		int w = 400;
		int h = 400;
		int inSampleSize = 1;
		if (options.outWidth > w || options.outHeight > h) {
			int widthRatio = (int) Math.ceil(options.outWidth * 1.0 / w);
			int heightRatio = (int) Math.ceil(options.outHeight * 1.0 / h);
			inSampleSize = Math.max(widthRatio, heightRatio);
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;

		int width = inImage.getWidth();
		int height = inImage.getHeight();
		int newWidth = width;
		int newHeight = height;

		// Keeps the aspect ratio and fits the longer side to 400: 1200x800 becomes 400x266 and
		// 600x900 becomes 266x400. Images already within 400x400 keep their size.
		if (width > w || height > h) {
			if (width > height) {
				newWidth = w;
				newHeight = (int) (height * w * 1.0 / width);
			} else {
				newWidth = (int) (width * w * 1.0 / height);
				newHeight = h;
			}
		}

		Bitmap localBitmap = Bitmap.createScaledBitmap(inImage, newWidth,
				newHeight, false);

		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(savePath);
			localBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
		} catch (FileNotFoundException e) {
			// A path that can't be opened makes the method return null, which rightClick treats as
			// failure.
			savePath = null;
		} finally {
			try {
				if (fileOutputStream != null)
					fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		recycleBitmap(localBitmap);
		// Both the scaled copy and the input are recycled, so the caller's bitmap is unusable
		// after this call.
		recycleBitmap(inImage);
		return savePath;
	}

	/**
	 * 压缩图片
	 *
	 * @param srcPath
	 *            源图片
	 * @param destPath
	 *            目标路径
	 * @param quality
	 *            压缩质量
	 * @return 压缩过的图片路径
	 */
	public static String compressImage(String srcPath, String destPath, int quality) {

		// An existing destination file is deleted first; otherwise its parent directories are
		// created. When the source can't be decoded or the copy can't be written, the source
		// path is returned, so the picked file itself is sent.
		Bitmap bitmap = decodeFileScaled(srcPath);

		File file = new File(destPath);
		try {
			if (!file.exists()) {
				// 递归创建文件
				file.getParentFile().mkdirs();
			} else {
				file.delete();
			}
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);

		} catch (Exception e) {
			return srcPath;
		}
		return file.getPath();
	}

	/**
	 * 解析文件 压缩图片
	 *
	 * @param srcPath
	 * @return Bitmap
	 */
	public static Bitmap decodeFileScaled(String srcPath) {
		// Bounds are read first; then the file is decoded again with the sample size from
		// calculateSampleSize against 300x500.
		int reqWidth = 300;
		int reqHeight = 500;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(srcPath, options);
	}

	private static int calculateSampleSize(BitmapFactory.Options options,
										   int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// Sampling applies only when both width and height exceed the required size; otherwise the
		// result is 1. A 1000x1200 image gives round(1000/300) = 3.
		if (width > reqWidth && height > reqHeight) {
			final int w = Math.round((float) width / (float) reqWidth);
			final int h = Math.round((float) width / (float) reqWidth);
			inSampleSize = Math.max(w, h);
		}

		return inSampleSize;
	}

	/**
	 * 回收bitmap资源
	 *
	 * @param inImage
	 *            待回收的bitmap
	 */
	public static void recycleBitmap(Bitmap inImage) {

		// Null and already recycled bitmaps are skipped; System.gc() is requested in every case.
		if ((inImage != null) && (!inImage.isRecycled())) {
			inImage.recycle();
		}
		System.gc();
	}

	@Override
	protected void rightClick() {
		// Without a mounted SD card only a toast is shown, and the screen stays open.
		if (!AppUtils.isSdCardMounted()) {
			Toast.makeText(ClipImageActivity.this,
					getString(R.string.sdcard_not_exist), Toast.LENGTH_SHORT)
					.show();
		} else {
			try {
				String dir = AppState.cameraDir;
				if (!FileUtils.fileExists(dir)) {
					FileUtils.createDir(new File(
							dir));
				}
				// 定义图片名字为当前时间
				timeStamp = String.valueOf(System.currentTimeMillis());
				// The millisecond timestamp gives each saved crop its own file name.
				String filename = dir + "/avart" + timeStamp + ".jpg";

				String bitmap = saveScaledBitmap(clipImageLayout.getCroppedBitmap(),
						filename);
				// On a null or empty path, or on any exception in this block, nothing is returned
				// and the activity stays open.
				if (!TextUtils.isEmpty(bitmap)) {
					Intent intent = new Intent();
					intent.putExtra("bitmap", bitmap);
					setResult(RESULT_OK, intent);
					finish();
				}
			} catch (Exception e) {
			}
		}
	}
	/**
	 * 读取照片中图片的旋转角度信息
	 * @param path 文件路径
	 * @return 图片旋转角度信息
	 */
	public static int readExifRotation(String path) {
		int rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// EXIF orientation codes map to rotation degrees. Mirrored and normal orientations, a
			// missing tag and an unreadable file all give 0.
			switch (tag) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotate = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotate = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotate = 270;
					break;
				default:
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotate;
	}
	/**
	 * Rotates src into a new bitmap and takes ownership of src: src is recycled whenever a
	 * different bitmap is returned. A null src, or any failure in createBitmap, leaves res null.
	 */
	public static Bitmap rotateBitmap(Bitmap src, int rotate) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotate);
		Bitmap res = null;
		try {
			res = src != null ? Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true) : null;
		} catch (Exception e) {

		}
		// Falls back to the unrotated source when no rotated copy was made; the check below then
		// keeps the returned bitmap from being recycled.
		res = res != null ? res : src;

		if (src != null && src != res) {
			src.recycle();
		}
		return res;
	}
}
