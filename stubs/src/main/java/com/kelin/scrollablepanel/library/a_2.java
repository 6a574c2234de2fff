// Stand-in for com.kelin.scrollablepanel.library.PanelAdapter (ScrollablePanel is not served),
// under the name its caller (ClassTableAdapter) extends: a_2. Written from that caller:
// a() = getRowCount, b() = getColumnCount, a(row, column) = getItemViewType,
// a(parent, viewType) = onCreateViewHolder, a(holder, row, column) = onBindViewHolder.
package com.kelin.scrollablepanel.library;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class a_2 {

    /** Row count. */
    public abstract int a();

    /** Column count. */
    public abstract int b();

    /** View type of the cell at (row, column). */
    public int a(int row, int column) {
        return 0;
    }

    /** Creates a holder for a cell of viewType. */
    public abstract RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

    /** Fills the holder of the cell at (row, column). */
    public abstract void a(RecyclerView.ViewHolder holder, int row, int column);
}
