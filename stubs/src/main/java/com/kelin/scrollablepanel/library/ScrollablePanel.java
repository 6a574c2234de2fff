// Stand-in for com.kelin.scrollablepanel.library.ScrollablePanel (ScrollablePanel is not served).
// Written from its callers (ClassTableActivity, PersonTableActivity): a table of rows and columns
// whose cells the adapter (PanelAdapter) creates and fills; it scrolls both
// ways. setPanelAdapter lays the table out, refresh() fills it again from the adapter.
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

public class ScrollablePanel extends FrameLayout {

    private final GridLayout table;
    private PanelAdapter panelAdapter;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        table = new GridLayout(context);
        table.setUseDefaultMargins(false);
        horizontal.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        vertical.addView(horizontal, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        refresh();
    }

    /** Builds every cell again from the adapter. */
    public void refresh() {
        table.removeAllViews();
        if (panelAdapter == null) {
            return;
        }
        int rows = panelAdapter.getRowCount();
        int columns = panelAdapter.getColumnCount();
        table.setRowCount(Math.max(rows, 1));
        table.setColumnCount(Math.max(columns, 1));
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Every cell is created and bound once, up front, with no view recycling, unlike
                // the library's panel, which binds cells as they scroll into view and keeps the
                // first row and first column pinned while the rest scrolls; here the whole grid
                // scrolls as one.
                RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(table, panelAdapter.getItemViewType(row, column));
                panelAdapter.onBindViewHolder(holder, row, column);
                View cell = holder.itemView;
                ViewGroup.LayoutParams source = cell.getLayoutParams();
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(row, GridLayout.FILL),
                        GridLayout.spec(column, GridLayout.FILL));
                if (source != null) {
                    lp.width = source.width;
                    lp.height = source.height;
                    if (source instanceof MarginLayoutParams) {
                        MarginLayoutParams margins = (MarginLayoutParams) source;
                        lp.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                    }
                }
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                table.addView(cell, lp);
            }
        }
    }
}
