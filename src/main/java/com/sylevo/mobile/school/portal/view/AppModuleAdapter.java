/*
 * Shows one page of app modules in an AdapterView. The constructor copies only the slice of the
 * full module list that belongs to the requested page. getView then fills each row with the
 * module's name and an icon: a web URL is loaded through Glide, and anything else is decoded from
 * a local path. Each row's child views are cached in a ViewHolder kept in the row's tag, so
 * recycled rows skip the lookups.
 */
package com.sylevo.mobile.school.portal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.tzyjy.teacher.R;

import java.util.ArrayList;

public class AppModuleAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AppModule> items;
    /**
     * The constructor always overwrites this, so the default of 8 holds only until then.
     */
    private int pageSize = 8;
    /**
     * Stored as the row view's tag, so findViewById runs only when a row is first inflated and
     * never for a recycled convertView.
     */
    static class ViewHolder {
        ImageView icon;
        TextView label;
        TextView badge;
    }

    public AppModuleAdapter(Context context, ArrayList<AppModule> data, int pageIndex, int pageSize) {
        this.context = context;
        items = new ArrayList<AppModule>();
        this.pageSize = pageSize;

        // Example: 20 modules, pageSize 8 and pageIndex 2 give indices 16 to 23. Only 16 to 19
        // exist, so the page holds 4 items. A pageIndex past the end leaves the page empty. data
        // must not be null, or data.size() throws.
        int startIndex = pageIndex * this.pageSize;
        int endIndex = startIndex + this.pageSize;
        for (int i = startIndex; i < data.size(); i ++) {
            if (i < endIndex) {
                items.add(data.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position within this page, not within the full module list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.mainadapter,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.imageView_ItemImage);
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.textView_ItemText);
            viewHolder.badge = (TextView)convertView
                    .findViewById(R.id.mainadapter_paopao);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.label.setText(items.get(position).getName());
        String app_icon_url = items.get(position).app_icon_url;
        // Values starting with "http" go to Glide, which caches both source and result on disk and
        // shows the launcher icon until the image arrives. Any other value is treated as a local
        // file path, and its bitmap is set only when FileUtils.decodeBitmap returns non-null.
        if (!TextUtils.isEmpty(app_icon_url)) {
            if (app_icon_url.startsWith("http")) {
                Glide.with(context)
                        .load(items.get(position).app_icon_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//设置硬盘缓存
                        .placeholder(R.mipmap.ic_launcher).into(viewHolder.icon);
            } else {
                Bitmap bitmap = FileUtils.decodeBitmap(app_icon_url);
                if (bitmap != null) {
                    viewHolder.icon.setImageBitmap(bitmap);
                }
            }
        }
        return convertView;
    }
}
