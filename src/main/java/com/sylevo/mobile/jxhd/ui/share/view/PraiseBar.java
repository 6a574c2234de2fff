/*
 * Shows a horizontal row of text actions in a popup window beside an anchor view and reports which
 * one was tapped. The constructor adds two PraiseItem actions and builds their views through
 * update(). Callers may change an item's text through getActionItems(), but must call update()
 * again before the change is visible. show() toggles the bar: a call while it is showing dismisses
 * it instead. A tap dismisses the bar first, then passes the item and its index to the
 * OnActionListener, if one is set.
 */
package com.sylevo.mobile.jxhd.ui.share.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.ui.share.base.bean.PraiseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pop-up bar beside a share's comment icon: action 0 likes ("赞" / "已赞"), action 1
 * comments ("评论").
 */
public class PraiseBar extends PopupWindow {

    /**
     * Receives the tapped item and its index in getActionItems(), as update() captured them when
     * it built that view.
     */
    public interface OnActionListener {
        void onAction(PraiseItem item, int pos);
    }

    private final Context context;
    private final List<PraiseItem> actionItems = new ArrayList<>();
    private final LinearLayout content;
    /**
     * May stay null; taps then only dismiss the bar.
     */
    private OnActionListener onActionListener;

    public PraiseBar(Context context) {
        super(context);
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background drawable lets a touch outside
        // the bar, or the back key, dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xff444444));
        // Insertion order sets each action's pos: the first added gets 0 and the second gets 1.
        actionItems.add(new PraiseItem("\u8d5e"));
        actionItems.add(new PraiseItem("\u8bc4\u8bba"));
        // Builds the action views now, so the bar has content before show() measures it.
        update();
    }

    /**
     * Returns the live list, not a copy; edits take effect only after update() runs.
     */
    public List<PraiseItem> getActionItems() {
        return actionItems;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    /**
     * Redraws the actions from their current labels.
     */
    @Override
    public void update() {
        // Clears the old views first, so repeated calls rebuild the row rather than append to it.
        content.removeAllViews();
        for (int i = 0; i < actionItems.size(); i++) {
            // Copied into final locals so each click listener keeps its own index and item.
            final int pos = i;
            final PraiseItem item = actionItems.get(i);
            TextView action = new TextView(context);
            action.setText(item.text);
            action.setTextColor(0xffffffff);
            action.setGravity(Gravity.CENTER);
            action.setPadding(24, 12, 24, 12);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bar is already gone when the listener runs.
                    dismiss();
                    if (onActionListener != null) {
                        onActionListener.onAction(item, pos);
                    }
                }
            });
            content.addView(action);
        }
        // Lets PopupWindow apply its size and flags to a window that is already showing after the
        // views change.
        super.update();
    }

    /**
     * Shows the bar to the left of anchor, or hides it when it is already showing.
     */
    public void show(View anchor) {
        // A second tap on the anchor closes the bar instead of showing it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        // The width is unknown until measured; with UNSPECIFIED on both axes the row takes its
        // natural size, so two actions 100 and 120 px wide give 220.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // An x offset of minus the bar's width puts its right edge at the anchor's left edge. A y
        // offset of minus the anchor's height lifts it from below the anchor to the anchor's top.
        showAsDropDown(anchor, -content.getMeasuredWidth(), -anchor.getHeight());
    }
}
