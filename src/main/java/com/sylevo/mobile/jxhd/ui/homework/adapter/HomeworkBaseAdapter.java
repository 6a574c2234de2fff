/*
 * Supplies the row plumbing for swipe-menu homework lists whose rows use the homework_mine_item
 * layout, and leaves only the filling of fields to subclasses through bindItem. createItemView
 * inflates the layout through data binding, wrapViewHolder turns its root view into a
 * HomeworkItemViewHolder, and onBindViewHolder hands that holder to bindHolder. bindHolder reads
 * the element from the inherited items list, passes it through the holder's bindData to bindItem,
 * and makes this adapter the click and long-click listener of every row.
 */
package com.sylevo.mobile.jxhd.ui.homework.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.tzyjy.teacher.R;

public abstract class HomeworkBaseAdapter<T> extends SwipeMenuAdapter {
    @Override
    public RecyclerView.ViewHolder wrapViewHolder(View itemView, int viewType) {
        return this.createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createViewHolder building a HomeworkItemViewHolder for every row.
        this.bindHolder((HomeworkItemViewHolder) holder, position);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.homework_mine_item, parent, false);
        return itemBinding.getRoot();
    }

    public HomeworkItemViewHolder createViewHolder(View itemView, int viewType) {
        return new HomeworkItemViewHolder(itemView);
    }

    /**
     * 绑定HomeworkItemViewHolder
     */
    public void bindHolder(HomeworkItemViewHolder holder, int position) {
        // The position is stored on the row view because this adapter is the one listener for all
        // rows. The element is cast to T without a check, so items must hold T values.
        holder.itemView.setTag(position);
        holder.bindData((T) this.items.get(position));
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    public abstract void bindItem(T item, HomeworkItemViewHolder holder);

    public class HomeworkItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView date;
        public TextView yearMonth;
        public TextView readRate;
        public TextView passState;
        public TextView noReadCount;
        public TextView readRatePrompt;
        public TextView notReadNumPrompt;

        public HomeworkItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.time_date);
            yearMonth =itemView.findViewById(R.id.time_year_month);
            readRate = itemView.findViewById(R.id.read_rate);
            passState = itemView.findViewById(R.id.is_pass);
            noReadCount = itemView.findViewById(R.id.no_read_tv);
            readRatePrompt = itemView.findViewById(R.id.read_rate_prompt);
            notReadNumPrompt = itemView.findViewById(R.id.not_read_num_prompt);
        }

        public void bindData(T data) {
            bindItem(data, this);
        }
    }

}
