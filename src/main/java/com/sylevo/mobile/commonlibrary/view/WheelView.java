/*
 * Shows a list of strings as a vertical wheel that is 2*offset+1 rows tall, with the highlighted
 * row always in the middle. setItems builds one TextView per item, plus offset blank rows at each
 * end, so item k sits at scroll position k*itemHeight. onScrollChanged recolours the rows as that
 * position moves. On touch release, snapToSelection rounds the position to the nearest item,
 * animates there and notifies the listener. selectedIndex, itemHeight and offset are shared by all
 * of these, so setOffset has to come before setItems.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: offset rows above and below the chosen one; scrolling snaps to a row
 * and reports it to the OnWheelViewListener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex index of the item in the list given to setItems
         */
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows before and after the items, which is also the number of rows shown
     * above and below the middle one.
     */
    private int offset = 1;
    /**
     * Height of one row in pixels, measured once from the first row created. It stays 0 until
     * then, which turns off both the fixed height and the index arithmetic.
     */
    private int itemHeight = 0;
    private int selectedIndex = 0;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        // Leading blank rows let the first item reach the middle of the wheel at scroll 0; the
        // trailing ones do the same for the last item.
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        refreshColors();
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Every row gets the same text size and padding, so the first row's measured height stands
        // for all rows.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // Fixes the height to whole rows: with offset 1 and a 100 px row, the wheel is 300 px
            // tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Chooses the item at position (misspelt as the callers name it).
     */
    public void setSeletion(final int position) {
        // Clamps the position into the list; an empty list gives 0.
        selectedIndex = Math.max(0, Math.min(position, Math.max(0, items.size() - 1)));
        refreshColors();
        // Posted so the scroll runs after layout, when the content is tall enough to scroll to the
        // row.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0 && !items.isEmpty()) {
            // Rounds to the nearest row: with itemHeight 100, t 130 gives index 1 and t 160 gives
            // index 2. The clamp keeps overscroll from leaving the list.
            int index = Math.max(0, Math.min(items.size() - 1, Math.round((float) t / itemHeight)));
            if (index != selectedIndex) {
                selectedIndex = index;
                refreshColors();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Also snaps on cancel, so the wheel never comes to rest between two rows.
            snapToSelection();
        }
        return handled;
    }

    private void snapToSelection() {
        if (items.isEmpty() || itemHeight == 0) {
            return;
        }
        selectedIndex = Math.max(0, Math.min(items.size() - 1, Math.round((float) getScrollY() / itemHeight)));
        // The listener is called on every release, even when the chosen item is unchanged.
        smoothScrollTo(0, selectedIndex * itemHeight);
        refreshColors();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // The children start with offset blank rows, so item selectedIndex is child
            // selectedIndex + offset. With offset 1 and selectedIndex 2, child 3 is highlighted.
            tv.setTextColor(i == selectedIndex + offset ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
    }
}
