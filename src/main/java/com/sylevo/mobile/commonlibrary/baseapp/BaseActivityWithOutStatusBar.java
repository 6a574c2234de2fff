/*
 * Gives a screen a shared frame. setContentView puts the subclass layout inside
 * activity_base_without_statusbar and wires the back button, the title bar's right text and the
 * error view. showLoading, showContent and showError then switch between three states. Each leaves
 * exactly one of the progress view, error view and page visible, and starts or stops the progress
 * animation to match. Subclasses hook in through rightClick and onRetry.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseWithoutStatusbarBinding;
import com.sylevo.mobile.commonlibrary.util.DebouncedClickListener;

/**
 * Like BaseActivity, on activity_base_without_statusbar: a title bar with its own back button, a
 * loading view and an error view, and the status bar left as it is. The page stays hidden until
 * showContent.
 */
public abstract class BaseActivityWithOutStatusBar<SV extends ViewDataBinding> extends BaseWithOutXMLActivity {

    protected SV binding;
    protected ActivityBaseWithoutStatusbarBinding baseBinding;
    private AnimationDrawable progressAnimation;

    @Override
    public void setContentView(int layoutResID) {
        // Both layouts are inflated without a parent; the page is then sized to fill the frame's
        // container, and the frame becomes the window's content.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_without_statusbar, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        baseBinding.container.addView(binding.getRoot());
        getWindow().setContentView(baseBinding.getRoot());

        // The progress image's drawable must be an AnimationDrawable, or this cast fails. The
        // state methods use this field, so they must not run before setContentView.
        progressAnimation = (AnimationDrawable) baseBinding.imgProgress.getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        baseBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        baseBinding.titlebarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });
        // The loading view is shown before onRetry, so a subclass only has to call showContent or
        // showError when its reload ends.
        baseBinding.llErrorRefresh.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                showLoading();
                onRetry();
            }
        });
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Writes into the frame's title view instead of the window title, so it must come after
     * setContentView.
     */
    @Override
    public void setTitle(CharSequence title) {
        baseBinding.titleTv.setText(title);
    }

    protected void showLoading() {
        baseBinding.llProgressBar.setVisibility(View.VISIBLE);
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        binding.getRoot().setVisibility(View.GONE);
        baseBinding.llErrorRefresh.setVisibility(View.GONE);
    }

    public void showContent() {
        baseBinding.llProgressBar.setVisibility(View.GONE);
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        baseBinding.llErrorRefresh.setVisibility(View.GONE);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void showError() {
        baseBinding.llProgressBar.setVisibility(View.GONE);
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        baseBinding.llErrorRefresh.setVisibility(View.VISIBLE);
        binding.getRoot().setVisibility(View.GONE);
    }

    protected void rightClick() {
    }

    protected void onRetry() {
    }
}
