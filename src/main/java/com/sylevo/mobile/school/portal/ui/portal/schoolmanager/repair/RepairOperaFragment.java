/*
 * Lets a handler act on a repair application: pick an outcome from a dropdown, optionally type a
 * remark and, in the assign step, pick a repairer, then submit to the server. initView reads
 * applyId, typeId, fromModule and flag from the arguments; flag 3 sets up evaluation, flag 4
 * approval with a repairer, and other values the default options, which also fixes the codes
 * submit sends. Repairer lists are cached in static arrays on Constant per category and fetched
 * only when empty. A successful submit sets RESULT_OK, posts REPAIR_APPLY_SUCCESS on RxBus and
 * finishes the activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBus;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealPersonResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.FragmentMaterOperaBinding;
import com.sylevo.mobile.school.portal.databinding.RepairMatapplyItemBinding;

import java.util.List;

public class RepairOperaFragment extends BaseFragment<FragmentMaterOperaBinding> {
    private BaseRecyclerAdapter<String, RepairMatapplyItemBinding> adapter;

    private String applyId;
    private String remark;
    private String[] datas;
    private String[] attrs;
    /**
     * Dropdown entries for the outcome; only the tapped index is kept, in selectedIndex.
     */
    private String[] options;
    /**
     * Code sent to the server: T, F or B for flag 2; T or F for flag 4; 1, 2 or 3 otherwise.
     */
    private String approveResult;
    /**
     * Display names for the repairer selector, aligned by index with userNames.
     */
    private String[] personNames;
    private String fromModule;
    /**
     * Account names sent as the assignee, aligned by index with personNames.
     */
    private String[] userNames;
    private String selectedUser;
    /**
     * Step selector from the arguments, defaulting to 2.
     */
    private int flag;
    /**
     * Repair category from the arguments, default 1; 1 uses the REPAIRNAME cache, and any other
     * value uses the ZONGREPAIRNAME cache.
     */
    private int typeId;
    /**
     * Starts at 0, so submitting without touching the dropdown sends the first option's code.
     */
    private int selectedIndex = 0;
    /**
     * -1 means no repairer was tapped; submit then sends the literal text null as the user.
     */
    private int selectedPersonIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mater_opera;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        showContent();
    }

    private void initView() {
        if (getArguments() != null) {
            applyId = getArguments().getString("applyId");
            typeId = getArguments().getInt("typeId", 1);
            fromModule = getArguments().getString("fromModule");
            datas = getArguments().getStringArray("datas");
            attrs = getArguments().getStringArray("attrs");
            flag = getArguments().getInt("flag", 2);
        }
        // The button drawable is chosen only when a title bar colour is configured; typeId 1 gets
        // the ele drawable, and any other value gets the zong drawable.
        if (Constant.TITLEBARCOLOR != null && !TextUtils.isEmpty(Constant.TITLEBARCOLOR)) {
            if (typeId == 1) {
                binding.printApproveBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.ele_repair_btn_bg));
            } else {
                binding.printApproveBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.zong_repair_btn_bg));
            }
        }
        if (!TextUtils.isEmpty(fromModule) && fromModule.equals("repair")) {
            if (flag == 3) {
                binding.approvalPrompt.setText(getString(R.string.evaluate_result));
                binding.spinnerWaitingCheck.setText(getString(R.string.evaluate_accept));
                options = getResources().getStringArray(R.array.repair_evaluate_views);
            } else if (flag == 4) {
                binding.assignPeopleLl.setVisibility(View.VISIBLE);
                binding.assignPeoplePrompt.setText(getString(R.string.repairer));
                binding.approvalPrompt.setText(getString(R.string.approval_view));
                binding.checkReasonEt.setHint(getString(R.string.input_approval_view));
                binding.printPeopleLine.setVisibility(View.VISIBLE);
                binding.spinnerWaitingCheck.setText(getString(R.string.approve_pass));
                options = getResources().getStringArray(R.array.check_approval_views);
                // Uses the cached list for this category when it is non-empty; otherwise
                // loadPersons requests it asynchronously.
                if (typeId == 1) {
                    if (Constant.REPAIRNAME != null &&
                            Constant.REPAIRNAME.length != 0) {
                        personNames = Constant.REPAIRNAME;
                        userNames = Constant.REPAIRUSERNAME;
                        showPersonSpinner();
                    } else loadPersons();
                } else if (Constant.ZONGREPAIRNAME != null &&
                        Constant.ZONGREPAIRNAME.length != 0) {
                    personNames = Constant.ZONGREPAIRNAME;
                    userNames = Constant.ZONGREPAIRUSERNAME;
                    showPersonSpinner();
                } else loadPersons();
                // In the assign step the row list is hidden, though it is still filled below.
                binding.printApproveRv.setVisibility(View.GONE);
            } else {
                binding.spinnerWaitingCheck.setText(getString(R.string.finish));
                options = getResources().getStringArray(R.array.repair_approves_links_array);
            }
        }
        // options stays null outside the repair module, leaving the dropdown without an adapter.
        if (options != null) {
            binding.spinnerWaitingCheck.setAdapter(new ArrayAdapter(getActivity(), R.layout.simple_dropdown_item, options));
        }
        binding.spinnerWaitingCheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
            }
        });
        binding.printApproveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        adapter = new BaseRecyclerAdapter<String, RepairMatapplyItemBinding>(R.layout.repair_matapply_item) {
            @Override
            public void convert(String item, final int position, RepairMatapplyItemBinding binding) {
                binding.leftAttrTv.setText(attrs[position]);
                binding.rightAttrTv.setText(datas[position]);
            }
        };
        binding.printApproveRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.printApproveRv.setAdapter(adapter);
        // Only flags 2 and 4 list rows, always exactly the first six, so attrs and datas need at
        // least six entries in those steps.
        if (flag == 2 || flag == 4) {
            for (int i = 0; i < 6; i++) {
                adapter.add(attrs[i]);
            }
        }
    }

    private void submit() {
        // A blank field leaves remark as it was, so a first blank submit passes a null remark
        // through AppUtils.nullToEmpty.
        if (!TextUtils.isEmpty(binding.checkReasonEt.getText())) {
            remark = binding.checkReasonEt.getText().toString();
        }
        if (fromModule.equals("repair")) {
            if (flag == 2) {
                if (selectedIndex == 0) {
                    approveResult = "T";
                } else if (selectedIndex == 1) {
                    approveResult = "F";
                } else {
                    approveResult = "B";
                }
            } else if (flag == 4) {
                // Only position 0 approves; any later index counts as F.
                approveResult = selectedIndex == 0 ? "T" : "F";
                // A rejection or an untapped selector sends the text null; after a tap on position
                // 2 the user sent is userNames[2].
                if (approveResult.equals("F") || selectedPersonIndex == -1) {
                    selectedUser = "null";
                } else if (userNames != null && userNames.length > 0)
                    selectedUser = userNames[selectedPersonIndex];
            } else {
                // Every other flag, including 3, maps position 0 to 1, position 1 to 2, and any
                // higher position to 3.
                if (selectedIndex == 0) {
                    approveResult = "1";
                } else if (selectedIndex == 1) {
                    approveResult = "2";
                } else {
                    approveResult = "3";
                }
            }
        }
        // Both showSubmitSuccess and showSubmitError dismiss this dialog.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        // With FeatureFlags.enabled the assign step goes to approveRepairItem; every other case
        // uses approveRepair with the same four arguments, run on the io scheduler with results
        // delivered on the main thread.
        if (FeatureFlags.enabled && flag == 4) {
            addDisposable(ApiClient
                    .getService0().approveRepairItem(applyId, approveResult, AppUtils.nullToEmpty(remark), AppUtils.nullToEmpty(selectedUser))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OperaSuccessConsumer.create(this), RepairPresenterErrorConsumer.create(this)));
        } else {
            addDisposable(ApiClient
                    .getService0().approveRepair(applyId, approveResult, AppUtils.nullToEmpty(remark), AppUtils.nullToEmpty(selectedUser))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OperaSuccessConsumer.create(this), RepairPresenterErrorConsumer.create(this)));
        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard opened by the remark field, so it does not stay up after the screen
        // loses focus.
        super.onPause();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.checkReasonEt.getWindowToken(), 0);
    }

    private void loadPersons() {
        // handlePersonList dismisses this dialog first, whatever the response.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        addDisposable(ApiClient
                .getService0().getRepairers(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepairDealPersonConsumer.create(this), RepairPresenterSecondaryErrorConsumer.create(this)));
    }

    /**
     * Shows a failure toast and closes the loading dialog; the screen stays open, so the user can
     * submit again.
     */
    void showSubmitError(Throwable e) {
        showToast(getString(R.string.operate_fail));
        DialogUtils.dismissLoadingDialog();
    }

    /**
     * Reports success to the launching activity through RESULT_OK, to other subscribers through
     * the RxBus event, and to the user through a toast, then closes the screen. The response
     * itself is not read.
     */
    void showSubmitSuccess(DealResponse response) {
        showToast(getString(R.string.operate_success));
        getActivity().setResult(Activity.RESULT_OK);
        RxBus.getInstance().post("REPAIR_APPLY_SUCCESS");
        getActivity().finish();
        DialogUtils.dismissLoadingDialog();
    }

    /**
     * Returns early on a null response, a code other than 000, or an empty list, leaving the
     * selector empty. Otherwise it copies names and user names into new static arrays on Constant
     * for this category, so later screens of the same category skip the request, points the fields
     * at them and fills the selector.
     */
    void handlePersonList(DealPersonResponse response) {
        DialogUtils.dismissLoadingDialog();
        if (response == null || !response.getCode().equals("000") ||
                response.getList() == null ||
                response.getList().size() <= 0) {
            return;
        }
        List<DealPersonResponse.DealPerson> personList =
                response.getList();
        if (typeId == 1) {
            // Both arrays are sized from the list and filled with one shared index, so name i and
            // user name i belong to the same person.
            Constant.REPAIRNAME = new String[personList.size()];
            Constant.REPAIRUSERNAME = new String[personList.size()];
            int index = 0;
            for (DealPersonResponse.DealPerson person :
                    response.getList()) {
                Constant.REPAIRNAME[index] = person.getName();
                Constant.REPAIRUSERNAME[index] = person.getUserName();
                index++;
            }
            personNames = Constant.REPAIRNAME;
            userNames = Constant.REPAIRUSERNAME;
        } else {
            Constant.ZONGREPAIRNAME = new String[personList.size()];
            Constant.ZONGREPAIRUSERNAME = new String[personList.size()];
            int index = 0;
            for (DealPersonResponse.DealPerson
                         person : response.getList()) {
                Constant.ZONGREPAIRNAME[index] = person.getName();
                Constant.ZONGREPAIRUSERNAME[index] = person.getUserName();
                index++;
            }
            personNames = Constant.ZONGREPAIRNAME;
            userNames = Constant.ZONGREPAIRUSERNAME;
        }
        showPersonSpinner();
    }

    private void showPersonSpinner() {
        // With no names the selector gets no adapter and selectedPersonIndex stays -1.
        if (personNames == null || personNames.length <= 0)
            return;
        binding.printerSel.setAdapter(new ArrayAdapter(getActivity(),
                R.layout.simple_dropdown_item, personNames));
        // setSelection only changes what is displayed; selectedPersonIndex changes only on a tap,
        // so an untouched first entry still submits as null.
        binding.printerSel.setSelection(0);
        binding.printerSel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPersonIndex = position;
            }
        });
    }

}
