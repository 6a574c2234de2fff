// Stand-in for com.kelin.scrollablepanel.library.PanelAdapter (ScrollablePanel is not served).
// Written from its caller (ClassTableAdapter).
package com.kelin.scrollablepanel.library;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /** View type of the cell at (row, column). */
    public int getItemViewType(int row, int column) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /** Fills the holder of the cell at (row, column). */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);
}
