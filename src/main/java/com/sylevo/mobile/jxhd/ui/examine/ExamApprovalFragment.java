/*
 * Shows a pageable list of items awaiting approval, lets the user select them in bulk, and sends
 * an approve ("0") or refuse ("2") request for the selected ids. An empty moduleId selects
 * class-list mode (checkList to load, starCheck with classIds to submit); otherwise module mode
 * uses checkInfo and starCheckInfo with infoIds. The small listener and consumer classes in this
 * package call back into its package-private methods. Selection lives in four places kept in step
 * and keyed by adapter position: checkedStates, selectedItems, selectedCount and each item's
 * checked flag. A submission runs approve or refuse, showConfirmDialog, onConfirm, submitApproval,
 * a submit method, its result handler, then resetSelection.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.FragmentExamApprBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.AlbumPageRequest;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ClassModuleRequest;
import com.sylevo.mobile.jxhd.model.request.ClassPageRequest2;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.ApprovalListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ExamApprovalFragment<SV extends android.databinding.ViewDataBinding> extends BaseFragment<FragmentExamApprBinding> {
    /**
     * Dialog from the latest showConfirmDialog call; submitApproval dismisses it, so it must have
     * been shown before a confirm arrives.
     */
    private AlertDialog confirmDialog;
    /**
     * Which load started last: AppState.loadMode for the first load, AppState.pageSizeLarge for
     * pull-to-refresh, AppState.retryCount for load-more. hideLoading and handleLoadError branch
     * on it.
     */
    private int refreshMode;

    /**
     * 1-based page requested next; refresh sets it back to 1, load-more increments it before the
     * request, and any page 1 reply clears the list first.
     */
    private int pageNumber = 1;
    protected BaseRecyclerAdapter<ApprovalListResult.ApprovalItem, SV> adapter;
    /**
     * refuseActive and approveActive are true while that bottom button is highlighted with its
     * dialog open; while true, another tap on the same button does nothing.
     */
    private boolean refuseActive = false;
    private boolean approveActive = false;
    /**
     * Empty, or null from the arguments, means class-list mode; anything else means module mode.
     */
    protected String moduleId = "";
    /**
     * Adapter position to the selected item's id: classId without a module, infoId with one.
     * Deselected positions keep their key with a null value.
     */
    protected SparseArray<Object> selectedItems;
    /**
     * Adapter position to checked flag; keys never put read as false.
     */
    protected SparseBooleanArray checkedStates;
    /**
     * Number of checked positions; approve and refuse stop with a toast when it is zero.
     */
    protected int selectedCount;
    /**
     * Ids joined by submitApproval, each followed by a comma, e.g. ids 12 and 15 give "12,15,".
     */
    public String selectedIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_appr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConfig.loginState = 0;
        selectedItems = new SparseArray<>();
        if (getArguments() != null)
            moduleId = getArguments().getString("moduleId");//传递过来的模块ID
        checkedStates = new SparseBooleanArray();
        // The maps are created before the list and listeners are wired. setupExtras runs before
        // setAdapter, so an override that assigns adapter has it attached here.
        initRecyclerView();
        setupExtras();
        binding.recyclerView.setAdapter(adapter);
        bindClickListeners();

        // Starting in loadMode makes hideLoading close the loading dialog rather than a refresh or
        // load-more indicator.
        refreshMode = AppState.loadMode;
        // TextUtils.isEmpty also treats a null moduleId as empty, so a missing argument falls back
        // to the class list.
        if (TextUtils.isEmpty(moduleId))
            loadListData();
        else
            loadModuleData();

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Both callbacks set refreshMode before loading so that the reply closes the matching
        // indicator.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新
                refreshMode = AppState.pageSizeLarge;
                pageNumber = 1;
                if (TextUtils.isEmpty(moduleId))
                    loadListData();
                else
                    loadModuleData();
            }

            @Override
            public void onLoadMore() {//加载
                refreshMode = AppState.retryCount;
                pageNumber++;
                if (TextUtils.isEmpty(moduleId))
                    loadListData();
                else
                    loadModuleData();
            }
        });
    }

    /**
     * Empty hook for subclasses, called after the list is configured and before the adapter is
     * attached.
     */
    protected void setupExtras() {

    }

    /**
     * 给控件绑定点击事件
     *
     */
    private void bindClickListeners() {
        binding.selectBar.selectAllButton.setOnClickListener(SelectAllClickListener.create(this));
        binding.selectBar.toggleButton.setOnClickListener(ToggleSelectClickListener.create(this));
        binding.selectBar.deselectButton.setOnClickListener(DeselectAllClickListener.create(this));
        binding.bottomBar.approveButton.setOnClickListener(ApproveClickListener.create(this));
        binding.bottomBar.refuseButton.setOnClickListener(RefuseClickListener.create(this));
    }

    /**
     * 全选
     */
    void selectAll(View view) {
        // An empty or missing list shows a toast and leaves all selection state untouched; the
        // other selection and submit actions start with the same check.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_content_no_choice),Toast.LENGTH_SHORT).show();
            return;
        }
        // The bar is restyled only when switching into select-all mode; repeated taps just run the
        // loop again.
        if (!selectAllMode) {
            switchSelectMode(binding.selectBar.selectAllButton, binding.selectBar.toggleButton, binding.selectBar.deselectButton, 1);
        }
        // Marks every position in all the stores; selectedCount is then set from the size rather
        // than counted, e.g. 20 loaded items give 20.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getItem(i).checked = true;
            checkedStates.put(i, true);
            if (TextUtils.isEmpty(moduleId)) {
                selectedItems.put(i, adapter.getItem(i).classId);
            } else {
                selectedItems.put(i, adapter.getItem(i).infoId);
            }
        }
        selectedCount = adapter.getData().size();
        adapter.notifyDataSetChanged();
    }

    /**
     * After switchSelectMode at most one of selectAllMode, toggleMode and deselectMode is true;
     * selectAllMode also makes handleLoadResult select newly loaded pages.
     */
    private boolean selectAllMode = false;

    /**
     * 反选
     */

    void toggleSelection(View view) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_content_no_choice),Toast.LENGTH_SHORT).show();
            return;
        }

        if (!toggleMode) {
            switchSelectMode(binding.selectBar.toggleButton, binding.selectBar.selectAllButton, binding.selectBar.deselectButton, 2);
        }
        // Flips each position and moves the count by one per item, e.g. items 0 to 2 with only 0
        // checked (count 1) end with 1 and 2 checked (count 2).
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (checkedStates.get(i)) {
                checkedStates.put(i, false);
                adapter.getItem(i).checked = false;
                // Setting null instead of removing keeps the key, so submitApproval has to skip
                // null values.
                selectedItems.put(i, null);
                selectedCount--;
            } else {
                adapter.getItem(i).checked = true;
                checkedStates.put(i, true);
                if (TextUtils.isEmpty(moduleId)) {
                    selectedItems.put(i, adapter.getItem(i).classId);
                } else {
                    selectedItems.put(i, adapter.getItem(i).infoId);
                }
                selectedCount++;
            }

        }

        adapter.notifyDataSetChanged();
    }

    private boolean toggleMode = false;

    private boolean deselectMode = false;

    /**
     * 全不选
     */
    void deselectAll(View view) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_content_no_choice),Toast.LENGTH_SHORT).show();
            return;
        }
        if (!deselectMode) {
            switchSelectMode(binding.selectBar.deselectButton, binding.selectBar.selectAllButton, binding.selectBar.toggleButton, 3);
        }

        // Every item's flag is cleared, but the count drops only for positions that were checked,
        // which brings it to zero.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getItem(i).checked = false;
            if (checkedStates.get(i)) {
                checkedStates.put(i, false);
                selectedItems.put(i, null);
                selectedCount--;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 批准动作
     */
    void approve(View view) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_content_no_choice),Toast.LENGTH_SHORT).show();
            return;
        }
        // A zero count stops before any styling, so the button stays unhighlighted.
        if (selectedCount == 0) {
            Toast.makeText(getActivity(), "没有选择条目！", Toast.LENGTH_LONG).show();
            return;
        }
        // The guard keeps a second tap from stacking another dialog, and the refuse button is
        // reset so only one action shows as active; "0" becomes the approve request type.
        if (!approveActive) {
            binding.bottomBar.approveButton.setTextColor(getActivity().getResources().getColor(R.color.white));
            binding.bottomBar.approveButton.setBackgroundResource(R.mipmap.f_hs_activities_approval_pass);
            approveActive = true;
            resetRefuseButton();
            showConfirmDialog("0");
        }
    }

    /**
     * 拒绝动作
     */

    void refuse(View view) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_content_no_choice),Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedCount == 0) {
            Toast.makeText(getActivity(), "没有选择条目！", Toast.LENGTH_LONG).show();
            return;
        }
        // Same flow as approve with request type "2"; the approve button is reset first.
        if (!refuseActive) {
            binding.bottomBar.refuseButton.setTextColor(getActivity().getResources().getColor(R.color.white));
            binding.bottomBar.refuseButton.setBackgroundResource(R.mipmap.f_hs_activities_approval_refuse);
            refuseActive = true;
            resetApproveButton();
            showConfirmDialog("2");
        }


    }

    /**
     * 批准/拒绝确定提示框
     */
    private void showConfirmDialog(final String approval) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Cancel resets whichever button opened the dialog ("2" the refuse button, anything else
        // the approve button) so the next tap can open it again; confirm goes through
        // ConfirmClickListener to onConfirm.
        builder.setTitle(getActivity().getResources().getString(R.string.prompt)).setMessage(getActivity().getResources().getString(R.string.confirm_above)).setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (approval.equals("2")) {
                    resetRefuseButton();
                } else {
                    resetApproveButton();
                }

            }
        }).setPositiveButton(getActivity().getResources().getString(R.string.confirm), ConfirmClickListener.create(this, approval));
        // Kept in a field because submitApproval dismisses it after sending.
        confirmDialog = builder.create();
        confirmDialog.show();

    }

    /**
     * The dialog and button index are not used; the approval state captured when the dialog was
     * built decides the request.
     */
    void onConfirm(String approval,DialogInterface dialog, int which) {
        submitApproval(approval);
    }

    /**
     * Request type of the latest submission, "0" for approve and "2" for refuse; it also picks
     * which button submitApproval resets.
     */
    private String approvalState = "0";

    /**
     * 提交批准或者未批准
     */
    private void submitApproval(String approval) {
        approvalState = approval;
        if (selectedItems.size() == 0) {
            Toast.makeText(getActivity(), "没有选择条目！", Toast.LENGTH_LONG).show();
        } else {
            selectedIds = "";
            // Reads every entry in key order, so a selection that starts past position 0 is sent
            // too.
            for (int i = 0; i < selectedItems.size(); i++) {
                // Null values mark deselected positions and are left out of the joined ids.
                if (selectedItems.valueAt(i) != null) {
                    selectedIds = selectedIds + selectedItems.valueAt(i) + ",";
                }
            }
            if (TextUtils.isEmpty(moduleId))
                submitBatchApproval();
            else
                submitModuleApproval();
        }
        // Runs whether or not a request was sent, so the highlighted button returns to normal once
        // confirm is pressed.
        if (approvalState.equals("0")) {
            resetApproveButton();
        } else {
            resetRefuseButton();
        }
        confirmDialog.dismiss();
    }

    /**
     * 改变选择模式
     */

    private void switchSelectMode(TextView selectedBtn, TextView noSelectedBtn1, TextView noSelectedBtn2, int selectFlag) {

        // Highlights the chosen button and restores the other two, then sets one mode flag from
        // selectFlag: 1 select all, 2 toggle, 3 deselect; any other value leaves all three false.
        selectedBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
        selectedBtn.setBackgroundResource(R.mipmap.f_green_icon);
        noSelectedBtn1.setBackgroundResource(0);
        noSelectedBtn1.setTextColor(getActivity().getResources().getColor(R.color.primary_pressed));
        noSelectedBtn2.setBackgroundResource(0);
        noSelectedBtn2.setTextColor(getActivity().getResources().getColor(R.color.primary_pressed));
        deselectMode = false;
        selectAllMode = false;
        toggleMode = false;
        selectAllMode = selectFlag == 1;
        toggleMode = selectFlag == 2;
        deselectMode = selectFlag == 3;


    }

    /**
     * 重置批准按钮
     */
    private void resetApproveButton() {
        binding.bottomBar.approveButton.setBackgroundResource(0);
        binding.bottomBar.approveButton.setTextColor(getActivity().getResources().getColor(R.color.practice_blue_color));
        approveActive = false;
    }

    /**
     * 重置拒绝按钮
     */

    private void resetRefuseButton() {
        binding.bottomBar.refuseButton.setBackgroundResource(0);
        binding.bottomBar.refuseButton.setTextColor(getActivity().getResources().getColor(R.color.colorTheme));
        refuseActive = false;
    }

    /**
     * 加载有模块ID时的数据
     */
    private void loadModuleData() {
        // Module mode asks checkInfo for one page of module info, with classId carrying
        // AppConfig.schoolCode; the reply reaches handleLoadResult through ApprovalCallback.
        SoapEnvelope requestEnvelop = new SoapEnvelope();
        SoapBody requestBody = new SoapBody();

        ClassPageRequest2 request = BaseRequest.createWithUserId(getActivity(), ClassPageRequest2.class);
        request.classId = AppConfig.schoolCode;
        request.moduleId = moduleId;
        request.pageNum = pageNumber;
        request.pageSize = AppState.pageSize;
        requestBody.checkInfo = request;

        requestEnvelop.body = requestBody;
        ApiRequests.requestWithLifecycle(requestEnvelop, this, ApprovalCallback.create(this));
    }

    void handleResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        handleLoadResult(result);
    }

    /**
     * Closes the indicator matching refreshMode and the submit loading dialog before passing the
     * error to BaseFragment.handleError, so no spinner stays up after a failure.
     */
    @Override
    public void handleError(Throwable e) {
        hideLoading();
        DialogUtils.dismissLoadingDialog();
        super.handleError(e);
    }

    /**
     * A failed no-module list load: a failed load-more gives its page back, so the next one asks
     * for the same page again.
     */
    void handleLoadError(Throwable e) {
        // Example: a load-more for page 3 fails, pageNumber drops back to 2, and the next
        // load-more asks for page 3 again.
        if (refreshMode == AppState.retryCount) {
            pageNumber--;
        }
        handleError(e);
    }

    private void handleLoadResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        hideLoading();
        showContent();

        // A page 1 reply, from the first load or a refresh, replaces the list, so old items and
        // every selection store are cleared first, even when the reply turns out null.
        if (pageNumber == 1 && adapter != null && adapter.getData().size() > 0) {
            adapter.clear();
            checkedStates.clear();
            selectedItems.clear();
            selectedCount = 0;
        }

        if (result == null) {
            return;
        }

        // The reply string is JSON whose name field holds a second JSON document with the list; if
        // either level fails to parse, no items are added.
        String requestBody = result.body.checkInfoResponse.checkInfoReturn.value;
        UserInfo info = JsonUtils.fromJson(requestBody, UserInfo.class);
        if (info == null)
            return;
        ApprovalListResult listData = JsonUtils.fromJson(info.getName(), ApprovalListResult.class);

        if (listData != null && listData.infoList != null && listData.infoList.size() > 0) {

            adapter.addAll(listData.infoList);
            // In select-all mode newly loaded items are selected too, e.g. 20 selected plus a
            // 20-item load-more gives 40 selected and a count of 40.
            if (selectAllMode) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getItem(i).checked = true;
                    checkedStates.put(i, true);
                    if (TextUtils.isEmpty(moduleId)) {
                        selectedItems.put(i, adapter.getItem(i).classId);
                    } else {
                        selectedItems.put(i, adapter.getItem(i).infoId);
                    }
                }
                selectedCount = adapter.getData().size();
            }
        }

        // Runs even when the reply added nothing, so a page 1 clear still shows.
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载无模块ID时的数据
     */
    private void loadListData() {
        // Class-list mode asks checkList for one page for the current user with an empty token;
        // the request runs on the io scheduler and its reply is handled on the main thread.
        SoapEnvelope requestEnvelope = new SoapEnvelope();
        SoapBody requestBody = new SoapBody();
        AlbumPageRequest request = new AlbumPageRequest();
        request.token = "";
        request.userId = AppConfig.getUsername(getActivity());
        request.page = pageNumber;
        request.pageSize = AppState.pageSize;
        requestBody.checkList = request;
        requestEnvelope.body = requestBody;

        addDisposable(RetrofitClient.getApiService()
                .postRequest(requestEnvelope)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ExamineResultConsumer.create(this), ExamineErrorConsumer.create(this)));

    }

    void handleListResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        showContent();
        hideLoading();
        // Same page 1 clearing as handleLoadResult, but it reads checkListReturn and adds
        // classList; a reply whose outer JSON does not parse shows the no-data toast.
        if (pageNumber == 1 && adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.clear();
            checkedStates.clear();
            selectedItems.clear();
            selectedCount = 0;
        }
        if (result == null) {
            return;
        }
        String requestBody = result.body.checkListResponse.checkListReturn.value;
        UserInfo info = JsonUtils.fromJson(requestBody, UserInfo.class);
        if (info == null) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            return;
        }
        ApprovalListResult listData = JsonUtils.fromJson(info.getName(), ApprovalListResult.class);

        if (listData != null && listData.classList != null && listData.classList.size() > 0) {
            adapter.addAll(listData.classList);
        }
    }

    /**
     * 提交有模块ID数据时的批准/拒绝操作
     */
    private void submitModuleApproval() {
        // The loading dialog shown here is closed by handleOperationResult, or on failure by
        // handleError through ErrorConsumer.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope requestEnvelop = new SoapEnvelope();
        SoapBody requestBody = new SoapBody();
        ClassModuleRequest starRequest = new ClassModuleRequest();
        starRequest.token = "";
        starRequest.userId = AppConfig.getUsername(getActivity());
        starRequest.moduleId = moduleId;
        // infoIds and type carry the ids joined by submitApproval and the approval state it
        // stored.
        starRequest.infoIds = selectedIds;
        starRequest.type = approvalState;
        requestBody.starCheckInfo = starRequest;
        requestEnvelop.body = requestBody;
        addDisposable(RetrofitClient.getApiService().postRequest(requestEnvelop)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApproveResultConsumer.create(this), ErrorConsumer.create(this)));
    }

    void handleOperationResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        if (result == null) {
            return;
        }
        String requestBody = result.body.starCheckInfoResponse.starCheckInfoReturn.value;
        UserInfo info = JsonUtils.fromJson(requestBody, UserInfo.class);
        // Only the value "000" counts as success; anything else, a missing value or an unparseable
        // reply shows the failure toast and keeps the selection.
        if (info == null || TextUtils.isEmpty(info.getValue()) || !info.getValue().equals("000")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.opera_fail), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.opera_success), Toast.LENGTH_SHORT).show();
            resetSelection();
        }
    }

    /**
     * 提交无模块ID数据时的批准/拒绝操作
     */
    private void submitBatchApproval() {
        // Class-list version of submitModuleApproval: ids go in classIds under starCheck, the
        // reply goes to handleBatchResult, and a failure goes through LoadErrorConsumer to
        // handleError.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope requestEnvelop = new SoapEnvelope();
        SoapBody body = new SoapBody();
        ClassModuleRequest starRequest = new ClassModuleRequest();
        starRequest.token = "";
        starRequest.userId = AppConfig.getUsername(getActivity());
        starRequest.type = approvalState;
        starRequest.classIds = selectedIds;
        body.starCheck = starRequest;
        requestEnvelop.body = body;

        addDisposable(RetrofitClient.getApiService().postRequest(requestEnvelop)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BatchResultConsumer.create(this), LoadErrorConsumer.create(this)));

    }

    void handleBatchResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        if (result == null) {
            return;
        }
        String requestBody = result.body.starCheckResponse.starCheckReturn.value;
        UserInfo info = JsonUtils.fromJson(requestBody, UserInfo.class);
        // Same "000" success rule as handleOperationResult; only success removes the submitted
        // items.
        if (info == null || TextUtils.isEmpty(info.getValue()) || !info.getValue().equals("000")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.opera_fail), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.opera_success), Toast.LENGTH_SHORT).show();
            resetSelection();
        }
    }

    /**
     * 批准/拒绝之后重置选择历史记录
     */
    private void resetSelection() {
        selectedIds = "";
        // Keys are adapter positions, walked from highest to lowest so removing one does not move
        // a lower position still to be removed, e.g. checked 1 and 3 in A,B,C,D removes D then B,
        // leaving A,C.
        for (int i = checkedStates.size() - 1; i >= 0; i--) {
            if (checkedStates.valueAt(i)) {
                adapter.removeItem(checkedStates.keyAt(i));
            }
        }

        // New maps with every remaining position unchecked, indexed by the shortened list, since
        // the old keys no longer match positions.
        checkedStates = new SparseBooleanArray();
        selectedItems = new SparseArray<>();
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                checkedStates.put(i, false);
                selectedItems.put(i, null);
            }
        }

        selectedCount = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * 隐藏提示框
     */
    private void hideLoading() {
        // Closes only the indicator for the load that started last, as recorded in refreshMode.
        if (refreshMode == AppState.pageSizeLarge) {
            //刷新完成
            binding.recyclerView.refreshComplete();
        } else if (refreshMode == AppState.retryCount) {
            //加载完成
            binding.recyclerView.loadMoreComplete();
        } else if (refreshMode == AppState.loadMode) {
            //基础加载
            DialogUtils.dismissLoadingDialog();
        }
    }


}
