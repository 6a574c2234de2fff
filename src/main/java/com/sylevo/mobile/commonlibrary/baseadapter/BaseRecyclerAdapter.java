/*
 * Binds a list of items to RecyclerView rows inflated from one data-binding layout, and leaves
 * filling each row to the subclass's convert. onCreateViewHolder builds an ItemViewHolder for
 * layoutId, and that holder's convert calls back into the adapter's convert. onBindViewHolder tags
 * the row with its position, binds it and routes clicks and long clicks to the optional listeners.
 * Every mutator changes data and then calls notifyDataSetChanged, which rebinds the rows and so
 * refreshes their position tags.
 */
package com.sylevo.mobile.commonlibrary.baseadapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, D extends ViewDataBinding> extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {

    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;
    protected int layoutId;

    public abstract void convert(T item, int position, D binding);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns whatever createItemHolder builds, so
        // an override of createItemHolder must keep returning a BaseViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The tag is the position at the last bind, and onClick and onLongClick read it back; the
        // adapter itself is the click listener for every row.
        holder.itemView.setTag(position);
        holder.bind(data.get(position), position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, layoutId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<T> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void add(T t) {
        data.add(t);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list holding t followed by the old items and swaps it in, so a list obtained
     * earlier from getData is emptied and is no longer the adapter's list.
     */
    public void addFirst(T t) {
        List<T> temp = new ArrayList<>();
        temp.add(t);
        if (data != null && data.size() > 0) {
            temp.addAll(data);
            data.clear();
        }
        data = new ArrayList<>();
        data = temp;

        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除指定position的数据
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, e.g. after the items of getData were changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so no click follows it, even when no listener is
        // set.
        return true;
    }

    private class ItemViewHolder extends BaseViewHolder<T, D> {

        ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void convert(T item, int position, D binding) {
            BaseRecyclerAdapter.this.convert(item, position, binding);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


    public T getItem(int position) {
        // Positions past the end give null: with 3 items, position 3 is greater than 2 and returns
        // null. An empty list gives null for every non-negative position, while a negative
        // position reaches data.get and throws.
        return position > data.size() - 1 ? null : data.get(position);
    }

}
