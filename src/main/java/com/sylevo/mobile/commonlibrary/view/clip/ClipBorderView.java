/*
 * Draws the crop frame overlay: a semi-transparent dark mask over everything outside a centered
 * square, plus a stroke around that square. The square's side is the view width minus twice
 * horizontalPadding, and the square is centered vertically. Its position therefore depends only on
 * the view size and on the padding passed to setHorizontalPadding.
 */
package com.sylevo.mobile.commonlibrary.view.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 剪切边框
 */


public class ClipBorderView extends View {
	/**
	 * 边框的颜色，默认为白色
	 */
	private int borderColor = Color.parseColor("#FFFFFF");
	/**
	 * 边框的宽度 单位dp
	 */
	private int borderWidth = 1;
	/**
	 * 画笔
	 */
	private Paint paint;
	/**
	 * 默认外包区域高
	 */
	private int frameHeight;
	/**
	 * 水平方向与View的边距
	 */
	private int horizontalPadding;
	
	/**
	 * 铅直方向的内边距
	 */
	private int verticalPadding;


	public ClipBorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 计算dp的px值
		borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				borderWidth, getResources().getDisplayMetrics());
		paint = new Paint();
		paint.setAntiAlias(true);
	}
	
	public ClipBorderView(Context context) {
		this(context, null);
	}

	public ClipBorderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 计算外部矩形区域的高度
		frameHeight = getWidth() - horizontalPadding*2;
		// 根据计算好的外部矩形的高度算出铅直padding的值
		verticalPadding = (getHeight() - frameHeight) / 2;
		/**
		 * 绘制边框以外区域模版
		 */
		paint.setColor(Color.parseColor("#aa000000"));
		paint.setStyle(Paint.Style.FILL);
		// The mask is four rectangles: full-height strips on the left and right, then top and
		// bottom bands between them. Example: a 1080x1500 view with padding 60 gives a 960 px
		// square and bands 270 px high.
		canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
		canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(),
				getHeight(), paint);
		canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding,
				verticalPadding, paint);
		canvas.drawRect(horizontalPadding, getHeight() - verticalPadding,
				getWidth() - horizontalPadding, getHeight(), paint);
		
		// 画矩形边框
		paint.setColor(borderColor);
		// The constructor already turned borderWidth into pixels (1 dp by default).
		paint.setStrokeWidth(borderWidth);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(horizontalPadding,verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding, paint);
		
	}

	public void setHorizontalPadding(int mHorizontalPadding) {
		this.horizontalPadding = mHorizontalPadding;
	}
}
