/*
 * Shows one classroom's details. onCreate reads the site id from the launching intent, sets the
 * title and header background, then requests the classroom detail on an io thread and gets the
 * result on the main thread. showDetail fills the open/closed badge, the capacity and a title that
 * adds the address in full-width parentheses, then builds a five-row label/value list. start is
 * the entry point and stores the site id under the same "siteid" key that onCreate reads.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomDetailResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentMaterApplyBinding;
import com.sylevo.mobile.school.portal.databinding.RepairMatapplyItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 教室详情
 */
public class ClassRoomDetailActivity extends BaseActivity<FragmentMaterApplyBinding> {
	private BaseRecyclerAdapter<String, RepairMatapplyItemBinding> adapter;
	private String siteId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_mater_apply);
		// The key must match the one written by start; without that extra the id is null when the
		// detail request is built.
		siteId = getIntent().getStringExtra("siteid");
		setTitle(getString(R.string.class_detail_title));
		binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.drawable.f_schoolmangement_classroom_picture));
		setupSearchView();
	}

	/**
	 * values holds the row labels and attrs the matching field values, both indexed by adapter
	 * position, so every item added must have an entry at the same index in both arrays; the item
	 * string itself is not read in convert.
	 */
	private void bindInfoRows(String[] values, String[] attrs) {
		adapter = new BaseRecyclerAdapter<String, RepairMatapplyItemBinding>(R.layout.repair_matapply_item) {
			@Override
			public void convert(String item, int position, RepairMatapplyItemBinding holder) {
				holder.leftAttrTv.setText(values[position]);
				// The value is parsed as HTML, so markup inside a response field is shown
				// formatted rather than as raw tags.
				holder.rightAttrTv.setText(Html.fromHtml(attrs[position]));
			}
		};
		binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
		binding.rvMain.setAdapter(adapter);
	}

	private void setupSearchView() {
		// The subscription is passed to addDisposable so it is tracked with the activity's other
		// requests; errors go to handleError instead of showDetail.
		Disposable disposable = ApiClient.getService0().getClassroomDetail(siteId)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> showDetail(response), throwable -> handleError(throwable));
		addDisposable(disposable);
	}

	private void showDetail(ClassRoomDetailResponse response) {
		showContent();

		// Only "0" counts as not open (red badge); any other value is shown as open in blue.
		if (response.isApprove.equals("0")) {
			binding.statusTv.setText("未开放");
			binding.statusTv.setSolidColor(getResources().getColor(R.color.red_normal));
		} else {
			binding.statusTv.setText("开放");
			binding.statusTv.setSolidColor(getResources().getColor(R.color.practice_blue_color));
		}
		binding.matPrintTypeTv.setText(response.capacity + "人容量");

		// Example: className "A101" with classAddress "Building 2" gives "A101（Building 2）"; an
		// empty or null address gives just "A101".
		StringBuilder title = new StringBuilder();
		title.append(response.className);
		if (!TextUtils.isEmpty(response.classAddress))
			title.append("（").append(response.classAddress).append("）");
		binding.matTitleTv.setText(title.toString());
		String[] values = new String[]{"管理部门", "咨询电话", "负责人", "备注", "教室介绍"};
		String[] attrs = new String[]{response.department, response.tel, response.admin
				, response.remarks, response.description};
		// bindInfoRows must run before the loop because it creates the adapter; adding the five
		// labels yields positions 0 to 4, which index both arrays inside convert.
		bindInfoRows(values, attrs);
		for (String value : values)
			adapter.add(value);
	}

	/**
	 * Opens the detail screen for a site id with a fade transition.
	 */
	public static void start(Activity activity, String siteId) {
		Intent intent = new Intent(activity, ClassRoomDetailActivity.class);
		intent.putExtra("siteid", siteId);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
