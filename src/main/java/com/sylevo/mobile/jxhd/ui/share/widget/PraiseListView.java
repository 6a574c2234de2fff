/*
 * Shows a list of names as a single comma-separated text line; setDatas keeps the list and
 * rewrites the text.
 */
package com.sylevo.mobile.jxhd.ui.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * The names of the users who liked a share, comma-joined on one line.
 */
public class PraiseListView extends TextView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    private List<String> datas;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * A separator goes before every name but the first, so ["a","b","c"] gives "a, b, c". A null
     * or empty list sets the text to "".
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        StringBuilder names = new StringBuilder();
        if (datas != null) {
            for (String name : datas) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                // StringBuilder appends a null element as the text "null".
                names.append(name);
            }
        }
        setText(names.toString());
    }
}
