/*
 * A BaseAdapter over a FileInfo list that shows each fileName in a plain TextView. The list is
 * held as given, not copied, so changes to it appear after notifyDataSetChanged.
 */
package com.sylevo.mobile.jxhd.ui.share.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.model.result.FileInfo;

import java.util.List;

/**
 * The files (not pictures) attached to a share, one name per row.
 */
public class AppendixListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<FileInfo> files;

    public AppendixListAdapter(Activity activity, List<FileInfo> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView, which index files directly, are
        // never asked for a row.
        return files == null ? 0 : files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView; otherwise a new one is created.
        TextView name = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        name.setText(files.get(position).fileName);
        return name;
    }
}
