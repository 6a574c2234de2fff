/*
 * Supplies list rows for a list of ShareInfo entries, each row showing the entry's imageName, with
 * row views reused through a holder stored as the view's tag.
 */
package com.sylevo.mobile.jxhd.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.ShareInfo;

import java.util.List;

public class AppendixAdapter extends BaseAdapter {
	private List<ShareInfo> items;
	private LayoutInflater inflater;

	/**
	 * The list is kept by reference, not copied, so later changes to it show once the list view is
	 * refreshed.
	 */
	public AppendixAdapter(Context context, List<ShareInfo> appendix, int share) {
		inflater = LayoutInflater.from(context);
		items = appendix;
	}

	@Override
	public int getCount() {
		// A null list yields no rows.
		if (null != items) {
			return items.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Inflates and caches the child views only for a new row; a recycled row takes its holder
		// from the tag.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.affair_notice_appendix_item, null);
			holder = new ViewHolder();
			holder.urlText = (TextView) convertView.findViewById(R.id.appendix_url);
			holder.linkImage = (ImageView) convertView.findViewById(R.id.appendix_link_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ShareInfo shareInfo = items.get(position);
		// An empty or null name skips setText, so the row keeps whatever text its view already
		// had.
		if (!TextUtils.isEmpty(shareInfo.imageName)) {
			holder.urlText.setText(shareInfo.imageName);
		}

		return convertView;
	}

	private class ViewHolder {
		public TextView urlText;
		public ImageView linkImage;

	}

}
