/*
 * Provides a paged list fragment whose rows swipe open to a single delete button; a successful
 * delete removes the row. setupRecyclerView runs from onActivityCreated. It has the subclass build
 * the adapter, then wires the swipe menu, the FAB, item clicks and the pull-to-refresh and
 * load-more callbacks, and starts the first load. Every load path (first load, refresh, load more
 * and an RxBus NotifyBean) sets pageIndex and loadType and then calls the subclass's
 * onFirstVisible. finishLoading later reads loadType to stop the matching indicator. Deleting
 * sends a SOAP envelope and handles the reply on the main thread.
 */
package com.sylevo.mobile.jxhd.ui.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.basebean.NotifyBean;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.Closeable;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.SwipeMenuItemClickListener;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.touch.OnItemMovementListener;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenu;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuCreator;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuItem;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.SwipeRecyclerviewSearchBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.TokenUserDeleteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 侧滑删除基类
 * 简单的侧滑后建删除使用基类
 */

public abstract class BaseSwipeRecyclerFragment<T, VH extends RecyclerView.ViewHolder>
        extends BaseFragment<SwipeRecyclerviewSearchBinding> {
    /**
     * Page size for subclasses' list requests; this class never changes it.
     */
    protected int pageSize = 10;
    /**
     * Page numbers start at 1. Refresh and a NotifyBean reset it to 1, and each load more adds
     * one, so a refresh followed by two load-mores leaves it at 3.
     */
    protected int pageIndex = 1;
    /**
     * Tells finishLoading which indicator to stop. It holds AppState.loadMode, AppState.pageSize
     * or AppState.retryCount, set just before each onFirstVisible call.
     */
    protected int loadType = 1;
    /**
     * schoolId, classId and searchKey are read by deleteItem when it builds the request; nothing
     * in this class assigns them.
     */
    protected String schoolId;
    protected String classId;
    protected String searchKey;
    protected boolean swipeEnabled = true;
    protected SwipeMenuAdapter<T, VH> adapter;
    protected FloatingActionButton fab;

    /**
     * Holds the NotifyBean subscription from onCreate and is disposed in onDestroy. Per RxJava,
     * anything added after that is disposed at once.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables2 = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Latest notify_message from a NotifyBean; null until the first one arrives.
     */
    protected String notifyMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lives from onCreate to onDestroy, and each NotifyBean triggers a fresh
        // first-page load. That load finishes in loading-dialog style, because loadType is set to
        // loadMode.
        RxBusHelper.subscribe(NotifyBean.class, disposables2, new RxBusHelper.RxCallback<NotifyBean>() {
            @Override
            public void onNext(NotifyBean t) {
                notifyMessage = t.notify_message;
                pageIndex = 1;
                loadType = AppState.loadMode;
                onFirstVisible();
            }

            // Errors from the bus are ignored.
            @Override
            public void onError(ErrorBean errorBean) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables2.isDisposed()) {
            disposables2.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.swipe_recyclerview_search;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Order matters here. initAdapter must assign adapter first, because setAdapter and
     * setOnItemClickListener below dereference it. It also runs before the swipeEnabled check, so
     * a subclass can turn swiping off inside it.
     */
    protected void setupRecyclerView() {
        initAdapter();
        // The first load ends like a NotifyBean reload: finishLoading dismisses the dialog and
        // hides progressBar.
        loadType = AppState.loadMode;
        fab = binding.addFab;
        fab.setOnClickListener(this::onFabClick);
        // swipeEnabled is read once here to install the menu creator, but getSwipeFlags reads it
        // again on every swipe.
        if (swipeEnabled) {
            binding.baseXrv.setSwipeMenuCreator(swipeMenuCreator);
        }
        binding.baseXrv.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        binding.baseXrv.setOnItemMovementListener(itemMovementListener);
        binding.baseXrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.baseXrv.setAdapter(adapter);
        binding.baseXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Within this class, refresh and load more use AppState.pageSize and
                // AppState.retryCount only as markers that finishLoading matches.
                loadType = AppState.pageSize;
                onFirstVisible();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadType = AppState.retryCount;
                onFirstVisible();
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        firstLoadStarted();
        onFirstVisible();
    }

    void onFabClick(View v) {
        onAdd();
    }

    void onItemClick(View view, int position) {
        onItemSelected(adapter.getItem(position), position);
    }

    /**
     * Does nothing by default; the FAB reaches it through onFabClick.
     */
    public void onAdd() {

    }

    public abstract void onItemSelected(T item, int position);

    public abstract void initAdapter();

    @Override
    public abstract void onFirstVisible();

    /**
     * Any menu item, whatever its position or swipe direction, closes the open menu and then
     * deletes that row; swipeMenuCreator adds only one item.
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.closeMenu();
            deleteItem(adapterPosition);
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The button's width is the item_height dimension converted to pixels.
            int height = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMovementListener itemMovementListener = new OnItemMovementListener() {
        @Override
        public int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // No drag flags, so rows cannot be dragged to reorder them.
            return 0;
        }

        @Override
        public int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (!swipeEnabled) {
                return 0;
            } else {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so a horizontal list swipes
                    // up or down. The vertical list set up in setupRecyclerView swipes left or
                    // right. GridLayoutManager extends LinearLayoutManager, so it takes this
                    // branch too.
                    return ((LinearLayoutManager) layoutManager).getOrientation() == 0
                            ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                // Any other layout manager gets no swipe at all.
                return 0;
            }
        }
    };

    /**
     * The branches are tested in order, so if two of these AppState values were equal the earlier
     * branch would win. A loadType that matches none of them does nothing.
     */
    public void finishLoading() {
        if (loadType == AppState.loadMode) {
            DialogUtils.dismissLoadingDialog();
            progressBar.setVisibility(View.GONE);
        } else if (loadType == AppState.pageSize) {
            binding.baseXrv.refreshComplete();
        } else if (loadType == AppState.retryCount) {
            binding.baseXrv.loadMoreComplete();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // The toast shows the failure string followed by the throwable's toString.
        showToast(getString(R.string.failure) + throwable.toString());
    }

    /**
     * The request carries schoolId, classId and searchKey; subclasses first set classId to the row id.
     * position is used only to remove the row afterwards. A null or empty searchKey is sent as an
     * empty string.
     */
    public void deleteItem(int position) {
        // This dialog is dismissed on both paths: in the error handler below, or at the start of
        // handleDeleteResponse.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        TokenUserDeleteRequest deleteFile = new TokenUserDeleteRequest();
        // The token is sent as an empty string; userId is the stored username.
        deleteFile.token = "";
        deleteFile.userId = AppConfig.getUsername(getActivity());
        deleteFile.moduleId = schoolId;
        deleteFile.deleteId = classId;
        if (!TextUtils.isEmpty(searchKey)) {
            deleteFile.deleteType = searchKey;
        } else {
            deleteFile.deleteType = "";
        }
        soapBody.deleteFile = deleteFile;
        soapEnvelope.body = soapBody;
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // toasts and the adapter change must happen.
        addDisposable(RetrofitClient
                .getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDeleteResponse(position, result), throwable -> {
                    DialogUtils.dismissLoadingDialog();
                    handleError(throwable);
                }));
    }

    /**
     * Forwards to handleDeleteResponse with the two arguments swapped.
     */
    void onDeleteResponse(int position, ResponseEnvelope result) throws Exception {
        handleDeleteResponse(result, position);
    }

    private void handleDeleteResponse(ResponseEnvelope result, int position) {
        DialogUtils.dismissLoadingDialog();
        // A null envelope only dismisses the dialog and shows no toast.
        if (result != null) {
            String response = result.body.deleteFileResponse.deleteFileReturn.value;
            // The reply's inner value is a JSON string, which is parsed into UserInfo.
            UserInfo userInfo = JsonUtils.fromJson(response, UserInfo.class);
            if (userInfo != null) {
                // Only a value of exactly "000" removes the row. position was captured when the
                // delete started, so it must still point to the same row.
                // It is one past the row's index in the adapter.
                if (!TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                    adapter.removeItem(position - 1);
                    showToast(getString(R.string.delete_file_success));
                } else {
                    showToast(getString(R.string.failure));
                }
            } else {
                // A reply that does not parse to a UserInfo also counts as a failure.
                showToast(getString(R.string.failure));
            }
        }
    }
}
