/*
 * Backs a grid view with a list of photo paths or URLs that is kept by reference. getCount adds
 * one cell when showAdd is set. getView loads photo cells with Glide and turns the extra cell into
 * the upload icon, reusing cells through their data binding.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.databinding.ItemGridviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos (local paths or URLs), followed by an "add" cell unless it is turned off.
 * The cell at position getPhotos().size() is the add cell.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private List<String> photos;
    private final boolean showAdd;

    public ImageGridAdapter(Context context, List<String> photos) {
        this(context, photos, true);
    }

    /**
     * @param showAdd whether the last cell offers to add photos
     */
    public ImageGridAdapter(Context context, List<String> photos, boolean showAdd) {
        this.context = context;
        // A null list becomes an empty one; otherwise the caller's list is kept, so later changes
        // to it show once the grid is notified.
        this.photos = photos == null ? new ArrayList<String>() : photos;
        this.showAdd = showAdd;
    }

    public void setPhotos(List<String> photos) {
        // Does not refresh the grid; callers must call notifyDataSetChanged to see the new photos.
        this.photos = photos == null ? new ArrayList<String>() : photos;
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public int getCount() {
        // With 3 photos and showAdd set, the count is 4 and position 3 is the add cell.
        return photos.size() + (showAdd ? 1 : 0);
    }

    @Override
    public String getItem(int position) {
        // The add cell has no item, so this returns null for it.
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridviewBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gridview, parent, false);
            convertView = itemBinding.getRoot();
        } else {
            // A recycled cell already carries the binding created in the inflate branch.
            itemBinding = DataBindingUtil.getBinding(convertView);
        }
        ImageView imageView = itemBinding.ivImage;
        if (position < photos.size()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(photos.get(position)).centerCrop()
                    .placeholder(R.drawable.ic_image_loading).into(imageView);
        } else {
            // Cancels any load still pending from the cell's earlier use as a photo, so that load
            // cannot replace the icon later.
            Glide.clear(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.app_album_upload_icon);
        }
        return convertView;
    }
}
