/*
 * Supplies the rows of the spinner's drop-down list. Subclasses provide the item count and the
 * items, and getView turns each item into one text row through its toString(). Row views are
 * recycled through a ViewHolder kept in the view's tag, and NiceSpinner pushes the chosen position
 * in through setSelectedPosition.
 */
package com.sylevo.mobile.commonlibrary.commonwidget.nicespinner;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.R;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
	protected Context context;
	protected int selectedPosition;

	public BaseSpinnerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		TextView textView;

		// A fresh row is built only when the list has no view to reuse; recycled rows already
		// carry their holder and background.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.spinner_list_item, null);
			textView = (TextView) convertView.findViewById(R.id.tv_tinted_spinner);
			// View.setBackground exists only from API 16, so older devices keep the layout's own
			// background.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				textView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector));
			}

			viewHolder = new ViewHolder(textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			textView = viewHolder.textView;
		}

		// Items must be non-null, since toString() is called on whatever getItem returns.
		textView.setText(getItem(position).toString());

		return convertView;
	}

	public abstract int getCount();

	@Override
	public long getItemId(int position) {
		return position;
	}

	public abstract T getItem(int position);

	public abstract T getItemAt(int position);


	protected static class ViewHolder {
		public TextView textView;

		public ViewHolder(TextView textView) {
			this.textView = textView;
		}
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
}
