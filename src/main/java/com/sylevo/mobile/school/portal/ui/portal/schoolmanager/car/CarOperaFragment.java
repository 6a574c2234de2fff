/*
 * Shows a car application and lets the user submit an approval decision or a car message for it.
 * The fragment arguments give the apply id, the status, an approval flag and two parallel arrays,
 * attrs and datas. Approval mode, meaning the status equals the wait_approval string and
 * approvalFlag is true, shows the spinner section and hides the attribute list. Any other case
 * shows the list and hides the approval section. The submit button validates the reason and maps
 * the spinner position to "T" or "F". It then calls approveCarApply, routing results through
 * OperateSuccessConsumer and OperateErrorConsumer, and onOperateSuccess closes the activity with
 * RESULT_OK.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentCarOperaBinding;
import com.sylevo.mobile.school.portal.databinding.RepairMatapplyItemBinding;
import com.smilexie.timedatepicker.view.c_2;
import com.smilexie.timedatepicker.view.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CarOperaFragment extends BaseFragment<FragmentCarOperaBinding> {

    /**
     * Holds the last position picked in spinnerWaitingCheck and stays 0 until a pick, which
     * submitOperate turns into "T".
     */
    private int approvalIndex;
    private String approveResult, approveRemark, rejectRemark;
    private String[] datas, attrs;
    private String applyId, status;
    private BaseRecyclerAdapter<String, RepairMatapplyItemBinding> adapter;
    private String[] approvalViews;
    private boolean approvalFlag;
    private boolean approvalCar;
    private boolean approveMode = true;// true while the request awaits this user's approval

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_opera;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initData();
        showContent();
    }

    private void initData() {
        // getArguments() must be non-null and must hold "status", because status.equals is called
        // on it below.
        applyId = getArguments().getString("applyId");
        datas = getArguments().getStringArray("datas");
        attrs = getArguments().getStringArray("attrs");
        approvalCar = getArguments().getBoolean("approvalCar");
        approvalFlag = getArguments().getBoolean("approvalFlag");
        status = getArguments().getString("status");
        // Either a status other than wait_approval or a false approvalFlag turns approval mode
        // off, and the reason field then takes the car-message hint.
        if (!status.equals(getString(R.string.wait_approval)) || !approvalFlag) {
            approveMode = false;
            binding.approvalProcessLl.setVisibility(View.GONE);
            binding.approvalLine.setVisibility(View.GONE);
            binding.checkReasonEt.setHint(getString(R.string.input_car_message));
        } else {
            approveMode = true;
            binding.printApproveRv.setVisibility(View.GONE);
        }

        approvalViews = getResources().getStringArray(R.array.check_approval_views);
        binding.spinnerWaitingCheck.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_dropdown_item, approvalViews));
        binding.spinnerWaitingCheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores only the position; submitOperate reads it when the button is pressed.
                approvalIndex = i;
            }
        });

        binding.printApproveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOperate();
            }
        });


        // convert ignores the item string and reads attrs and datas at the row position, so datas
        // must have at least as many entries as attrs.
        adapter = new BaseRecyclerAdapter<String, RepairMatapplyItemBinding>(R.layout.repair_matapply_item) {
            @Override
            public void convert(String data, int position, RepairMatapplyItemBinding itemBinding) {
                itemBinding.leftAttrTv.setText(attrs[position]);
                itemBinding.rightAttrTv.setText(datas[position]);
            }
        };
        binding.printApproveRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.printApproveRv.setAdapter(adapter);

        // Adds one row per attrs entry; for example, three attrs give three rows, each showing
        // attrs[i] beside datas[i].
        for (String attr : attrs) {
            adapter.add(attr);
        }

        // Passes dateListener and new Date() into the d_2.a_2 chain, which is built on the
        // activity's support FragmentManager.
        binding.carStartTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new d_2.a_2(getActivity().getSupportFragmentManager())
                        .a(dateListener)
                        .a(new Date())
                        .a(true)
                        .a()
                        .a();
            }
        });
    }

    private c_2 dateListener = new c_2() {
        @Override
        public void a() {

        }

        @Override
        public void a(Date date) {
            // Uses the year-month-day hour:minute pattern in the default locale; the result only
            // sets carStartTimeTv and is not read back in this class.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            String dateStr = sdf.format(date);
            binding.carStartTimeTv.setText(dateStr);
        }
    };

    private void submitOperate() {
        // Outside approval mode, an empty trimmed reason ends the submit with a toast before any
        // dialog or request.
        String reason = binding.checkReasonEt.getText().toString().trim();
        if (status.equals(getString(R.string.wait_approval)) && approvalFlag) {
            // an approval may be submitted without a reason
        } else {
            if (TextUtils.isEmpty(reason)) {
                showToast("\u8f66\u8f93\u4fe1\u606f\u4e0d\u5f97\u4e3a\u7a7a");
                return;
            }
        }

        // The reason fills only one remark and the other becomes the text "null"; for example,
        // reason "ok" in approve mode sends approveRemark "ok" and rejectRemark "null".
        if (approveMode) {
            approveRemark = reason;
            rejectRemark = "null";
        } else {
            approveRemark = "null";
            rejectRemark = reason;
        }

        // Any index other than 0 or 1 leaves approveResult at its earlier value, which is null
        // before the first submit.
        if (approvalIndex == 0) {
            approveResult = "T";
        } else if (approvalIndex == 1) {
            approveResult = "F";
        }
        // Shown before the request starts; onOperateSuccess dismisses it.
        DialogUtils.showDefaultLoadingDialog(getActivity());

        // The request runs on the io scheduler and delivers on the main thread, and the resulting
        // Disposable is handed to addDisposable.
        addDisposable(ApiClient.getService0().approveCarApply(applyId, approveResult, AppUtils.nullToEmpty(approveRemark), rejectRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OperateSuccessConsumer.create(this), OperateErrorConsumer.create(this)));
    }

    /**
     * OperateSuccessConsumer calls this on the main thread; setResult comes before finish so the
     * launching activity receives RESULT_OK.
     */
    void onOperateSuccess(DealResponse response) {
        showToast(getString(R.string.operate_success));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        DialogUtils.dismissLoadingDialog();
    }
}
