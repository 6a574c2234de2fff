/*
 * Backs the spinner with a plain List and answers the count and both item lookups straight from
 * it. The caller's list is kept by reference, not copied, and positions outside 0..size-1 make
 * List.get throw.
 */
package com.sylevo.mobile.commonlibrary.commonwidget.nicespinner;

import android.content.Context;

import java.util.List;

public class ListSpinnerAdapter<T> extends BaseSpinnerAdapter {
    private final List<T> items;

    public ListSpinnerAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }
}
