/*
 * Wraps an existing ListAdapter so a spinner can show its items. Count and items are read through
 * on every call rather than copied, so changes in the wrapped adapter appear at once.
 */
package com.sylevo.mobile.commonlibrary.commonwidget.nicespinner;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * Shows the items of any ListAdapter in a NiceSpinner.
 */
public class AdapterSpinnerAdapter extends BaseSpinnerAdapter {
    private final ListAdapter baseAdapter;

    public AdapterSpinnerAdapter(Context context, ListAdapter baseAdapter) {
        super(context);
        this.baseAdapter = baseAdapter;
    }

    @Override
    public int getCount() {
        return baseAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return baseAdapter.getItem(position);
    }

    /**
     * Returns exactly what getItem returns for the same position; the wrapped adapter holds all
     * item data.
     */
    @Override
    public Object getItemAt(int position) {
        return baseAdapter.getItem(position);
    }
}
