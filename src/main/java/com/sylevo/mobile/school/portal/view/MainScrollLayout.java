/*
 * Shows its children as horizontal pages that the user can swipe between. Each child is measured
 * with the layout's own specs and the visible ones are placed side by side, so page i begins at
 * scroll offset i times the width. onInterceptTouchEvent takes over a gesture once it moves
 * horizontally past the touch slop. onTouchEvent then drags the content and, on release or cancel,
 * settles on a page. snapToScreen animates that move with a Scroller advanced in computeScroll.
 * Each animated page change is posted to ApplicationFragment.bannerHandler as an empty message
 * carrying the page index as its what.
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

import com.sylevo.mobile.school.portal.fragment.ApplicationFragment;

/***
 * 主界面滑动切换控件
 */
public class MainScrollLayout extends ViewGroup {
    /**
     * Animation source for snapToScreen; computeScroll applies its offset on every frame.
     */
    private Scroller scroller;
    /**
     * Updated when a snap begins, not when it ends, so during an animation it already holds the
     * destination page.
     */
    private int currentScreen;
    /**
     * Written by both onInterceptTouchEvent and onTouchEvent, so a drag taken over from a child
     * continues from the down point seen during interception.
     */
    private float lastMotionX;
    /**
     * Pixels per second, because computeCurrentVelocity is called with a 1000 ms unit.
     */
    private static final int SNAP_VELOCITY = 600;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int initScreen = 0;
    /**
     * SCROLLING marks a gesture this layout has claimed; it is set on a drag past the slop or on a
     * down during an animation.
     */
    private int touchState = TOUCH_STATE_RESET;

    private static final int TOUCH_STATE_SCROLLING = 1;
    private static final int TOUCH_STATE_RESET = 0;
    /**
     * Static and false until setTouchEnabled(true) is called. It is shared by every instance, and
     * while it is false touch events are swallowed without moving anything.
     */
    private static boolean touchEnabled;

    public MainScrollLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        currentScreen = initScreen;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public MainScrollLayout(final Context context, final AttributeSet attrs) {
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
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);

        final int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Re-applies the current page's offset whenever the size is measured: page 1 at width 1080
        // scrolls to 1080.
        this.scrollTo(currentScreen * width, 0);
    }

    public void snapToDestination() {
        final int screenWidth = getWidth();
        // Chooses the nearest page by rounding: at width 1080 and scrollX 600, (600 + 540) / 1080
        // = 1.
        final int destScreen = (getScrollX() + screenWidth / 2) / screenWidth;
        snapToScreen(destScreen);
    }

    public void snapToScreen(final int whichScreen) {
        // Out-of-range requests are clamped to the first or last child: -2 becomes 0, and 7 with
        // four children becomes 3.
        int smoothScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != (smoothScreen * getWidth())) {
            final int delta = smoothScreen * getWidth() - getScrollX();
            // The animation lasts twice the distance in milliseconds, so 540 pixels take 1080 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            currentScreen = smoothScreen;
            invalidate();
            // Only reached when the position really changes. A jump through setToScreen posts no
            // message.
            ApplicationFragment.bannerHandler.sendEmptyMessage(currentScreen);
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
        // Keeps stepping while the Scroller reports the animation unfinished, asking for the next
        // frame each time.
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
                    // Touching during a snap freezes the page where it is, so the drag starts from
                    // the current offset.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    lastMotionX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left yields a positive delta and reveals later pages.
                    final int deltaX = (int) (lastMotionX - x);
                    lastMotionX = x;

                    scrollBy(deltaX, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(1000);
                    final int velocityX = (int) velocityTracker.getXVelocity();

                    // A rightward fling faster than the threshold goes to the previous page, and a
                    // leftward one to the next. Otherwise the page whose half is in view is
                    // chosen. Flings are ignored at the first and last pages in the outward
                    // direction.
                    if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                        snapToScreen(currentScreen - 1);
                    } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                        snapToScreen(currentScreen + 1);
                    } else {
                        snapToDestination();
                    }

                    // The tracker is returned after each gesture; the next event obtains a fresh
                    // one.
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }

                    touchState = TOUCH_STATE_RESET;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture still settles on the nearest page and releases the
                    // tracker, just like a slow release.
                    snapToDestination();
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                    touchState = TOUCH_STATE_RESET;
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        boolean result = false;
        final int action = ev.getAction();
        // After the gesture has been claimed, all further moves are intercepted straight away.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != TOUCH_STATE_RESET)) {
            result = true;
        } else {
            final float x = ev.getX();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastMotionX = x;
                    // A down while a snap is still animating is claimed immediately, so the user
                    // can grab the moving page.
                    touchState = scroller.isFinished() ? TOUCH_STATE_RESET : TOUCH_STATE_SCROLLING;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touchState = TOUCH_STATE_RESET;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int xDiff = (int) Math.abs(lastMotionX - x);
                    // Only horizontal travel beyond the slop counts; vertical drags never trigger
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
        // Sets the flag shared by all MainScrollLayout instances.
        MainScrollLayout.touchEnabled = enabled;
    }
}
