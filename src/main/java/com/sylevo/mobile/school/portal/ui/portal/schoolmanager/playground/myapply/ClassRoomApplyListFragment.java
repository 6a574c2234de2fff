/*
 * Shows a paged list of the current user's classroom applications, filtered by class name, time
 * range and status taken from the arguments. onCreate subscribes to String events on RxBusHelper;
 * "CLASSROOM_APPLY_SUCCESS" resets to page 1 and reloads, so a new application shows up without a
 * manual refresh. onActivityCreated loads the first page, and showList clears the adapter on page
 * 1, appends the rows and then calls finishLoading. Tapping a row opens ClassRoomApplyDescActivity
 * for that applyId.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomMyapplyItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClassRoomApplyListFragment
        extends BaseRecyclerFragment<ClassRoomApplyListResponse.ClassRoomApplyResponse, FragmentClassroomMyapplyItemBinding> {
    /**
     * status defaults to "10" and is reset to "10" whenever the arguments leave it empty.
     */
    private String startTime, endTime, status = "10", className;
    /**
     * Holds only the RxBus subscription; request subscriptions go through addDisposable.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setItemLayoutId(R.layout.fragment_classroom_myapply_item);
        super.onCreate(savedInstanceState);
        RxBusHelper.subscribe(String.class, disposable, new RxBusHelper.RxCallback<String>() {
            @Override
            public void onNext(String result) {

                // Switches loadMode to AppState.pageSizeLarge and restarts at page 1, so showList
                // clears the old rows before adding the new ones.
                if (result.equals("CLASSROOM_APPLY_SUCCESS")) {
                    loadMode = AppState.pageSizeLarge;
                    pageNumber = 1;
                    onFirstVisible();
                }
            }

            @Override
            public void onError(ErrorBean t) {
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onFirstVisible();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing in onDestroy stops reload events from reaching a destroyed fragment.
        if (!disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onBindItem(ClassRoomApplyListResponse.ClassRoomApplyResponse item, int position, FragmentClassroomMyapplyItemBinding holder) {

        holder.setClassRoomApplyResponse(item);
        String isAgree = item.isAgree;

        // Mapping: "0" waiting (yellow), "1" passed (blue), "-1" rejected (red), "2" cancelled
        // (grey); any other value leaves the badge text and colour unchanged.
        if (isAgree.equals("0")) {
            holder.statusTv.setText(getString(R.string.wait_approval));
            holder.statusTv.setSolidColor(getResources().getColor(R.color.homework_yellow_color));
        } else if (isAgree.equals("1")) {
            holder.statusTv.setText(getString(R.string.pass));
            holder.statusTv.setSolidColor(getResources().getColor(R.color.practice_blue_color));
        } else if (isAgree.equals("-1")) {
            holder.statusTv.setText(getString(R.string.fail_pass));
            holder.statusTv.setSolidColor(getResources().getColor(R.color.red_normal));
        } else if (isAgree.equals("2")) {
            holder.statusTv.setText(getString(R.string.has_cancel));
            holder.statusTv.setSolidColor(getResources().getColor(R.color.text_light_gray_color));
        }
    }

    @Override
    public void onFirstVisible() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
            endTime = getArguments().getString("endTime");
            startTime = getArguments().getString("startTime");
            className = getArguments().getString("className");
        }
        // Example: an empty or null status sends "10"; a status of "1" is sent unchanged.
        status = TextUtils.isEmpty(status) ? "10" : status;
        Disposable disposable = ApiClient.getService0()
                .getMyClassroomApplyList(
                        AppUtils.nullToEmpty(className),
                        AppUtils.nullToEmpty(startTime),
                        AppUtils.nullToEmpty(endTime),
                        String.valueOf(status),

                        AppState.pageSize,
                        pageNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showList(response), throwable -> handleError(throwable));
        addDisposable(disposable);
    }

    private void showList(ClassRoomApplyListResponse response) {

        Log.e("zlh", " ClassRoomApplyMyFragment getUserVisibleHint() = "
                + this.getUserVisibleHint() + " isVisible() = " + this.isVisible());
        showContent();

        // Page 1 replaces the list; any later page is appended to what is already shown.
        if (pageNumber == 1) {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0)
                adapter.clear();
        }

        // A null or empty response list adds nothing, but the adapter is still refreshed and
        // loading still ends.
        if (response != null && response.list != null && response.list.size() > 0) {
            for (ClassRoomApplyListResponse.ClassRoomApplyResponse info : response.list)
                adapter.add(info);
        }
        adapter.notifyDataSetChanged();
        // The no-data toast appears only for an empty first page and only while getUserVisibleHint
        // is true, so a list that is not in view does not show it.
        if (pageNumber == 1 && (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) && getUserVisibleHint())
            showToast(getResources().getString(R.string.no_data));
        // Called on every path through showList so the base class can leave its loading state.
        finishLoading();
    }

    @Override
    public void onItemClick(ClassRoomApplyListResponse.ClassRoomApplyResponse item, int position) {
        // Passes the row's applyId to the detail screen.
        ClassRoomApplyDescActivity.start(getActivity(), item.applyId);
    }
}
