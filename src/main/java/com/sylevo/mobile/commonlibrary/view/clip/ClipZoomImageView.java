/*
 * Lets the user pan and pinch a picture under a square crop frame, then renders the framed part to
 * a bitmap. Layout calls fitToFrame to set a starting matrix under which the picture just covers
 * the frame. Touch events feed both the scale detector (onScale) and the pan code in onTouchEvent.
 * Both edit the one shared matrix, pass it through keepFrameCovered, then apply it with
 * setImageMatrix. clip() draws the view as shown and crops out the frame. setHorizontalPadding
 * should be called before layout, since the frame and the starting scale are derived from it.
 */
package com.sylevo.mobile.commonlibrary.view.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The picture under the crop frame of ClipImageLayout: it can be moved and pinched, always covers
 * the square frame (the view's width less horizontalPadding on each side, centred vertically), and
 * clip() returns what lies inside the frame.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Largest zoom, as a multiple of initScale.
     */
    private static final float MAX_SCALE_TIMES = 4.0f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused on every scale step.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    /**
     * Scale at which the picture just covers the frame; it is also the smallest scale onScale
     * allows.
     */
    private float initScale = 1.0f;
    /**
     * False until fitToFrame has run for the current drawable, which forces a refit on the next
     * layout.
     */
    private boolean laidOut = false;
    private float lastX;
    private float lastY;
    /**
     * Number of pointers in the last event; a change resets the pan anchor.
     */
    private int lastPointerCount;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        laidOut = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut || changed) {
            fitToFrame();
        }
    }

    /**
     * The frame is a square of view width less twice horizontalPadding, centred vertically. Width
     * 1080, padding 40 and height 1600 give a 1000 px square starting at y 300.
     */
    private RectF frame() {
        float size = getWidth() - horizontalPadding * 2;
        float top = (getHeight() - size) / 2;
        return new RectF(horizontalPadding, top, horizontalPadding + size, top + size);
    }

    /**
     * Scales the picture so that it just covers the frame, and centres it.
     */
    private void fitToFrame() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        RectF frame = frame();
        // Taking the larger ratio makes both sides cover the frame: a 1200x800 picture in a 600 px
        // frame gets max(0.5, 0.75) = 0.75, so it becomes 900x600.
        initScale = Math.max(frame.width() / dw, frame.height() / dh);
        matrix.reset();
        matrix.postScale(initScale, initScale);
        // Centring in the view also centres the picture on the frame, because the frame is centred
        // in the view.
        matrix.postTranslate((getWidth() - dw * initScale) / 2, (getHeight() - dh * initScale) / 2);
        setImageMatrix(matrix);
        laidOut = true;
    }

    private float currentScale() {
        matrix.getValues(values);
        // Only uniform scales are ever applied, so the x scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    private RectF imageRect() {
        RectF rect = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Moves the picture back so that it covers the frame again.
     */
    private void keepFrameCovered() {
        RectF rect = imageRect();
        RectF frame = frame();
        float dx = 0;
        float dy = 0;
        // The scale never drops below initScale, so the picture is at least as large as the frame,
        // and at most one edge per axis can fall inside it. The shift moves that edge back onto
        // the frame line. Only the matrix changes here; callers still have to apply it.
        if (rect.left > frame.left) {
            dx = frame.left - rect.left;
        } else if (rect.right < frame.right) {
            dx = frame.right - rect.right;
        }
        if (rect.top > frame.top) {
            dy = frame.top - rect.top;
        } else if (rect.bottom < frame.bottom) {
            dy = frame.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = currentScale();
        float factor = detector.getScaleFactor();
        // Clamps the requested scale to [initScale, 4*initScale], then recomputes the factor so
        // the result lands exactly on the clamped value. Example: initScale 0.75, current 2.9 and
        // factor 1.2 ask for 3.48, which is capped to 3.0, so the factor becomes 3.0/2.9.
        float target = Math.max(initScale, Math.min(initScale * MAX_SCALE_TIMES, scale * factor));
        factor = target / scale;
        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepFrameCovered();
        setImageMatrix(matrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Pans by the centroid of all pointers, so a two-finger pinch also drags the picture.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // Adding or lifting a finger makes the centroid jump; resetting the anchor keeps that jump
        // from moving the picture.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                keepFrameCovered();
                setImageMatrix(matrix);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero makes the next down event reset the anchor, whatever its pointer count.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Always consumes the event, so the move and up events keep arriving.
        return true;
    }

    /**
     * The part of the picture inside the frame, as shown.
     */
    public Bitmap clip() {
        // Renders the whole view at its current size. With a width or height of 0, as before
        // layout, Bitmap.createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        RectF frame = frame();
        // The min and max bounds keep the crop inside the rendered bitmap when the frame is
        // rounded down or is taller than the view.
        int size = Math.max(1, (int) frame.width());
        int top = Math.max(0, (int) frame.top);
        return Bitmap.createBitmap(bitmap, horizontalPadding, top, Math.min(size, getWidth() - horizontalPadding),
                Math.min(size, getHeight() - top));
    }
}
