// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (the XRecyclerView library is not served).
// Written from its callers: a RecyclerView with pull-to-refresh and load-more callbacks, header
// views shown above the caller's rows.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /**
     * Refresh and load-more callbacks.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;

    private final List<View> headerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isRefreshing;
    private boolean isNoMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private final TextView refreshHeader;
    private final TextView footerView;
    private float lastY = -1;
    private float pulled;
    private final float pullThreshold;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + wrapAdapter.headersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.headersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.headersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + wrapAdapter.headersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapAdapter.notifyDataSetChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        refreshHeader = makeStateView(context, "正在刷新...");
        footerView = makeStateView(context, "正在加载...");
    }

    private static TextView makeStateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(0, pad, 0, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        view.setVisibility(View.GONE);
        return view;
    }

    /** Shows or folds away the refresh header or the footer (a folded one takes no height). */
    private static void showState(View view, boolean shown) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        view.setLayoutParams(lp);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            showState(footerView, false);
        }
    }

    /**
     * Only stored. The refresh header and footer here are plain text views. The library's
     * ArrowRefreshHeader and LoadingMoreFooter draw a progress indicator in the chosen style.
     */
    public void setRefreshProgressStyle(int style) {
        this.refreshProgressStyle = style;
    }

    /** Spelled as the callers spell it. */
    public void setLaodingMoreProgressStyle(int style) {
        this.loadingMoreProgressStyle = style;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        footerView.setText(noMore ? "没有更多了" : "正在加载...");
        showState(footerView, noMore);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        showState(refreshHeader, false);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (!isNoMore) {
            showState(footerView, false);
        }
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    /** Starts a refresh as a pull would: shows the refresh header and calls onRefresh. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null && !isRefreshing) {
            isRefreshing = true;
            showState(refreshHeader, true);
            scrollToPosition(0);
            loadingListener.onRefresh();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            try {
                wrapAdapter.adapter.unregisterAdapterDataObserver(dataObserver);
            } catch (IllegalStateException ignored) {
                // was not registered
            }
        }
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /** Returns the caller's adapter, not the wrapper that adds the headers. */
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.adapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadingListener != null && loadingMoreEnabled
                && !isLoadingData && !isRefreshing && !isNoMore && wrapAdapter != null) {
            LayoutManager layoutManager = getLayoutManager();
            // the last of the caller's rows (the folded footer after it takes no room)
            int lastVisible = lastVisiblePosition(layoutManager);
            if (layoutManager != null && layoutManager.getChildCount() > 0
                    && lastVisible >= wrapAdapter.getItemCount() - 2
                    && wrapAdapter.getItemCount() > layoutManager.getChildCount()) {
                isLoadingData = true;
                footerView.setText("正在加载...");
                showState(footerView, true);
                loadingListener.onLoadMore();
            }
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : positions) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }

    private boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float delta = e.getRawY() - lastY;
                lastY = e.getRawY();
                // The pull is only summed here, and the refresh header stays folded while the
                // finger moves. In the library, the header's visible height follows the finger as
                // the user pulls.
                if (isAtTop() && pullRefreshEnabled && !isRefreshing) {
                    pulled = Math.max(0, pulled + delta);
                }
                break;
            default:
                lastY = -1;
                // A refresh starts only on release, once more than 60dp has been pulled at the
                // top. The library's header instead sets its state from its own height while the
                // user pulls.
                if (pulled > pullThreshold && isAtTop()) {
                    pulled = 0;
                    refresh();
                }
                pulled = 0;
                break;
        }
        return super.onTouchEvent(e);
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the refresh header and the header views above the caller's rows and the load-more
     * footer below them.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int headersCount() {
            return 1 + headerViews.size();
        }

        @Override
        public int getItemCount() {
            return headersCount() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < headersCount()) {
                return HEADER_INIT_INDEX + position - 1;
            }
            int inner = position - headersCount();
            if (inner < adapter.getItemCount()) {
                int type = adapter.getItemViewType(inner);
                if (type >= TYPE_REFRESH_HEADER && type < HEADER_INIT_INDEX + headerViews.size()) {
                    throw new IllegalStateException("XRecyclerView reserves view types 10000 and above");
                }
                return type;
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int inner = position - headersCount();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                return adapter.getItemId(inner);
            }
            return NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                detach(refreshHeader);
                return new SimpleHolder(refreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                detach(footerView);
                return new SimpleHolder(footerView);
            }
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + headerViews.size()) {
                View header = headerViews.get(viewType - HEADER_INIT_INDEX);
                detach(header);
                if (!(header.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                    ViewGroup.LayoutParams lp = header.getLayoutParams();
                    header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
                }
                return new SimpleHolder(header);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        private void detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inner = position - headersCount();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int inner = position - headersCount();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup inner = gridManager.getSpanSizeLookup();
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int innerPos = position - headersCount();
                        if (innerPos < 0 || innerPos >= adapter.getItemCount()) {
                            return gridManager.getSpanCount();
                        }
                        return inner == null ? 1 : inner.getSpanSize(innerPos);
                    }
                });
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewAttachedToWindow(holder);
            } else {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
