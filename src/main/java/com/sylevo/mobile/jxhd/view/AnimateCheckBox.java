/*
 * Draws a round check box whose filled circle grows and changes colour when checked and then draws
 * a tick, running the same steps in reverse when unchecked. A click or setChecked starts
 * animateCheck or animateTickOut. Each step runs one ValueAnimator from 0 to 1, whose updates
 * change radius or progress and call invalidate, and onDraw paints from those fields. Checking
 * chains circle growth into tick drawing, and unchecking chains tick removal into circle
 * shrinking. The animating flag lets only one step run at a time, and checked changes only when a
 * circle step ends, which is also when the listener is told.
 */
package com.sylevo.mobile.jxhd.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sylevo.tzyjy.teacher.R;

/**
 * AnimateCheckBox 动态CheckBox
 */
public class AnimateCheckBox extends View {

    private Paint fillPaint;
    private Paint linePaint;

    private int centerX;
    private int centerY;
    private int size;
    private int diameter;
    /**
     * Flipped only at the end of the circle-growing or circle-shrinking step, so during an
     * animation it still holds the old state.
     */
    private boolean checked;
    /**
     * True while any animator step runs; each animate method returns at once while it is set, so
     * clicks and setChecked calls during an animation are ignored.
     */
    private boolean animating;
    /**
     * Share of the tick drawn, 0 for none and 1 for complete; the tick animators write it and
     * onDraw reads it.
     */
    private float progress;

    /**
     * Filled by onSizeChanged; the tick runs from the first vertex down to the second and up to
     * the third.
     */
    private float[] points = new float[6]; // 0: x0 , 1: y0, 2: x1 ...
    private static int lastRadius = 10;
    /**
     * Circle radius in pixels: size/8 at rest and about 0.495 of size when checked, e.g. 15 and 59
     * for size 120.
     */
    private int radius;
    /**
     * Milliseconds for each animator step, so a full check or uncheck takes two steps in a row.
     */
    private int animDuration = 150;

    private int uncheckColor = Color.GRAY;
    private int checkedColor = Color.RED;

    private int lineColor = Color.WHITE;
    private int lineWidth = 4;

    @TargetApi(21)
    public AnimateCheckBox(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public AnimateCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads colours, line width and step duration from XML attributes, falling back to the
        // field defaults when one is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimateCheckBox, defStyle, 0);
        checkedColor = a.getColor(R.styleable.AnimateCheckBox_checkedColor, Color.RED);
        uncheckColor = a.getColor(R.styleable.AnimateCheckBox_unCheckColor, Color.GRAY);
        lineColor = a.getColor(R.styleable.AnimateCheckBox_lineColor, Color.WHITE);
        lineWidth = a.getDimensionPixelSize(R.styleable.AnimateCheckBox_lineWidth, 4);
        animDuration = a.getInteger(R.styleable.AnimateCheckBox_animDuration, 150);
        a.recycle();
        // Paints and the click listener exist only after this call; the one- and two-argument
        // constructors reach it by delegating here.
        initPaints(context);
    }

    public AnimateCheckBox(Context context) {
        this(context, null);
    }

    public AnimateCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(checkedColor);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        // A click toggles: a checked box first removes its tick, an unchecked one first grows its
        // circle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checked) {
                    animateTickOut();
                } else {
                    animateCheck();
                }
            }
        });
    }

    /**
     * Starts an animation only when the requested state differs from checked; the state and the
     * listener change when the animation ends, not at this call.
     */
    public void setChecked(boolean isChecked) {
        if (checked && !isChecked) {
            animateTickOut();
        } else if (!checked && isChecked) {
            animateCheck();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // size is the shorter inner side after padding; the circle is centred on the whole view
        // while the tick vertices are offset by left and top padding.
        size = diameter = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingBottom() - getPaddingTop());
        centerX = w / 2;
        centerY = h / 2;
        float p = size / 2.0f;
        // With size 120 and no padding, p is 60 and the vertices are (30, 60), (50, 80) and (90,
        // 40).
        points[0] = p / 2 + getPaddingLeft();
        points[1] = p + getPaddingTop();
        points[2] = 5 * p / 6 + getPaddingLeft();
        points[3] = p + p / 3 + getPaddingTop();
        points[4] = 3 * p / 2 + getPaddingLeft();
        points[5] = p - p / 3 + getPaddingTop();
        // Puts the circle at its resting radius, size/8.
        lastRadius = radius = (int) (size * 0.125f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // s is 0 at the resting radius and reaches 1 at the full checked radius. For example, size
        // 120 and radius 45 give (45 - 15) / (59 - 15), about 0.68.
        float s = (float) (radius - size * 0.125f) / ((int) (size * 0.37f + size * 0.125f) - size * 0.125f);
        // Colour follows the radius, so the circle fades from the unchecked colour to the checked
        // one as it grows and back as it shrinks.
        int color = blendColor(s, uncheckColor, checkedColor);
        fillPaint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        // No tick is drawn at progress 0, which is where the tick-out step leaves it.
        if (progress > 0.0f) {
            if (progress < 0.33333334f) {
                // within first step, draw first line
                float startX = points[0] + (points[2] - points[0]) * progress;
                float startY = points[1] + (points[3] - points[1]) * progress;
                canvas.drawLine(points[0], points[1], startX, startY, linePaint);
            } else {
                // From one third on, the first segment is drawn whole and the second grows from
                // the second vertex toward the third by progress.
                float baseX = points[2];
                float baseY = points[3];
                float delX = baseX + (points[4] - points[2]) * progress;
                float delY = baseY + (points[5] - points[3]) * progress;
                canvas.drawLine(points[0], points[1], points[2], points[3], linePaint);
                canvas.drawLine(points[2], points[3], delX, delY, linePaint);
            }
        }
    }


    /**
     * Takes effect on the next draw through blendColor; no redraw is requested here.
     */
    public void setCircleColor(int color){
        checkedColor = color;
    }

    /**
     * Changes the paint directly, so it also shows only on the next draw.
     */
    public void setLineColor(int color){
        linePaint.setColor(color);
    }

    public void setUnCheckColor(int color){
        uncheckColor = color;
    }

    /**
     * 动画渐变颜色
     */
    private int blendColor(float s, int color2, int color1) {
        // Returns color2 at s 0 or below and color1 at 1 or above; between them each of the four
        // 8-bit channels moves from color2 toward color1 by s, truncated. For example, s 0.5 from
        // Color.GRAY to Color.RED keeps the top byte 0xFF, gives 136 + 59 = 195 for the second
        // byte and 68 for each of the last two.
        if (s <= 0) {
            return color2;
        }
        if (s >= 1.0f) {
            return color1;
        }
        int b2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b1 = (color2) & 0xFF;
        int diffB = ((color1 >> 24) & 0xFF) - b2;
        int diffR = ((color1 >> 16) & 0xFF) - r2;
        int diffG = ((color1 >> 8) & 0xFF) - g2;
        int diffBl = (color1 & 0xFF) - b1;
        b2 += (int) (diffB * s);
        r2 += (int) (diffR * s);
        g2 += (int) (diffG * s);
        b1 += (int) (diffBl * s);
        return (b2 << 24) | (r2 << 16) | (g2 << 8) | b1;
    }

    /**
     * Shrinks the radius linearly from half of size back to size/8, then clears checked and
     * animating and reports false; it is reached only from the end of animateTickOut.
     */
    private void animateUncheck() {
        if (!animating) {
            animating = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    radius = (int) ((1.0f - value) * size * 0.375f + size * 0.125f);
                    if (value >= 1.0f) {
                        checked = false;
                        animating = false;
                        if (listener != null) {
                            listener.onCheckedChanged(AnimateCheckBox.this, false);
                        }
                    }
                    invalidate();
                }
            });
        }
    }

    /**
     * Grows the radius linearly from size/8 to about 0.495 of size; at the end it sets checked,
     * reports true, then starts animateTickIn.
     */
    private void animateCheck() {
        if (!animating) {
            animating = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    radius = (int) (size * value * 0.37f + size * 0.125f);
                    if (value >= 1.0f) {
                        checked = true;
                        // Must be cleared before animateTickIn is called, since its guard would
                        // otherwise skip the tick.
                        animating = false;
                        if (listener != null) {
                            listener.onCheckedChanged(AnimateCheckBox.this, true);
                        }
                        animateTickIn();
                    }
                    invalidate();
                }
            });
        }
    }

    /**
     * Moves progress from 0 to 1 so onDraw extends the tick; checked is already true by now.
     */
    private void animateTickIn() {
        if (!animating) {
            animating = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    progress = value;
                    invalidate();
                    if (value >= 1.0f) {
                        animating = false;
                    }
                }
            });
        }
    }

    /**
     * Moves progress from 1 down to 0 to erase the tick, then hands off to animateUncheck; checked
     * stays true until that step ends.
     */
    private void animateTickOut() {
        if (!animating) {
            animating = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    progress = 1.0f - value;
                    invalidate();
                    if (value >= 1.0f) {
                        // Cleared first so the guard in animateUncheck lets it start.
                        animating = false;
                        animateUncheck();
                    }
                }
            });
        }
    }

    /**
     * Optional; told only when a circle step finishes, never by the tick steps.
     */
    private OnCheckedChangeListener listener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public static interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }
}
