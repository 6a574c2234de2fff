/*
 * Renders comment items as a vertical stack of TextViews, one per item, rebuilt from scratch by
 * each setDatas call. Each row's text is the display name, or the user name when the display name
 * is empty, then a colon and the content. The row index is captured when the row is built and
 * passed to the click or long-click listener. That index matches the position in the list given to
 * setDatas.
 */
package com.sylevo.mobile.jxhd.ui.share.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.model.result.CommentListResult;

import java.util.List;

/**
 * The comments under a share, one "name: content" line each, in list order. Taps and long
 * presses report the comment's index.
 */
public class CommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Listeners are read at tap time, so they can be set before or after setDatas.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * The list last passed to setDatas, kept as given; rows are not redrawn if it changes later.
     */
    private List<CommentListResult.CommentItem> datas;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public List<CommentListResult.CommentItem> getDatas() {
        return datas;
    }

    /**
     * A null list leaves the view empty, and getDatas() then returns null.
     */
    public void setDatas(List<CommentListResult.CommentItem> datas) {
        this.datas = datas;
        removeAllViews();
        if (datas == null) {
            return;
        }
        // The loop index becomes the row's position, so rows follow list order.
        for (int i = 0; i < datas.size(); i++) {
            addView(createItemView(datas.get(i), i));
        }
    }

    private View createItemView(CommentListResult.CommentItem item, final int position) {
        TextView textView = new TextView(getContext());
        // TextUtils.isEmpty treats null and "" alike, so either falls back to userName; for
        // example, displayName "" and userName "u1" with content "hi" gives "u1: hi".
        String name = TextUtils.isEmpty(item.displayName) ? item.userName : item.displayName;
        // Null parts become empty text, so a row with no name and null content shows just ": ".
        textView.setText((name == null ? "" : name) + ": " + (item.content == null ? "" : item.content));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // Returns true even with no listener set, so the long press is consumed and no
                // click follows it.
                return true;
            }
        });
        return textView;
    }
}
