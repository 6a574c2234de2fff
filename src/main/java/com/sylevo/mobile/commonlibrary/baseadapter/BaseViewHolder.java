/*
 * Row holder that inflates a data-binding layout into itemView and, on each bind, lets the
 * subclass fill the binding through convert before pending bindings are flushed.
 */
package com.sylevo.mobile.commonlibrary.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // The root is inflated without attaching, since RecyclerView adds rows itself; getBinding
        // then recovers the binding created for that root.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    public void bind(T item, int position) {
        // convert fills the binding before binding.executePendingBindings() is called.
        convert(item, position, binding);
        binding.executePendingBindings();
    }

    public abstract void convert(T item, int position, D binding);

}
