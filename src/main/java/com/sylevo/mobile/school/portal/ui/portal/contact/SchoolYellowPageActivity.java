/*
 * Shows a searchable, paged list of departments with name and telephone. loadData works out a
 * record window from the current page and requests it with the search keyword on an io thread.
 * Results come back on the main thread: SuccessConsumer hands them to onLoadSuccess, which adds
 * them to the adapter, and ErrorConsumer hands failures to handleError. A search key press stores
 * the keyword, resets to page 1 and calls loadData again.
 */
package com.sylevo.mobile.school.portal.ui.portal.contact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.SchoolYellowPageAreaBean;
import com.sylevo.mobile.school.portal.databinding.SchoolYellowPagePersonRvItemBinding;

public class SchoolYellowPageActivity extends BaseRecyclerViewActivity<SchoolYellowPageAreaBean.SchoolYellowPageDepartmentBean, SchoolYellowPagePersonRvItemBinding> {

	private int startIndex = 0;
	private int endIndex;
	/**
	 * Keyword sent with every request; it stays null until the first search, then holds the
	 * field's text, or "" when the field is empty.
	 */
	private String keyword2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setItemLayout(R.layout.school_yellow_page_person_rv_item);
		super.onCreate(savedInstanceState);
		loadType = AppState.loadMode;
		((XrecyclerviewBaseBinding) binding).searchLayout.setVisibility(View.VISIBLE);
		setTitle(getIntent().getStringExtra("title"));
		initSearch();
	}

	@Override
	public void convert(SchoolYellowPageAreaBean.SchoolYellowPageDepartmentBean departmentBean, int position, SchoolYellowPagePersonRvItemBinding binding) {
		if (departmentBean != null) {
			binding.itemTv.setText(departmentBean.getName());
			binding.phoneTv.setText(departmentBean.getTelephone());
		}
	}

	@Override
	public void onItemClick(SchoolYellowPageAreaBean.SchoolYellowPageDepartmentBean departmentBean, int position) {
		return;
	}

	@Override
	public void loadData() {
		// Unless loadType equals AppState.retryCount, rows already in the adapter are removed, so
		// this load's results are added to an empty list.
		if (loadType != AppState.retryCount && adapter.getData() != null && adapter.getData().size() > 0) {
			adapter.clear();
		}
		showContent();
		// startIndex is the first record of the page: with pageSize 10, page 2 starts at 10.
		startIndex = (page - 1) * AppState.pageSize;
		// endIndex is startIndex plus the page size, e.g. start 10 with pageSize 10 gives 20.
		endIndex = startIndex + AppState.pageSize;

		// The request runs on an io thread and its consumers run on the main thread, where they
		// may touch the adapter and views; addDisposable keeps the subscription.
		addDisposable(
				ApiClient.getService4()
						.getYellowPageDepartments(AppState.appPhone, startIndex, endIndex, keyword2)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(SuccessConsumer.create(this), ErrorConsumer.create(this))
		)
		;
	}

	void onLoadSuccess(SchoolYellowPageAreaBean data) throws Exception {
		// Only a result of "1" adds the returned rows; any other result shows the load_fail toast
		// instead.
		if (data != null && data.getResult().equals("1")) {
			if (data.getData() != null && data.getData().size() > 0) {
				adapter.addAll(data.getData());
			}
			adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(this, getString(R.string.load_fail), Toast.LENGTH_SHORT).show();
		}

		// On the first page, a response with no rows also shows the no_data toast.
		if (page == 1) {
			if (data.getData() == null || data.getData() == null || data.getData().size() == 0) {
				Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
			}
		}
		showContent();
	}

	private void initSearch() {

		((XrecyclerviewBaseBinding) binding).searchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The Search key fires at once, but Enter fires only on key-down, so one press
				// does not load twice for its down and up events.
				if (keyCode == KeyEvent.KEYCODE_SEARCH || (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
					hideKeyboard();
					keyword2 = TextUtils.isEmpty(((XrecyclerviewBaseBinding) binding).searchEditText.getText()) ? "" : ((XrecyclerviewBaseBinding) binding).searchEditText.getText().toString();
					loadType = AppState.pageSizeLarge;
					page = 1; // a new search starts at its first page
					loadData();
				}
				// Returning false leaves the key event unconsumed, so the edit text still handles
				// it too.
				return false;
			}
		});

		((XrecyclerviewBaseBinding) binding).searchEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				((XrecyclerviewBaseBinding) binding).searchCancelButton.setVisibility(View.VISIBLE);
				// Returning false lets the edit text handle the touch as usual while the cancel
				// button is shown.
				return false;
			}
		});
	}

	/**
	 * Hides the soft keyboard using the window token of the view that currently has focus.
	 */
	private void hideKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
