/*
 * Binds notice rows for a swipe-menu RecyclerView. Each row is inflated through data binding and
 * wrapped in a NoticeViewHolder. On each bind, the NoticeItem at that position fills the title,
 * publisher, unread count, read rate and publish date. Clicks and long clicks on every row go to
 * this adapter, with the row position kept as the view tag.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.NoticeListResponse;

import java.util.List;

public class NoticeAdapter extends SwipeMenuAdapter<NoticeListResponse.NoticeItem, RecyclerView.ViewHolder> {

    /**
     * Stores the caller's list and context in fields inherited from SwipeMenuAdapter; rows are
     * later read from that same list object.
     */
    public NoticeAdapter(Context context, List<NoticeListResponse.NoticeItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // 创建Item布局。
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.class_notice_item, parent, false).getRoot();
    }

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View view, int viewType) {
        // Delegates to the View-taking createViewHolder overload below, so every holder made here
        // is a NoticeViewHolder, which the cast in onBindViewHolder relies on.
        return createViewHolder(view,viewType);
    }

    public NoticeViewHolder createViewHolder(View view,int viewType){
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindNoticeHolder((NoticeViewHolder) holder, position);
    }

    /**
     * 绑定ViewHolder
     */
    public void bindNoticeHolder(NoticeViewHolder holder, final int position){
        // The superclass bind runs first. The tag then records the position, so the single
        // listener (this adapter) can tell which row was hit.
        super.onBindViewHolder(holder,position);
        holder.itemView.setTag(position);
        holder.bindData(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private TextView publisherView;
        private TextView unreadView;
        private TextView readRateView;
        private TextView yearMonthView;
        private TextView dateView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            publisherView = (TextView) itemView.findViewById(R.id.publisher_tv);
            unreadView = (TextView) itemView.findViewById(R.id.no_read_tv);
            readRateView = (TextView) itemView.findViewById(R.id.read_rate);
            yearMonthView = (TextView) itemView.findViewById(R.id.time_year_month);
            dateView = (TextView) itemView.findViewById(R.id.time_date);
        }

        public void bindData(int position){
            NoticeListResponse.NoticeItem item = (NoticeListResponse.NoticeItem) items.get(position);

            // A notice with either flag equal to "1" gets a red title, any other a black one. Both
            // branches set the color because a recycled row keeps the color of the notice it
            // showed before.
            if (item.urgentFlag.equals("1") || item.importantFlag.equals("1")) {
                this.titleView.setTextColor(context.getResources().getColor(R.color.notice_red_color));
            } else {
                this.titleView.setTextColor(context.getResources().getColor(R.color.black));
            }
            this.titleView.setText(item.title);
            this.publisherView.setText(item.publisher);
            this.unreadView.setText(item.unreadCount);
            this.readRateView.setText(item.readRate);

            this.readRateView.setTextColor(context.getResources().getColor(R.color.notice_red_color));
            this.yearMonthView.setTextColor(context.getResources().getColor(R.color.notice_red_color));
            this.dateView.setTextColor(context.getResources().getColor(R.color.notice_red_color));
            this.unreadView.setTextColor(context.getResources().getColor(R.color.notice_red_color));
            // publishTime is cut by position: characters 0 to 6 go to the year-month view and 8 to
            // 9 to the day view, so a non-empty value must be at least ten characters long. When
            // it is empty, both date views keep whatever text the recycled row last held.
            if (!TextUtils.isEmpty(item.publishTime)) {
                this.yearMonthView.setText(item.publishTime.substring(0, 7));
                this.dateView.setText(item.publishTime.substring(8, 10));
            }
        }
    }
}
