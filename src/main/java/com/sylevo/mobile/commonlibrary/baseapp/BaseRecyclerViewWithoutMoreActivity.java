/*
 * Sets up a list with no loading. onCreate inflates recyclerview_base, builds a
 * BaseRecyclerAdapter whose convert and tap callbacks forward to the subclass, and lays the rows
 * out vertically. Unlike in BaseRecyclerViewActivity, taps pass only the position, so the subclass
 * looks the row up itself.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.databinding.RecyclerviewBaseBinding;

/**
 * A list screen on recyclerview_base for rows the screen already holds: no paging, no refresh.
 * Subclasses set the row layout with setItemLayout before super.onCreate, fill rows in convert,
 * answer taps in onItemClick and give the rows to adapter.
 */
public abstract class BaseRecyclerViewWithoutMoreActivity<T, B extends ViewDataBinding> extends BaseActivity<RecyclerviewBaseBinding> {

    protected BaseRecyclerAdapter<T, B> adapter;
    protected int itemLayout;

    /**
     * Call before super.onCreate: the adapter is built there with this row layout.
     */
    protected void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recyclerview_base);
        // Built while the subclass's super.onCreate call runs, so itemLayout must already hold the
        // row layout.
        adapter = new BaseRecyclerAdapter<T, B>(itemLayout) {
            @Override
            public void convert(T item, int position, B itemBinding) {
                BaseRecyclerViewWithoutMoreActivity.this.convert(item, position, itemBinding);
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BaseRecyclerViewWithoutMoreActivity.this.onItemClick(position);
            }
        });
        binding.baseRv.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRv.setAdapter(adapter);
        // Nothing is loaded here, so the page is shown at once; the subclass fills adapter
        // afterwards.
        showContent();
    }

    public abstract void convert(T item, int position, B itemBinding);

    public abstract void onItemClick(int position);
}
