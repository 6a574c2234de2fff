/*
 * List adapter for editing vote options, where each row has an EditText and a delete icon. Each
 * row keeps a holder whose position is reassigned on every bind, and the row's text watcher and
 * delete click both read that position. As a result, typing writes straight into the option
 * currently shown, and a delete removes that option from the list and refreshes the rows.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.sylevo.tzyjy.teacher.R;

import java.util.List;

public class VoteOptionAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Static, so it holds the list passed to the most recent constructor call and is shared by
	 * every instance; edits and removals change that list in place.
	 */
	private static List<VoteOption> options;

	public VoteOptionAdapter(Context context, List<VoteOption> lv) {
		this.context = context;
		options = lv;
	}

	@Override
	public int getCount() {

		return options == null ? 0 : options.size();
	}

	@Override
	public Object getItem(int position) {

		return options.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		final OptionViewHolder viewHolder;
		// Listeners are attached once per inflated row, not on each bind, so they must look up
		// their option through viewHolder.position.
		if (convertView == null)
		{
			viewHolder = new OptionViewHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.vote_create_option_item, null);
			viewHolder.optionContent = (EditText) convertView
					.findViewById(R.id.new_option_content);
			viewHolder.deleteIcon = (ImageView) convertView
					.findViewById(R.id.option_delete_icon);
			viewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// at least two options always remain
					if (options.size() > 2)
					{
						// Removal is by index, so later options shift down one place;
						// notifyDataSetChanged then rebinds the rows and updates each holder's
						// position.
						Log.e("vote", "remove holder.position = " + viewHolder.position + " text = ");
						options.remove(viewHolder.position);
						VoteOptionAdapter.this.notifyDataSetChanged();
					}
				}
			});

			viewHolder.optionContent.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int before, int count)
				{

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{

				}

				@Override
				public void afterTextChanged(Editable s)
				{

					// Skips the write when the holder's position is no longer a valid index, for
					// example position 3 after the list has shrunk to three items.
					if (viewHolder.position < options.size())
					{
						Log.e("vote", "afterTextChanged holder.position = " + viewHolder.position + " text = " + s.toString());
						options.get(viewHolder.position).optionName = s.toString();
					}
				}
			});
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (OptionViewHolder) convertView.getTag();
		}
		final VoteOption item = options.get(position);
		// the position is updated first so that setText writes back into the right option
		viewHolder.position = position;
		viewHolder.optionContent.setText(item.optionName);
		// The first two rows hide their delete icon, matching the click handler's rule of never
		// going below two options.
		viewHolder.deleteIcon.setVisibility(position == 0 || position == 1 ? View.GONE
				: View.VISIBLE);
		return convertView;
	}

	/**
	 * Per-row view cache; position is the index of the option this row currently shows.
	 */
	private class OptionViewHolder {
		public int position;
		public ImageView deleteIcon;
		public EditText optionContent;

	}
}
