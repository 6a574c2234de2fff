/*
 * Shows resource entries in a swipe-menu list, drawing each row as either a folder or a file.
 * createItemView inflates the resource_item layout, and wrapViewHolder wraps it in a
 * ResourceViewHolder that looks up its child views once. onBindViewHolder passes through bindItem,
 * which tags the row with its position, fills it through the holder, and registers the adapter
 * itself as the click and long-click listener. A non-empty folderId selects the folder layout;
 * otherwise fileType chooses the icon.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ResourceItemBinding;
import com.sylevo.mobile.jxhd.model.result.AskListResult;

import java.util.List;

/**
 * 资源列表适配器
 */
public class ResourceAdapter extends SwipeMenuAdapter<AskListResult.AskItem, ResourceAdapter.ResourceViewHolder> {

    /**
     * Codes compared with AskItem.fileType using equals in bind, each choosing one icon drawable.
     */
    private String docType = "1";
    private String videoType = "2";
    private String picType = "3";
    private String unknownType = "4";

    @Override
    public ResourceViewHolder wrapViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ResourceViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * The list is assigned as given, so the adapter reads the caller's list rather than a copy
     * made here.
     */
    public ResourceAdapter(Context context, List<AskListResult.AskItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the binding
        // object is dropped and the holder uses findViewById instead.
        ResourceItemBinding appItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.resource_item, parent, false);
        return appItemBinding.getRoot();
    }

    public ResourceViewHolder createViewHolder(View view, int viewType) {
        return new ResourceViewHolder(view);
    }

    public void bindItem(ResourceViewHolder h, int position) {
        // The tag stores the bound position; every row shares one listener (this adapter), so the
        // tag is the per-row value that reaches it through the clicked view.
        h.itemView.setTag(position);
        h.bind(position, items.get(position));
        h.itemView.setOnClickListener(this);
        h.itemView.setOnLongClickListener(this);
    }

    /**
     * Non-static inner class, so bind can use the adapter's context for resources.
     */
    class ResourceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView subtitleView;
        private TextView authorView;
        private TextView timeView;
        private ImageView iconView;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.resource_name);
            // The same subtitle view is a blue date line on folder rows and a gray label on file
            // rows.
            subtitleView = (TextView) itemView.findViewById(R.id.pub_author_prompt);
            authorView = (TextView) itemView.findViewById(R.id.pub_author);
            timeView = (TextView) itemView.findViewById(R.id.pub_time);
            iconView = (ImageView) itemView.findViewById(R.id.resource_image);
        }

        public void bind(int position, AskListResult.AskItem item) {
            String content;
            // Values longer than 18 characters lose their last two: a 21-character value keeps its
            // first 19. Null, empty or shorter values are shown unchanged.
            if (!TextUtils.isEmpty(item.createTime) && item.createTime.length() > 18) {
                content = item.createTime.substring(0, item.createTime.length() - 2);
            } else {
                content = item.createTime;
            }
            if (!TextUtils.isEmpty(item.folderId)) {
                iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.resource_file));
                nameView.setText(item.folderName);
                subtitleView.setText(content);
                subtitleView.setTextColor(context.getResources().getColor(R.color.resource_blue_color));
                // Author and time are cleared because a recycled row may still hold text from a
                // file row.
                authorView.setText("");
                timeView.setText("");
            } else {
                if (!TextUtils.isEmpty(item.fileType)) {
                    if (item.fileType.equals(docType)) {
                        iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.doc));
                    } else if (item.fileType.equals(videoType)) {
                        iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.video));
                    } else if (item.fileType.equals(picType)) {
                        iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pic));
                    } else if (item.fileType.equals(unknownType)) {
                        iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unknown));
                    }
                } else {
                    iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unknown));
                }
                // File rows show publishTime, not the trimmed createTime used for folders.
                timeView.setText(item.publishTime);
                subtitleView.setTextColor(context.getResources().getColor(R.color.text_gray_color));
                subtitleView.setText(context.getString(R.string.submit_person));
                nameView.setText(item.title);
                authorView.setText(item.author);
            }
        }
    }
}
