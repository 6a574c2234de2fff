/*
 * Shows a paged list of classroom applications, filtered by status, applicant, class name and time
 * range taken from the fragment arguments. onFirstVisible runs the request on an IO thread and
 * delivers the result on the main thread, either to showApplyList, which hands the list to
 * showData, or to handleError. Pull-to-refresh, load-more and the CLASSROOM_APPLY_SUCCESS bus
 * event each set pageNumber and loadMode first and then call onFirstVisible, so every load goes
 * through that one method. Tapping a row opens ClassRoomApplyDescActivity for that row's applyId.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomMyapplyItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyDescActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ClassRoomApplyAllFragment extends BaseRecyclerFragment<ClassRoomApplyListResponse.ClassRoomApplyResponse, FragmentClassroomMyapplyItemBinding> {
    private String applyerName;
    private String className;
    private String endTime;
    private String startTime;
    /**
     * Status filter sent with the request; onFirstVisible replaces it from the arguments and falls
     * back to "10" whenever the argument is null or empty.
     */
    private String status = "10";
    /**
     * Holds the bus subscription made in onCreate; it is disposed in onDestroy so the fragment
     * stops receiving events once destroyed.
     */
    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The item layout is set before super.onCreate so it is already in place while the base
        // class runs its own onCreate.
        setItemLayoutId(R.layout.fragment_classroom_myapply_item);
        super.onCreate(savedInstanceState);
        // Reload the first page once an application has been processed.
        RxBusHelper.subscribe(String.class, this.subscriptions, new RxBusHelper.RxCallback<String>() {
            @Override
            public void onNext(String message) {
                // ClassRoomOperaFragment.showDealResult posts this exact string after a successful
                // approval; any other string on the bus is ignored.
                if (message.equals("CLASSROOM_APPLY_SUCCESS")) {
                    ClassRoomApplyAllFragment.this.loadMode = AppState.pageSizeLarge;
                    ClassRoomApplyAllFragment.this.pageNumber = 1;
                    ClassRoomApplyAllFragment.this.onFirstVisible();
                }
            }

            @Override
            public void onError(ErrorBean err) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.subscriptions.isDisposed()) {
            this.subscriptions.dispose();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page as soon as the host activity exists, using the filters read from
        // the arguments in onFirstVisible.
        onFirstVisible();
    }

    @Override
    protected void initRecyclerView() {
        // Rows are bound here in convert rather than in onBindItem, which stays empty.
        this.adapter = new BaseRecyclerAdapter<ClassRoomApplyListResponse.ClassRoomApplyResponse, FragmentClassroomMyapplyItemBinding>(R.layout.fragment_classroom_myapply_item) {
            @Override
            public void convert(ClassRoomApplyListResponse.ClassRoomApplyResponse item, int position, FragmentClassroomMyapplyItemBinding binding) {
                binding.setClassRoomApplyResponse(item);
                String isAgree = item.isAgree;
                // 0 is View.VISIBLE, so the applicant row is shown on every item.
                binding.applyerLl.setVisibility(0);
                // Maps isAgree "0", "1", "-1" and "2" to the wait_approval, pass, fail_pass and
                // has_cancel strings, each with its own badge colour; any other value sets no
                // status text or colour in this method.
                if (isAgree.equals("0")) {
                    binding.statusTv.setText(ClassRoomApplyAllFragment.this.getString(R.string.wait_approval));
                    binding.statusTv.setSolidColor(ClassRoomApplyAllFragment.this.getResources().getColor(R.color.homework_yellow_color));
                } else if (isAgree.equals("1")) {
                    binding.statusTv.setText(ClassRoomApplyAllFragment.this.getString(R.string.pass));
                    binding.statusTv.setSolidColor(ClassRoomApplyAllFragment.this.getResources().getColor(R.color.practice_blue_color));
                } else if (isAgree.equals("-1")) {
                    binding.statusTv.setText(ClassRoomApplyAllFragment.this.getString(R.string.fail_pass));
                    binding.statusTv.setSolidColor(ClassRoomApplyAllFragment.this.getResources().getColor(R.color.red_normal));
                } else if (isAgree.equals("2")) {
                    binding.statusTv.setText(ClassRoomApplyAllFragment.this.getString(R.string.has_cancel));
                    binding.statusTv.setSolidColor(ClassRoomApplyAllFragment.this.getResources().getColor(R.color.text_light_gray_color));
                }
            }
        };
        // Must run after the adapter is assigned above, because setupRecyclerView attaches
        // this.adapter to the list and registers its item click listener.
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        ((XrecyclerviewBaseBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((XrecyclerviewBaseBinding) this.binding).recyclerView.setAdapter(this.adapter);
        ((XrecyclerviewBaseBinding) this.binding).recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh uses the same page and mode pair as the bus reload, so both restart from
                // page 1 through onFirstVisible.
                ClassRoomApplyAllFragment.this.pageNumber = 1;
                ClassRoomApplyAllFragment.this.loadMode = AppState.pageSizeLarge;
                ClassRoomApplyAllFragment.this.onFirstVisible();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, e.g. pageNumber 2 becomes 3, and sets
                // AppState.retryCount as loadMode instead of the refresh value.
                ClassRoomApplyAllFragment.this.pageNumber = ClassRoomApplyAllFragment.this.pageNumber + 1;
                ClassRoomApplyAllFragment.this.loadMode = AppState.retryCount;
                ClassRoomApplyAllFragment.this.onFirstVisible();
            }
        });
        this.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used to look up the row item, which is then passed to
                // the fragment's own onItemClick.
                ClassRoomApplyAllFragment.this.onItemClick((ClassRoomApplyListResponse.ClassRoomApplyResponse) ClassRoomApplyAllFragment.this.adapter.getItem(position), position);
            }
        });
    }

    @Override
    public void onBindItem(ClassRoomApplyListResponse.ClassRoomApplyResponse item, int position, FragmentClassroomMyapplyItemBinding binding) {
    }

    @Override
    public void onItemClick(ClassRoomApplyListResponse.ClassRoomApplyResponse item, int position) {
        // Only the applyId of the tapped row is handed to the detail activity.
        ClassRoomApplyDescActivity.start(getActivity(), item.applyId);
    }

    @Override
    public void onFirstVisible() {
        // Arguments are read again on every load, so refresh and paging keep the filters given at
        // creation; without arguments the previous field values stay in use.
        if (getArguments() != null) {
            this.status = getArguments().getString("status");
            this.endTime = getArguments().getString("endTime");
            this.startTime = getArguments().getString("startTime");
            this.className = getArguments().getString("className");
            this.applyerName = getArguments().getString("applyer");
        }
        // Example: an arguments bundle with no "status" key gives null here, so the request is
        // sent with "10".
        this.status = TextUtils.isEmpty(this.status) ? "10" : this.status;
        // Null filters are sent as empty strings. The page size is fixed at AppState.pageSize and
        // only pageNumber changes between calls. Results arrive on the main thread through
        // ApplyListConsumer or ApplyErrorConsumer.
        addDisposable(ApiClient.getService0().getPendingApproveList(String.valueOf(this.status), AppUtils.nullToEmpty(this.applyerName), AppUtils.nullToEmpty(this.className), AppUtils.nullToEmpty(this.startTime), AppUtils.nullToEmpty(this.endTime), AppState.pageSize, this.pageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ApplyListConsumer.create(this), ApplyErrorConsumer.create(this)));
    }

    void showApplyList(ClassRoomApplyListResponse applyListResponse) {
        // Logs the fragment's visibility state at error level for every delivered page.
        Log.e("jdoe", "ClassRoomApplyAllFragment getUserVisibleHint() = " + getUserVisibleHint() + " isVisible() = " + isVisible());
        showData(applyListResponse.list);
    }
}
