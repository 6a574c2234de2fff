/*
 * Lets the user pick assistants, optionally filtered by department and keyword, and returns the
 * choice through the event bus. Each search shows a loading dialog and requests the list for
 * selectedOrgId and searchKeyword. showAssistants closes the dialog, builds the department spinner
 * from the first response that has departments, and replaces the list adapter. Choosing a
 * department or pressing search repeats the request. The confirm button posts an
 * AssistantSelection, which ClassRoomOperaFragment receives, and then closes the screen.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.AssistantListResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomAssistantBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.AssistantListAdapter;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.AssistantSelection;

import java.util.List;

public class ClassRoomAssitantActivity extends BaseActivity<ActivityClassroomAssistantBinding> {
    private AssistantListAdapter assistantAdapter;
    /**
     * Parallel to departmentNames: index i of both arrays describes the same entry, and index 0 is
     * the all-departments entry with id "0".
     */
    private String[] departmentIds;
    private String[] departmentNames;
    private String searchKeyword;
    /**
     * Starts at "0", the same id as the first spinner entry, so the first request matches choosing
     * that entry.
     */
    private String selectedOrgId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_assistant);
        setTitle(getString(R.string.help_people_without_comm));
        // The first search starts right away, with a null keyword sent as an empty string and
        // selectedOrgId "0".
        setupSearchView();
        // The spinner is built here only if the arrays already hold entries; otherwise
        // showDepartments builds it from the first response.
        if (this.departmentNames != null && this.departmentNames.length > 0) {
            setupDepartmentSpinner();
        }
        setRightText((CharSequence) getString(R.string.confirm));
        ((ActivityClassroomAssistantBinding) this.binding).searchButton.setOnClickListener(AssistantClickListener.create(this));
    }

    void onSearchClick(View view) {
        // The keyword is trimmed, so input made only of spaces is sent as an empty string.
        this.searchKeyword = ((ActivityClassroomAssistantBinding) this.binding).keywordEditText.getText().toString().trim();
        setupSearchView();
    }

    private void setupSearchView() {
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0().getAssistantList(this.selectedOrgId, AppUtils.nullToEmpty(this.searchKeyword)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AssistantListConsumer.create(this), AssistantErrorConsumer.create(this)));
    }

    void showAssistants(AssistantListResponse response) {
        DialogUtils.dismissLoadingDialog();
        showContent();
        // Departments are taken only while the arrays are still empty, so later searches keep the
        // spinner list and the chosen department.
        if ((this.departmentNames == null || this.departmentNames.length == 0) && response != null) {
            showDepartments(response.assistOrgBeanList);
        }
        // A new adapter replaces the old one on every response, and rightClick reads selections
        // only from this latest adapter.
        this.assistantAdapter = new AssistantListAdapter(this, response.assistBeanList);
        ((ActivityClassroomAssistantBinding) this.binding).expandableListView.setAdapter(this.assistantAdapter);
    }

    private void showDepartments(List<AssistantListResponse.AssistOrgBean> departmentBeans) {
        // With no departments the spinner is hidden (8 is View.GONE) and the arrays stay null, so
        // the next response is checked again.
        if (departmentBeans == null || departmentBeans.size() == 0) {
            ((ActivityClassroomAssistantBinding) this.binding).spinner.setVisibility(8);
            return;
        }
        // One extra slot holds the all-departments entry; e.g. departments A (id "5") and B (id
        // "7") give names [all, A, B] and ids ["0", "5", "7"].
        this.departmentNames = new String[(departmentBeans.size() + 1)];
        this.departmentIds = new String[(departmentBeans.size() + 1)];
        this.departmentNames[0] = getString(R.string.all_department);
        this.departmentIds[0] = "0";
        int i = 1;
        for (AssistantListResponse.AssistOrgBean department : departmentBeans) {
            this.departmentNames[i] = department.orgNamae;
            this.departmentIds[i] = department.orgId;
            i++;
        }
        setupDepartmentSpinner();
    }

    private void setupDepartmentSpinner() {
        ((ActivityClassroomAssistantBinding) this.binding).spinner.setText(this.departmentNames[0]);
        ((ActivityClassroomAssistantBinding) this.binding).spinner.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item, this.departmentNames));
        ((ActivityClassroomAssistantBinding) this.binding).spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into the id array; in the example above, picking B
                // sets selectedOrgId to "7" and searches again with the current keyword.
                ClassRoomAssitantActivity.this.selectedOrgId = ClassRoomAssitantActivity.this.departmentIds[position];
                ClassRoomAssitantActivity.this.setupSearchView();
            }
        });
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // The selection is posted only when getSelectedAssistants returns at least two entries,
        // with index 0 taken as ids and index 1 as names; the screen closes either way.
        if (this.assistantAdapter != null && !(this.assistantAdapter.getSelectedAssistants() == null || this.assistantAdapter.getSelectedAssistants().length <= 1)) {
            AssistantSelection assistantSelection = new AssistantSelection();
            assistantSelection.assistantIds = this.assistantAdapter.getSelectedAssistants()[0];
            assistantSelection.assistantNames = this.assistantAdapter.getSelectedAssistants()[1];
            RxBusHelper.post(assistantSelection);
        }
        finish();
    }
}
