/*
 * Shows a paged list of classrooms, filtered by a name and an address taken from the fragment
 * arguments. The item layout is set before the base class's onCreate, and onActivityCreated calls
 * onFirstVisible to load straight away. onFirstVisible asks for page pageNumber of
 * AppState.pageSize rows, and showList hands the returned list to showData. Tapping a row opens
 * ClassRoomDetailActivity for that room's siteId.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail;

import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomListResponse;
import com.sylevo.mobile.school.portal.databinding.ClassroomBaseItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/*
 * 教室列表
 */
public class ClassRoomListFragment extends BaseRecyclerFragment<ClassRoomListResponse.ClassRoomResponse, ClassroomBaseItemBinding> {
    private String className;
    private String classAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the id is already in place when the base class's onCreate
        // runs.
        setItemLayoutId(R.layout.classroom_base_item);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page here rather than waiting for the fragment to be reported visible.
        onFirstVisible();
    }

    @Override
    public void onBindItem(ClassRoomListResponse.ClassRoomResponse item, int position, ClassroomBaseItemBinding holder) {
        holder.setClassRoom(item);
        // Only "0" is shown as not open (red); every other value is shown as open.
        if (item.isOpen.equals("0")) {
            holder.statusTextView.setText("未开放");
            holder.statusTextView.setSolidColor(getResources().getColor(R.color.red_normal));
        } else {
            holder.statusTextView.setText("开放");
            holder.statusTextView.setSolidColor(getResources().getColor(R.color.bottom_bar_blue_text_color));
        }
    }

    @Override
    public void onItemClick(ClassRoomListResponse.ClassRoomResponse item, int position) {
        // siteId is turned into a String because start takes the id as a String and stores it as
        // an intent extra.
        ClassRoomDetailActivity.start(getActivity(), String.valueOf(item.siteId));
    }

    @Override
    public void onFirstVisible() {
        // With no arguments the filters keep their current values, null at first; nullToEmpty then
        // sends them as empty strings.
        if (getArguments() != null) {
            className = getArguments().getString("classroomName");
            classAddress = getArguments().getString("classroomAddress");
        }
        // pageNumber comes from the base class, so the same call serves the first load and later
        // pages.
        Disposable disposable = ApiClient.getService0().getClassroomList(AppUtils.nullToEmpty(className),
                AppUtils.nullToEmpty(classAddress), AppState.pageSize, pageNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showList(response), throwable -> handleError(throwable));
        addDisposable(disposable);
    }

    private void showList(ClassRoomListResponse response) {
        showData(response.list);
    }
}
