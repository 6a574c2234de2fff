/*
 * A vertical LinearLayout whose children setList rebuilds on every call. The old children are
 * cleared first, so repeated calls never stack. Each new child is full width, sized to its content
 * in height, and placed in list order. Each image's click handler reads onItemClickListener at tap
 * time, so the listener may be set before or after setList.
 */
package com.sylevo.mobile.jxhd.ui.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a share or question, one image view per URL, loaded through Glide. A tap
 * reports the picture's index.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;
    private List<String> imagesList;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setList(List<String> lists) {
        this.imagesList = lists;
        removeAllViews();
        // A null list leaves the view empty and makes getList return null.
        if (lists == null) {
            return;
        }
        for (int i = 0; i < lists.size(); i++) {
            // Copied into a final local so each click handler reports its own index, 0 for the
            // first URL.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Glide loads asynchronously against the view's context, so the picture appears when
            // loading completes.
            Glide.with(getContext()).load(lists.get(i)).into(imageView);
        }
    }

    /**
     * Returns the very list passed to setList, not a copy.
     */
    public List<String> getList() {
        return imagesList;
    }
}
