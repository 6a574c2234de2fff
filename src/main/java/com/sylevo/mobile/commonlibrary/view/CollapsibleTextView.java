/*
 * A vertical layout of a text view and a switch view, both built in the constructor. onMeasure
 * decides whether the text is long enough to fold. The expanded flag, flipped by taps on the
 * switch and reset by setText, decides whether a folding text shows five lines or all of them.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A long text shown folded to a few lines, with a "全文" / "收起" switch under it when it does not
 * fit.
 */
public class CollapsibleTextView extends LinearLayout {

    private static final int FOLDED_LINES = 5;

    private final TextView contentView;
    private final TextView switchView;
    private boolean expanded = false;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setMaxLines(FOLDED_LINES);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        switchView = new TextView(context);
        switchView.setTextColor(Color.parseColor("#3F8FE5"));
        switchView.setText("全文");
        switchView.setVisibility(GONE);
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                contentView.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
                switchView.setText(expanded ? "收起" : "全文");
            }
        });
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each new text starts folded, and requestLayout makes onMeasure check again whether the
     * switch is needed.
     */
    public void setText(CharSequence text, TextView.BufferType type) {
        expanded = false;
        contentView.setMaxLines(FOLDED_LINES);
        switchView.setText("全文");
        contentView.setText(text, type);
        requestLayout();
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the text unfolded to learn whether the switch is needed
        contentView.setMaxLines(Integer.MAX_VALUE);
        // The first pass lays the text out without a limit so that getLineCount gives the full
        // count; the second pass measures again with the chosen limit and switch visibility.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean folds = contentView.getLineCount() > FOLDED_LINES;
        // For example, 8 lines fold to 5 with the switch shown unless expanded, while 3 lines show
        // in full with the switch gone.
        contentView.setMaxLines(expanded || !folds ? Integer.MAX_VALUE : FOLDED_LINES);
        switchView.setVisibility(folds ? VISIBLE : GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
