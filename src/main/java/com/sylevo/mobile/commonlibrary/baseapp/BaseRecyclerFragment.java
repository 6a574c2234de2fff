/*
 * Base fragment for a paged list in an XRecyclerView. Subclasses supply an item layout id, bind
 * each item and load data in onFirstVisible. Pull-down resets pageNumber to 1 and pull-up raises
 * it; each sets loadMode and then calls onFirstVisible. showData and handleError both end in
 * finishLoading, which closes the indicator that matches loadMode. Page 1 replaces the list and
 * later pages append to it.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * T is the item type and D the data binding of the item layout; the fragment's own layout binding
 * is fixed to XrecyclerviewBaseBinding.
 */
public abstract class BaseRecyclerFragment<T, D extends ViewDataBinding> extends BaseFragment<XrecyclerviewBaseBinding> {

    /**
     * Page to request, starting at 1. onRefresh resets it, onLoadMore raises it, and handleError
     * lowers it again after a failed load-more.
     */
    protected int pageNumber = 1;
    /**
     * Starts at 1 and is compared with AppState's mode constants in finishLoading and handleError,
     * so a value matching none of them closes no indicator.
     */
    protected int loadMode = 1;//加载模式：下拉刷新，上拉加载，正常加载
    /**
     * Null until onActivityCreated runs initRecyclerView.
     */
    protected BaseRecyclerAdapter<T, D> adapter;
    protected int itemLayoutId;

    @Override
    public int getLayoutId() {
        return R.layout.xrecyclerview_base;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecyclerView reads binding and itemLayoutId, so both must be in place by the time
        // this runs.
        initRecyclerView();
    }

    /**
     * Must be called before onActivityCreated, because the int is copied into the adapter there
     * and a later change does not reach it.
     */
    protected void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        // The anonymous adapter forwards each convert call to onBindItem, so subclasses bind items
        // without subclassing the adapter.
        adapter = new BaseRecyclerAdapter<T, D>(itemLayoutId) {
            @Override
            public void convert(T item, int position, D itemBinding) {
                onBindItem(item, position, itemBinding);
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadMode = AppState.PULLDOWN_MODE;
                // onFirstVisible is the single load entry point; pageNumber and loadMode, set just
                // above, tell it which page to fetch.
                onFirstVisible();
            }

            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2, load-more asks for page 3. If that fails,
                // handleError brings the counter back to 2, so the next pull asks for page 3
                // again.
                pageNumber++;
                loadMode = AppState.PULLUP_MODE;
                onFirstVisible();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Turns the clicked position into its data item before calling the subclass hook.
                BaseRecyclerFragment.this.onItemClick(adapter.getItem(position), position);
            }
        });
    }

    /**
     * 数据加载完成
     */
    public void finishLoading() {
        //隐藏加载中页面
        if (loadMode == AppState.LOAD_MODE) {
            progressBar.setVisibility(View.GONE);
        }
        //下拉刷新完成隐藏下拉刷新
        else if (loadMode == AppState.PULLDOWN_MODE) {
            binding.recyclerView.refreshComplete();
        }
        //上拉加载完成隐藏上拉加载
        else if (loadMode == AppState.PULLUP_MODE) {
            binding.recyclerView.loadMoreComplete();
        }
    }

    /**
     * 展示页面
     *
     * @param list
     */
    public void showData(List<T> list) {
        showContent();
        // On page 1 the old items are cleared first, so a refresh replaces the list while later
        // pages append to it.
        if (pageNumber == 1 && adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.clear();
        }
        // A null or empty list adds nothing, yet the adapter is still notified and loading still
        // finishes.
        if (list != null && list.size() > 0) {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Example: a refresh that returns an empty list leaves the adapter empty, so the no-data
        // toast appears; an empty page 3 shows no toast.
        if (pageNumber == 1 && (adapter == null || adapter.getData() == null || adapter.getData().size() == 0)) {
            // The toast is shown only while the fragment is visible to the user.
            if (getUserVisibleHint()) {
                showToast(getResources().getString(R.string.no_data));
            }
        }
        // Runs last, so the indicator closes only after the list has changed.
        finishLoading();
    }

    @Override
    public void handleError(Throwable e) {
        showToast(getString(R.string.failure));
        if (loadMode == AppState.PULLUP_MODE) {
            // Undoes the increment from onLoadMore, so pageNumber again names the last page that
            // loaded.
            pageNumber--;
        }
        finishLoading();
    }

    /**
     * 施加数据到View
     *
     * @param t        数据
     * @param position 位置
     * @param binding  ViewDataBinding
     */
    public abstract void onBindItem(T t, int position, D binding);

    /**
     * Item点击监听
     *
     * @param t        数据
     * @param position 位置
     */
    public abstract void onItemClick(T t, int position);

    /**
     * 重写父类方法
     */
    @Override
    public abstract void onFirstVisible();

}
