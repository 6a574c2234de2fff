/*
 * Base activity that wraps a subclass's data-binding layout inside a shared frame holding a
 * toolbar, title texts, a search view, a progress view and an error view. setContentView builds
 * that frame, and it must run before any other method here, since baseBinding, binding,
 * progressBar, errorView and progressAnimation are assigned only there. The page then has three
 * states, switched by showLoading, showContent and showError. It starts with the content hidden
 * and the progress animation running, so a subclass ends loading by calling showContent or
 * showError. Subclasses react through the empty hooks onSearch, onRetry and rightClick.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.basebean.NotifyBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DebouncedClickListener;

public abstract class BaseActivity<SV extends ViewDataBinding> extends BaseWithOutXMLActivity {


    private AnimationDrawable progressAnimation;
    private View errorView;
    protected LinearLayout progressBar;
    protected SV binding;
    protected ActivityBaseBinding baseBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {


        // Both layouts are inflated without attaching; the subclass root gets explicit
        // MATCH_PARENT params because a view inflated with a null parent gets no layout params
        // from its XML root.
        baseBinding = (ActivityBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        ((RelativeLayout) baseBinding.getRoot().findViewById(R.id.container)).addView(binding.getRoot());
        getWindow().setContentView(baseBinding.getRoot());
        applyStatusBarStyle();
        // These lookups search the window, so they come after its content is set.
        progressBar = (LinearLayout) findView(R.id.ll_progress_bar);
        errorView = findView(R.id.ll_error_refresh);
        // img_progress must hold an AnimationDrawable, or the cast throws.
        progressAnimation = (AnimationDrawable) ((ImageView) findView(R.id.img_progress)).getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();//启动进度条加载动画
        }

        setupToolbar();

        // A tap on the error view returns to the loading state before onRetry, so the retry runs
        // with progress shown; nothing here leaves loading again until showContent or showError is
        // called.
        errorView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                showLoading();
                onRetry();
            }
        });

        binding.getRoot().setVisibility(View.GONE);
        setupSearchView();
    }

    /**
     * 初始化SearchView
     */
    private void setupSearchView() {

        // 设置监听
        baseBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // onSearch runs before the NotifyBean carrying the query is posted through
                // RxBusHelper; returning false leaves the SearchView to perform its default submit
                // action.
                onSearch(query);
                // 发送通知刷新页面
                RxBusHelper.post(new NotifyBean("", query));
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * 提供搜索功能用
     */
    protected void onSearch(String query) {

    }

    protected void setupToolbar() {
        // The toolbar's own title display is turned off because setTitle writes into titleTv
        // instead; its navigation button goes through onBackPressed.
        setSupportActionBar(baseBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.back_btn));
        }

        baseBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        baseBinding.toolBar.setTitle("");//标题栏标题置空
        baseBinding.titleTv.setText(title);//显示标题文本
    }


    /**
     * @param title 标题
     */
    public void setRightText(final CharSequence title) {
        baseBinding.titlebarRightTv.setText(title);
    }

    /***
     *
     * @param subtitle 第二标题
     */
    public void setSubText(final CharSequence subtitle) {
        baseBinding.titlebarLeftTv.setText(subtitle);
    }

    public void titleLeftClick(View view) {
        // Closes the activity with finish, unlike the toolbar navigation button, which goes
        // through onBackPressed.
        finish();
    }

    protected void hideBackButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }


    protected void showLoading() {
        // showLoading, showContent and showError each set all three views, so they can be called
        // in any order; the visibility checks only skip calls that would change nothing.
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();//启动进度条加载动画
        }

        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void setToolbarVisibility(int visibility) {
        baseBinding.toolBar.setVisibility(visibility);
    }


    public void showContent() {

        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        // Stopping the animation keeps it from running while the progress view is gone.
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();//关闭进度条加载动画
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Error state: only the error view shows; a tap on it goes back to loading and calls onRetry.
     */
    public void showError() {
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The error state, with the message shown to the user.
     */
    public void showError(String message) {
        showError();
        showToast(message);
    }

    /**
     * 设置右边按钮背景
     */
    public void setRightBackground(int i) {
        // i is a drawable resource id; the right text view is also made visible.
        baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        baseBinding.titlebarRightTv.setBackgroundDrawable(getResources().getDrawable(i));
    }

    /**
     * title right 点击处理
     */
    public void titleRightClick(View v) {
        // Forwards to rightClick, which does nothing unless a subclass overrides it.
        rightClick();
    }

    protected void rightClick() {

    }

    /**
     * 再次加载网络
     */
    protected void onRetry() {

    }

    /**
     * 设置当前状态栏背景
     */
    protected void setupStatusBar() {
        // From KitKat on, llStatusBar becomes a spacer exactly as tall as the status bar, so the
        // rest of the frame starts below the status bar area, which the fullscreen layout flag on
        // Marshmallow and later lets content draw into.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            baseBinding.llStatusBar.setVisibility(View.VISIBLE);
            int statusBarHeight = AppUtils.getStatusBarHeight(this);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) baseBinding.llStatusBar.getLayoutParams();
            params1.height = statusBarHeight;
            baseBinding.llStatusBar.setLayoutParams(params1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//背景色是浅色时 状态栏字体黑色，背景色深色时 状态栏字体白色
        }

        // The content view's padding is reset to zero, so the spacer alone provides the offset.
        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
    }

}
