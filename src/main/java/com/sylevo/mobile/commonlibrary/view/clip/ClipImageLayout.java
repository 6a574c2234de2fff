/*
 * Builds a crop widget that stacks a ClipZoomImageView and a ClipBorderView, both filling the
 * layout. The border view is added second, so it draws on top. Both children always receive the
 * same horizontal padding value, so the border's square and the image view share one inset. Images
 * are set on the image view, and the crop is taken from it.
 */
package com.sylevo.mobile.commonlibrary.view.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * 图片剪切控件
 *
 */


public class ClipImageLayout extends RelativeLayout {

	private ClipZoomImageView zoomImageView;
	private ClipBorderView borderView;
	/**
	 * 参考线左右两边内边距
	 */
	private int padding = 20;


	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		zoomImageView = new ClipZoomImageView(context);
		borderView = new ClipBorderView(context);

		android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
		this.addView(zoomImageView, lp);
		this.addView(borderView, lp);
		
		// 計算padding的px
		padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				padding, getResources().getDisplayMetrics());
		// The default of 20 dp is converted to pixels before it is handed to both children.
		zoomImageView.setHorizontalPadding(padding);
		borderView.setHorizontalPadding(padding);
	}

	/**
	 * 对外公布设置边距的方法
	 * 
	 * @param mHorizontalPadding
	 *            水平方向的内边距
	 */
	public void setHorizontalPadding(int mHorizontalPadding) {
		// Takes a pixel value as given, with no dp conversion, unlike the constructor default.
		this.padding = mHorizontalPadding;
		zoomImageView.setHorizontalPadding(padding);
		borderView.setHorizontalPadding(padding);
	}

	/**
	 * 获取剪切后的图片
	 * 
	 * @return 剪切好的图片
	 */
	public Bitmap getCroppedBitmap() {
		return zoomImageView.clip();
	}

	/**
	 * 设置资源ID方式的图片
	 * 
	 * @param resId
	 *            图片资源ID
	 */
	public void setImageResource(int resId) {
		zoomImageView.setImageResource(resId);
	}

	/**
	 * 设置Bitmap方式的图片
	 * 
	 * @param bitmap
	 *            图片的Bitmap对象
	 */
	public void setImageBitmap(Bitmap bitmap) {
		zoomImageView.setImageBitmap(bitmap);
	}

	/**
	 * 设置Drawable方式的图片
	 * 
	 * @param drawable
	 *            图片的Drawable对象
	 */
	public void setImageDrawable(Drawable drawable) {
		zoomImageView.setImageDrawable(drawable);
	}

}
