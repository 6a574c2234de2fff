/*
 * Lays its children out as horizontal pages and lets the user swipe between them. onMeasure
 * measures every child with the layout's own specs, and onLayout places the visible ones left to
 * right, so page i starts at scroll offset i times the width. onInterceptTouchEvent claims a
 * gesture once the finger moves past the touch slop. onTouchEvent drags the content and, on
 * release, picks a page by fling speed or by nearest position. snapToScreen animates there through
 * the Scroller, which computeScroll steps frame by frame. Every animated page change is sent to
 * HomeFragment.handler as an empty message whose what is the new page index.
 */
package com.sylevo.mobile.school.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.sylevo.mobile.school.portal.fragment.HomeFragment;

/***
 * 首页切换界面控件
 */
public class HomeScrollLayout extends ViewGroup {
    /**
     * Holds the animation that snapToScreen starts; computeScroll reads its current offset on each
     * frame.
     */
    private Scroller scroller;
    /**
     * Set as soon as a snap starts, so it names the target page even while the animation is still
     * running.
     */
    private int currentScreen;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent, so the first drag after interception is
     * measured from the down position recorded during interception.
     */
    private float lastMotionX;
    /**
     * Measured in pixels per second, because the tracker is computed with a 1000 ms unit.
     */
    private static final int SNAP_VELOCITY = 600;
    private VelocityTracker velocityTracker;
    private int initScreen = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    private static final int TOUCH_STATE_RESET = 0;
    private int touchSlop;
    /**
     * Becomes SCROLLING once a drag past the slop or a running animation is seen, and that makes
     * onInterceptTouchEvent claim the gesture.
     */
    private int touchState = TOUCH_STATE_RESET;
    /**
     * Static, so one setTouchEnabled call affects every instance. It starts false, and while it is
     * false onTouchEvent ignores events but still consumes them by returning true.
     */
    private static boolean touchEnabled;

    public HomeScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        currentScreen = initScreen;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public HomeScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (changed) {
            int childLeft = 0;
            final int childCount = this.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View childView = this.getChildAt(i);
                if (childView.getVisibility() != View.GONE) {
                    final int childWidth = childView.getMeasuredWidth();
                    childView.layout(childLeft, 0, childLeft + childWidth, childView.getMeasuredHeight());
                    childLeft += childWidth;
                }
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);

        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Keeps the current page in view after a size change: page 2 at width 720 scrolls to 1440.
        this.scrollTo(currentScreen * width, 0);
    }

    public void snapToDestination() {
        final int screenWidth = getWidth();
        // Rounds to the nearest page: at width 720 and scrollX 500, (500 + 360) / 720 = 1.
        final int destScreen = (getScrollX() + screenWidth / 2) / screenWidth;
        snapToScreen(destScreen);
    }

    public void snapToScreen(final int whichScreen) {
        // Clamps to a valid index: 5 with three children becomes 2, and -1 becomes 0.
        int smoothScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != (smoothScreen * getWidth())) {
            final int delta = smoothScreen * getWidth() - getScrollX();
            // Duration is 2 ms per pixel, so a 220-pixel move takes 440 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            currentScreen = smoothScreen;
            invalidate();

            // Sent only when the scroll position actually changes. setToScreen jumps without
            // animation and sends nothing.
            HomeFragment.handler.sendEmptyMessage(currentScreen);
        }
    }

    public void setToScreen(final int whichScreen) {
        final int toScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        currentScreen = toScreen;
        scrollTo(toScreen * getWidth(), 0);
    }

    public int getCurScreen() {
        return currentScreen;
    }

    /*
    * (non-Javadoc)
    *
    * @see android.view.View#computeScroll()
    */
    @Override
    public void computeScroll() {
        // While the Scroller is still running, apply its offset and post another invalidate. This
        // repeats every frame until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        if (touchEnabled) {

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            final int action = event.getAction();
            final float x = event.getX();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops a running snap, so the page follows the finger from
                    // wherever it is.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    lastMotionX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive delta and scrolls toward later pages.
                    final int deltaX = (int) (lastMotionX - x);
                    lastMotionX = x;

                    scrollBy(deltaX, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(1000);
                    final int velocityX = (int) velocityTracker.getXVelocity();

                    // A positive velocity is a rightward fling and goes back one page. A fast
                    // enough fling wins over position; otherwise the nearest page is chosen. The
                    // first and last pages do not fling further outward.
                    if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                        snapToScreen(currentScreen - 1);
                    } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                        snapToScreen(currentScreen + 1);
                    } else {
                        snapToDestination();
                    }

                    // The tracker is released after each gesture and obtained again on the next
                    // event.
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }

                    touchState = TOUCH_STATE_RESET;
                    break;
                // Cancel only resets the touch state; the scroll position and the velocity tracker
                // are left as they are.
                case MotionEvent.ACTION_CANCEL:
                    touchState = TOUCH_STATE_RESET;
                    break;
                // Other actions, such as a second pointer going down, are ignored.
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {

        //通知父视图，不要拦截点击事件
        getParent().requestDisallowInterceptTouchEvent(true);

        boolean result = false;
        final int action = ev.getAction();
        // Once scrolling has been decided, every later move is intercepted without checking
        // distance again.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != TOUCH_STATE_RESET)) {
            result = true;
        } else {
            final float x = ev.getX();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastMotionX = x;
                    // A down during a running animation is claimed at once, so the user can catch
                    // a page that is still moving.
                    touchState = scroller.isFinished() ? TOUCH_STATE_RESET
                            : TOUCH_STATE_SCROLLING;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touchState = TOUCH_STATE_RESET;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int xDiff = (int) Math.abs(lastMotionX - x);
                    // Only horizontal distance counts, so purely vertical movement never starts
                    // interception.
                    if (xDiff > touchSlop) {
                        touchState = TOUCH_STATE_SCROLLING;
                    }
                    break;
                default:
                    break;
            }

            result = (touchState != TOUCH_STATE_RESET);
        }
        return result;
    }

    public static void setTouchEnabled(boolean enabled) {
        // Writes the static flag shared by every HomeScrollLayout.
        HomeScrollLayout.touchEnabled = enabled;
    }
}
