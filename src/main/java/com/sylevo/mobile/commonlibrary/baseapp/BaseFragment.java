/*
 * Builds the fragment's view from fragment_base with the subclass layout inside. In
 * onActivityCreated it wires the progress and error views and hides the page. The state methods
 * toggle the three views, touching each only when its visibility would change. The visibility hint
 * and onResume work together so that onFirstVisible runs at most once, only after the view exists
 * and while the fragment is both resumed and visible. Subscriptions handed to addDisposable are
 * disposed together in onDestroy.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.FragmentBaseBinding;
import com.sylevo.mobile.commonlibrary.util.DebouncedClickListener;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Wraps the layout of getLayoutId inside fragment_base, which adds a loading view and an error
 * view; the page stays hidden until showContent. A fragment shown in a ViewPager gets
 * onFirstVisible the first time its page is shown; other fragments call it themselves.
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends RxFragment {

    protected SV binding;
    protected FragmentBaseBinding baseBinding;
    protected LinearLayout progressBar;
    private View errorView;
    private AnimationDrawable progressAnimation;

    /**
     * True until onFirstVisible has been dispatched or firstLoadStarted has been called; it is
     * never set back, so later visits to the page do not reload.
     */
    private boolean firstVisible = true;
    /**
     * Set only by setUserVisibleHint, which ViewPager adapters call. A fragment outside a
     * ViewPager keeps it false, so onResume never dispatches for it.
     */
    private boolean visibleHintSet = false;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * @return the layout of the page
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame is inflated against container for its layout params but not attached; the page
        // is inflated with no parent and then given params that fill the frame.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        baseBinding.container.addView(binding.getRoot());
        return baseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These views and progressAnimation are null until here, so showLoading, showContent and
        // showError must not be called earlier.
        progressBar = baseBinding.llProgressBar;
        errorView = baseBinding.llErrorRefresh;
        progressAnimation = (AnimationDrawable) baseBinding.imgProgress.getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        errorView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                showLoading();
                onRetry();
            }
        });
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHintSet = true;
        // When the page is selected before the fragment is resumed, nothing happens here and
        // onResume dispatches instead. For example, a true hint arrives while isResumed is false,
        // and onResume later sees visibleHintSet and the true hint and calls dispatchFirstVisible.
        if (isVisibleToUser && isResumed()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleHintSet && getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    private void dispatchFirstVisible() {
        // The binding check keeps onFirstVisible from running before onCreateView has built the
        // page.
        if (firstVisible && binding != null) {
            firstVisible = false;
            onFirstVisible();
        }
    }

    /**
     * For a page that starts its first load itself: onFirstVisible is then not called from here.
     */
    protected void firstLoadStarted() {
        firstVisible = false;
    }

    /**
     * The first load of the page's data.
     */
    protected void onFirstVisible() {
    }

    /**
     * Called from the error view, after showLoading.
     */
    protected void onRetry() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription, so callbacks of requests still running do not
        // reach a destroyed fragment; the container stays usable.
        disposables.clear();
    }

    protected void showLoading() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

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
     * Keeps the subscription until the fragment is destroyed.
     */
    protected void addDisposable(Disposable disposable) {
        // Null or already disposed subscriptions are not kept, since nothing is left to cancel.
        if (disposable != null && !disposable.isDisposed()) {
            disposables.add(disposable);
        }
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * The common answer to a failed request: closes the loading dialog and tells the user.
     */
    public void handleError(Throwable throwable) {
        // The throwable is ignored: every failure shows the same string, and the page state is
        // left as it was.
        DialogUtils.dismissLoadingDialog();
        showToast(getString(R.string.failure));
    }

    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        // Built with getActivity(), so the fragment must be attached when this runs.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
