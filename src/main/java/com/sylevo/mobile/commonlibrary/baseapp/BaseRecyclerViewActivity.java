/*
 * Drives a paged list. onCreate sets up the adapter, the pull listeners and the layout, then
 * starts the first load. Every load goes through loadData, with the page number in page and the
 * kind of load in loadType. The subclass answers with onDataLoaded on success or handleError on
 * failure. Both close the loading dialog, stop whichever indicator the load showed and show the
 * page.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;

import java.util.List;

/**
 * A paged list screen on xrecyclerview_base. Subclasses set the row layout with setItemLayout
 * before super.onCreate, fill rows in convert, answer taps in onItemClick and fetch the page held
 * in page in loadData, handing the rows to onDataLoaded. Pull-down refresh reloads page 1
 * (loadType pageSizeLarge), pull-up asks for the next page (loadType retryCount); the first load
 * and a search run with loadType loadMode.
 */
public abstract class BaseRecyclerViewActivity<T, B extends ViewDataBinding> extends BaseActivity<XrecyclerviewBaseBinding> {

    protected BaseRecyclerAdapter<T, B> adapter;
    protected int itemLayout;
    protected int page = 1;
    protected int loadType = AppState.loadMode;
    /**
     * Search text from the title bar's search view; empty for none.
     */
    protected String keyword = "";
    /**
     * Shown when the first page comes back empty.
     */
    protected String emptyText;

    /**
     * Call before super.onCreate: the adapter is built there with this row layout.
     */
    protected void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xrecyclerview_base);
        adapter = createAdapter();
        // The adapter is set here and again by initAdapter through setupSearchView; the second
        // call reuses it because it is already non-null.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadType = AppState.pageSizeLarge;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the load; if the load fails, handleError lowers it back so
                // the next pull-up asks for the same page.
                page++;
                loadType = AppState.retryCount;
                loadData();
            }
        });
        setupSearchView();
        loadData();
    }

    private BaseRecyclerAdapter<T, B> createAdapter() {
        BaseRecyclerAdapter<T, B> recyclerAdapter = new BaseRecyclerAdapter<T, B>(itemLayout) {
            @Override
            public void convert(T item, int position, B itemBinding) {
                BaseRecyclerViewActivity.this.convert(item, position, itemBinding);
            }
        };
        recyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the row through the adapter field, which is assigned as soon as
                // createAdapter returns, before any tap can arrive.
                BaseRecyclerViewActivity.this.onItemClick(adapter.getItem(position), position);
            }
        });
        return recyclerAdapter;
    }

    /**
     * Lays out the list; a vertical list unless a subclass lays it out otherwise.
     */
    protected void setupSearchView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    /**
     * Puts the adapter on the list.
     */
    protected void initAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A search from the title bar reloads from page 1 with the query as keyword.
     */
    @Override
    protected void onSearch(String query) {
        // A null query counts as no search. The loadMode type means stopRefresh ends no indicator
        // for this load.
        keyword = query == null ? "" : query;
        page = 1;
        loadType = AppState.loadMode;
        loadData();
    }

    /**
     * Fetches the rows of page.
     */
    public abstract void loadData();

    public abstract void convert(T item, int position, B itemBinding);

    public abstract void onItemClick(T item, int position);

    /**
     * Shows the rows of a loaded page: page 1 replaces the list, later pages are appended.
     */
    public void onDataLoaded(List<T> list) {
        DialogUtils.dismissLoadingDialog(); // a loadMode load showed it
        showContent();
        stopRefresh();
        if (page == 1) {
            adapter.clear();
        }
        if (list != null && list.size() > 0) {
            adapter.addAll(list);
        }
        // Checks the adapter rather than list, so an empty page 1 first empties the list and then
        // warns. For example, a search with no matches clears the old rows and shows emptyText, or
        // no_data when emptyText is empty.
        if (page == 1 && adapter.getData().size() == 0) {
            showToast(TextUtils.isEmpty(emptyText) ? getString(R.string.no_data) : emptyText);
        }
    }

    /**
     * Ends the pull-down or pull-up indicator of the current load.
     */
    protected void stopRefresh() {
        // A loadMode load (the first load or a search) matches neither branch, since it showed no
        // pull indicator.
        if (loadType == AppState.pageSizeLarge) {
            binding.recyclerView.refreshComplete();
        } else if (loadType == AppState.retryCount) {
            binding.recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Example: rows of pages 1 to 3 are shown, and a pull-up sets page to 4 and fails. page
        // drops back to 3, and the next pull-up asks for 4 again.
        if (loadType == AppState.retryCount && page > 1) {
            page--;
        }
        DialogUtils.dismissLoadingDialog();
        stopRefresh();
        // The page is shown rather than the error view, so rows already loaded stay visible; a
        // failed first load leaves an empty list.
        showContent();
        showToast(getString(R.string.failure));
    }
}
