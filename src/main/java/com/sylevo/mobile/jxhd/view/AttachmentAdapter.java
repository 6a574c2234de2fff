/*
 * Lists attachment path strings as rows that show only the part after the last slash, each with a
 * delete button. Pressing delete removes that entry from the list passed in and refreshes the
 * rows, so the caller's own list sees the deletion.
 */
package com.sylevo.mobile.jxhd.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<String> attachments;

	public AttachmentAdapter(Context context, List<String> attachments) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.attachments = attachments;
	}

	@Override
	public int getCount() {
		if (null != attachments) {
			return attachments.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return attachments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final AttachmentViewHolder holder;

		// Read before the row view is set up; a null or empty entry gets no new text but still
		// gets its delete button.
		final String attachment = attachments.get(position);

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.appendix_item, null);
			holder = new AttachmentViewHolder();
			holder.deleteButton = (ImageButton) convertView.findViewById(R.id.delete_appendix_btn);
			holder.urlText = (TextView) convertView.findViewById(R.id.appendix_url);
			convertView.setTag(holder);
		} else {
			holder = (AttachmentViewHolder) convertView.getTag();
		}

		if (!TextUtils.isEmpty(attachment)) {
			String urlPath = attachment;
			// For example, "a/b/photo.jpg" shows as photo.jpg, while a string with no slash shows
			// whole.
			if (attachment.contains("/")) {
				String[] strings = attachment.split("/");
				urlPath = strings[strings.length - 1];
			}
			holder.urlText.setText(urlPath);
		}

		// The listener is set on every bind so a recycled row deletes the entry it now shows;
		// remove(Object) drops the first equal string, so with duplicates the earliest one goes.
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				attachments.remove(attachment);
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	private class AttachmentViewHolder {
		public ImageButton deleteButton;
		public TextView urlText;
	}

}
