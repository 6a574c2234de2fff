/*
 * A text view that acts as a drop-down picker: releasing a tap calls expand() or collapse(), which
 * show or dismiss a PopupWindow holding a ListView anchored under the view. The list's adapter
 * comes from setItems or setAdapter, and both wrap it as a BaseSpinnerAdapter. Choosing a row
 * updates selectedIndex, the adapter's selected position and the shown text, informs the listener,
 * then collapses. initView must run first, because touch, measure, expand and collapse all use
 * popupWindow and listView. The selection, and whether the popup was open, survive configuration
 * changes through a Bundle.
 */
package com.sylevo.mobile.commonlibrary.commonwidget.nicespinner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sylevo.mobile.commonlibrary.R;

import java.util.List;

public class NiceSpinner extends AppCompatTextView {
	private int selectedIndex;
	private PopupWindow popupWindow;
	private ListView listView;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AdapterView.OnItemSelectedListener onItemSelectedListener;
	private Drawable arrowDrawable;
	private BaseSpinnerAdapter adapter;
	private boolean hideArrow;

	public NiceSpinner(Context context) {
		super(context);
		initView(context, null);
	}

	public NiceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	/**
	 * The parent state is nested under its own key so onRestoreInstanceState can unwrap it before
	 * handing it back to the superclass.
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("instance_state", super.onSaveInstanceState());
		bundle.putInt("selected_index", selectedIndex);

		if (popupWindow != null) {
			bundle.putBoolean("is_popup_showing", popupWindow.isShowing());

			// The popup is closed while the state is saved; the flag recorded just before lets the
			// restore re-open it.
			collapse();
		}

		return bundle;
	}

	@Override
	public void onRestoreInstanceState(Parcelable parcelable) {
		if (parcelable instanceof Bundle) {
			Bundle bundle = (Bundle) parcelable;

			// Restoring the text needs an adapter already set with at least selectedIndex + 1
			// items, otherwise the lookup fails; without an adapter only the index is restored.
			selectedIndex = bundle.getInt("selected_index");
			if (adapter != null) {
				setText(adapter.getItemAt(selectedIndex).toString());
			}

			if (bundle.getBoolean("is_popup_showing") && popupWindow != null) {
				// Posting defers expand() until the restore call has returned to the message loop,
				// instead of showing the popup in the middle of restoring state.
				post(new Runnable() {
					@Override
					public void run() {
						expand();
					}
				});
			}

			// Anything that is not this class's Bundle is passed to the superclass untouched.
			parcelable = bundle.getParcelable("instance_state");
		}

		super.onRestoreInstanceState(parcelable);
	}

	private void initView(Context context, AttributeSet attrs) {
		final Resources resources = getResources();

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NiceSpinner);

		int padding = resources.getDimensionPixelSize(R.dimen.margin_10dp);

		setGravity(Gravity.CENTER);
		setPadding(resources.getDimensionPixelSize(R.dimen.margin_10dp), padding, padding, padding);
		setClickable(true);
		setBackgroundResource(R.drawable.selector);

		listView = new ListView(context);
		listView.setId(getId());
		listView.setDivider(null);
		listView.setItemsCanFocus(true);
		// selectedIndex is set before the listeners run, so a listener calling getSelectedIndex
		// sees the new position. The adapter is non-null here, because rows exist only once an
		// adapter is set.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedIndex = position;

				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, position, id);
				}

				if (onItemSelectedListener != null) {
					onItemSelectedListener.onItemSelected(parent, view, position, id);
				}

				adapter.setSelectedPosition(position);
				setText(adapter.getItemAt(position).toString());

				collapse();
			}
		});

		popupWindow = new PopupWindow(context);
		popupWindow.setContentView(listView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			popupWindow.setElevation(16.0F);
			popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_drawable));
		} else {
			popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.drop_down_shadow));
		}

		// Dismissals that bypass collapse(), such as an outside touch, would otherwise leave the
		// arrow pointing up.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (!hideArrow) {
					animateArrow(false);
				}
			}
		});

		// hideArrow is read only here; when it is set, arrowDrawable stays null and collapse,
		// expand and setTintColor skip the arrow.
		hideArrow = typedArray.getBoolean(R.styleable.NiceSpinner_hideArrow, false);

		if (!hideArrow) {
			Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nice_spinner_arrow);

			int tintColor = typedArray.getColor(R.styleable.NiceSpinner_arrowTint, Color.WHITE);

			if (drawable != null) {
				arrowDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable);

				// Color.WHITE is the int -1, so the default tint, or an explicit white, leaves the
				// drawable untinted.
				if (tintColor != -1) {
					android.support.v4.graphics.drawable.DrawableCompat.setTint(arrowDrawable, tintColor);
				}
			}

			setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
		}

		typedArray.recycle();
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int position) {
		if (adapter != null) {
			// Any position outside 0..count-1 throws, including a negative one. With no adapter
			// set the call is ignored and selectedIndex is unchanged.
			if (position >= 0 && position < adapter.getCount()) {
				adapter.setSelectedPosition(position);
				selectedIndex = position;
				setText(adapter.getItemAt(position).toString());
			} else {
				throw new IllegalArgumentException("Position must be lower than adapter count!");
			}
		}
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}


	/**
	 * Each call builds a new adapter and replaces the list's adapter. selectedIndex is not reset,
	 * so an old index may exceed the new item count.
	 */
	public <T> void setItems(List<T> items) {
		adapter = new ListSpinnerAdapter<>(getContext(), items);
		this.setAdapterInternal(adapter);
	}

	public void setAdapter(ListAdapter adapter) {
		this.adapter = new AdapterSpinnerAdapter(getContext(), adapter);
		this.setAdapterInternal(this.adapter);
	}

	private void setAdapterInternal(BaseSpinnerAdapter adapter) {
		listView.setAdapter(adapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The popup takes the width given by the parent's measure spec, so the drop-down matches
		// the width offered to the spinner; its height wraps the list rows.
		popupWindow.setWidth(MeasureSpec.getSize(widthMeasureSpec));
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Toggling happens on release, and the event still goes to super so normal click handling
		// and pressed state work.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (!popupWindow.isShowing()) {
				expand();
			} else {
				collapse();
			}
		}

		return super.onTouchEvent(event);
	}

	private void animateArrow(boolean shouldRotateUp) {
		// The level runs over the full Drawable range 0..10000: rotating up animates from 0 to
		// 10000 and down from 10000 to 0, whatever level the drawable had before.
		int start = shouldRotateUp ? 0 : 10000;
		int end = shouldRotateUp ? 10000 : 0;

		ObjectAnimator animator = ObjectAnimator.ofInt(arrowDrawable, "level", start, end);
		animator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
		animator.start();
	}

	public void collapse() {
		if (!hideArrow) {
			animateArrow(false);
		}

		popupWindow.dismiss();
	}

	public void expand() {
		if (!hideArrow) {
			animateArrow(true);
		}

		popupWindow.showAsDropDown(this);
	}

	/**
	 * resId is a colour resource id, resolved through the resources, not a colour value. The call
	 * has no effect when the arrow is hidden or was never created.
	 */
	public void setTintColor(int resId) {
		if (arrowDrawable != null && !hideArrow) {
			android.support.v4.graphics.drawable.DrawableCompat.setTint(arrowDrawable, getResources().getColor(resId));
		}
	}
}
