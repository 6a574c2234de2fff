/*
 * Resizes an activity's main content view as the soft keyboard opens and closes. assistActivity
 * adds a global-layout listener to the first child of android.R.id.content. The first pass records
 * that child's original height. Every later pass compares the window's visible height with the
 * root view's height and either shrinks the child or restores it.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决 EditText布局被软键盘遮盖 不能自适应软键盘调整编辑框的显示高度
 */
public class KeyboardResizeHelper {
    private View contentView;
    private int statusBarHeight;
    private int originalHeight;
    private boolean firstLayout = true;
    /**
     * Starts at 0, so the first layout pass always runs the adjustment.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    private KeyboardResizeHelper(Activity activity) {
        this.statusBarHeight = getStatusBarHeight(activity);
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(firstLayout){
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new KeyboardResizeHelper(activity);
    }

    /**
     * 主要设置布局高度
     */
    private void adjustContentHeight() {

        int visibleHeight = computeVisibleHeight();
        // Skipping unchanged heights also stops the requestLayout below from looping through
        // repeated layout passes.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;
            // 高度差超过 rootViewHeight 的四分之一时视为软键盘弹出
            if (heightDifference > rootViewHeight / 4) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    // From KitKat the status bar height is added back: root 1920, visible 1100 (a
                    // difference of 820, above 480) and a status bar of 60 give 1920 - 820 + 60 =
                    // 1160.
                    contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
                }else{
                    contentParams.height = rootViewHeight - heightDifference;
                }

            } else {
                // keyboard probably just became hidden
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 计算layout的高度
     *
     * @return
     */
    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        // The visible frame excludes the area the keyboard covers, so this height drops when the
        // keyboard opens.
        return rect.bottom - rect.top;
    }

    /**
     * 获取通知栏高度
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        //获取状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height","dimen","android");
        result = activity.getResources().getDimensionPixelSize(resourceId);

        return result;
    }
}
