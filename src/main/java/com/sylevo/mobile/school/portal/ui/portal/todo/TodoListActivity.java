/*
 * Lists the user's to-do entries from the service and sends a tapped entry to the screen for its
 * kind. loadData fetches on an io thread and delivers on the main thread to two small consumers.
 * The success consumer calls showTodoList, which refills the adapter, and the error consumer calls
 * handleError. convert binds each row through data binding. onItemClick picks the target by
 * matching the row's name against fixed strings, and falls back to the notice list.
 */
package com.sylevo.mobile.school.portal.ui.portal.todo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;
import com.sylevo.mobile.school.portal.databinding.TodoListItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car.CarListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.ClassRoomSearchResultActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.salary.SalaryListActivity;

public class TodoListActivity extends BaseRecyclerViewActivity<TodoListRespone.ListBean,TodoListItemBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setItemLayout(R.layout.todo_list_item);
		super.onCreate(savedInstanceState);

		setTitle(getString(R.string.todo_title));
	}

	@Override
	public void loadData() {
		// The subscription is handed to addDisposable, and results come back on the main thread
		// because both callbacks touch views.
		addDisposable(ApiClient.getService0()
				.getTodoList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(TodoListSuccessConsumer.create(this),
						TodoListErrorConsumer.create(this)));
	}

	@Override
	public void onItemClick(TodoListRespone.ListBean listBean,int position) {
		if (listBean.getName().equals("专用教室")){
			startActivity(ClassRoomSearchResultActivity.class);
			return;
		}
		// The ele_repair match runs before the plain repair match, so a name that contains both
		// strings opens type 1, not type 2; the checks stop at the first hit.
		if (listBean.getName().contains(getString(R.string.ele_repair))) {
			RepairListActivity.start(this, 1, getString(R.string.ele_repair));
			return;
		}
		if (listBean.getName().contains(getString(R.string.repair))) {
			RepairListActivity.start(this, 2, getString(R.string.repair));
			return;
		}

		if (listBean.getName().contains(getString(R.string.salary))) {
			SalaryListActivity.start(this, getString(R.string.salary));
			return;
		}

		if (listBean.getName().contains(getString(R.string.car))) {
			CarListActivity.start(this, getString(R.string.car_apply_title));
			return;
		}

		//按名称查找对应的通知大类，默认 GWAP
		String type = "GWAP";
		// The loop has no break, so the last cached entry whose name equals the row's name sets
		// the type; with no match, or an empty or null cached list, it stays GWAP.
		if (Constant.NOTICE_TITLE_LIST !=null && Constant.NOTICE_TITLE_LIST.size()>0){
			for (NoticeTitleListResponse.ListBean bean : Constant.NOTICE_TITLE_LIST) {
				type =  bean.getName().equals(listBean.getName()) ? bean.getBigType() : type ;
			}
		}
		// getType must hold a decimal integer string, or Integer.valueOf throws
		// NumberFormatException.
		NoticeListActivity.start(this, Integer.valueOf(listBean.getType()), type, listBean.getName());

	}

	@Override
	public void convert(TodoListRespone.ListBean listBean, int position, TodoListItemBinding binding) {
		binding.setItem(listBean);
	}

	/**
	 * Items replace the rows shown. A null response or an empty list shows no_data in place of
	 * the list.
	 */
	void showTodoList(TodoListRespone respone){
		showContent();
		adapter.clear(); // a pull reloads the whole list

		if (respone!=null&&respone.getList() != null && respone.getList().size() > 0) {
			adapter.addAll(respone.getList());
		}else{
			showError(getString(R.string.no_data));
		}
	}
}
