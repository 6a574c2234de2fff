/*
 * Approval form for one classroom application: the user picks approve or reject, may assign
 * assistants and enters a remark, then submits. onFirstVisible reads applyId, wires the click
 * listeners and the approval spinner, and subscribes to the AssistantSelection events that
 * ClassRoomAssitantActivity posts. Submitting sends applyDeal off the main thread. showDealResult
 * treats only code "000" as success; it then posts CLASSROOM_APPLY_SUCCESS so
 * ClassRoomApplyAllFragment reloads, sets RESULT_OK and finishes the activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomOperaBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.AssistantSelection;

public class ClassRoomOperaFragment extends BaseFragment<FragmentClassroomOperaBinding> implements View.OnClickListener {
    private String applyId;
    /**
     * Sent with applyDeal; "T" matches the first spinner entry shown by default, and choosing any
     * other entry sets "F".
     */
    private String approveFlag = "T";
    /**
     * Ids from the last AssistantSelection event; null until one arrives, and sent as an empty
     * string in that case.
     */
    private String assistantIds;
    protected static int requestCode = 100;
    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_opera;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onFirstVisible();
    }

    @Override
    protected void onFirstVisible() {
        showContent();
        // The fragment must be created with arguments, because they are read here without a null
        // check.
        this.applyId = getArguments().getString("applyId");
        ((FragmentClassroomOperaBinding) this.binding).assignPeopleLl.setOnClickListener(this);
        ((FragmentClassroomOperaBinding) this.binding).assignPeoplePrompt.setOnClickListener(this);
        ((FragmentClassroomOperaBinding) this.binding).printerSel.setOnClickListener(this);
        ((FragmentClassroomOperaBinding) this.binding).selectPeopleIv.setOnClickListener(this);
        ((FragmentClassroomOperaBinding) this.binding).printApproveBtn.setOnClickListener(this);
        setupApproveSpinner();
        // Each AssistantSelection replaces both the shown names and the stored ids, so only the
        // latest choice is submitted.
        RxBusHelper.subscribe(AssistantSelection.class, this.subscriptions, new RxBusHelper.RxCallback<AssistantSelection>() {
            @Override
            public void onNext(AssistantSelection assistantSelection) {
                ((FragmentClassroomOperaBinding) ClassRoomOperaFragment.this.binding).printerSel.setText(assistantSelection.assistantNames);
                ClassRoomOperaFragment.this.assistantIds = assistantSelection.assistantIds;
            }

            @Override
            public void onError(ErrorBean err) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.print_approve_btn) {
            // Strip line breaks and backslashes from the remark before sending it.
            String mark = AppUtils.nullToEmpty(((FragmentClassroomOperaBinding) this.binding).checkReasonEt.getText().toString());
            mark = mark.replace("\n", "");
            // The literal text "%0A" is removed too; e.g. a remark of ok, a newline, fine%0A and a
            // backslash becomes "okfine".
            mark = mark.replace("%0A", "");
            mark = mark.replace("\\", "");
            // The loading dialog opened here is dismissed in showDealResult.
            DialogUtils.showDefaultLoadingDialog(getActivity());
            addDisposable(ApiClient.getService0().applyDeal(this.applyId, AppUtils.nullToEmpty(this.assistantIds), this.approveFlag, mark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DealResponseConsumer.create(this), DealErrorConsumer.create(this)));
        } else if (v.getId() == R.id.assign_people_ll || v.getId() == R.id.assign_people_prompt || v.getId() == R.id.printer_sel || v.getId() == R.id.select_people_iv) {
            // Four views open the assistant picker; the choice made there comes back through the
            // AssistantSelection subscription set up in onFirstVisible.
            startActivityForResult(new Intent(getActivity(), ClassRoomAssitantActivity.class), requestCode);
        }
    }

    void showDealResult(DealResponse dealResponse) {
        DialogUtils.dismissLoadingDialog();
        // A null response, an empty code or any code other than "000" counts as failure and keeps
        // the screen open.
        if (dealResponse == null || TextUtils.isEmpty(dealResponse.code) || !dealResponse.code.equals("000")) {
            showToast(getString(R.string.operate_fail));
            return;
        }
        showToast(getString(R.string.operate_success));
        // ClassRoomApplyAllFragment listens for this string and reloads its first page.
        RxBusHelper.post("CLASSROOM_APPLY_SUCCESS");
        // -1 is Activity.RESULT_OK, reported to whatever started the host activity.
        getActivity().setResult(-1);
        getActivity().finish();
    }

    private void setupApproveSpinner() {
        String[] approveViews = getResources().getStringArray(R.array.check_approval_views);
        ((FragmentClassroomOperaBinding) this.binding).spinnerWaitingCheck.setText(approveViews[0]);
        ((FragmentClassroomOperaBinding) this.binding).spinnerWaitingCheck.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_dropdown_item, approveViews));
        ((FragmentClassroomOperaBinding) this.binding).spinnerWaitingCheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = "T";
                ClassRoomOperaFragment.this.approveFlag = position == 0 ? str : "F";
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the AssistantSelection subscription so events no longer reach a destroyed fragment.
        if (!this.subscriptions.isDisposed()) {
            this.subscriptions.dispose();
        }
    }

    @Override
    public void onPause() {
        // After the base onPause, the keyboard opened for the remark field is hidden using that
        // field's window token.
        super.onPause();
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(((FragmentClassroomOperaBinding) this.binding).checkReasonEt.getWindowToken(), 0);
    }
}
