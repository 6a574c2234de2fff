/*
 * Sets up the class-choosing screen. onCreate loads the layout, sets AppConfig.appKey to "2" and
 * currentUserId to the stored username, then gives the binding to a HomeDashboardPresenter. When a
 * started activity returns RESULT_OK, request code 100 reloads both the class list and the
 * approval list, while 101 reloads only the approval list. Other codes or results change nothing.
 */
package com.sylevo.mobile.jxhd.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.mobile.jxhd.ui.home.dashboard.HomeDashboardPresenter;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class TeacherChooseClassActivity extends BaseActivity<TeacherChooseClassBinding> {
    private HomeDashboardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_choose_class_activity);
        AppConfig.appKey = "2";
        // The resource screens post this id on RxBus, and ResourceFragment reloads on it.
        AppConfig.currentUserId = AppConfig.getUsername(this);
        setTitle(getString(R.string.virtual_classroom));
        presenter = new HomeDashboardPresenter(this, binding);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            presenter.loadClassList();
            presenter.loadApprovalList();
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            presenter.loadApprovalList();
        }
    }
}
