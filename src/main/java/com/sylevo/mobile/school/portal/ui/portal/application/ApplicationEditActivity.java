/*
 * Screen for managing the user's collected apps: it builds AppEditModule entries from three
 * parallel string arrays passed in the intent, shows them in the draggable grid through
 * AppGridAdapter, and submits changes when the title bar's right button is pressed. If the adapter
 * recorded any deletions only the removal request is sent, otherwise the current ordered list of
 * ids goes out as the add request. Requests run on the io scheduler and report back on the main
 * thread through the four Consumer classes, whose callbacks dismiss the loading dialog and close
 * the screen with RESULT_OK when the server returns the success code.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.AppEditModule;
import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;
import com.sylevo.mobile.school.portal.databinding.ApplicationEditActivityBinding;

import java.util.ArrayList;

public class ApplicationEditActivity extends BaseActivity<ApplicationEditActivityBinding> {

    private ArrayList<AppEditModule> modules;
    private String[] imageUrls, appNames;
    private String[] appIds;
    /**
     * Starts true; rightClick flips it and hands the new value to adapter.setEditMode.
     */
    private boolean editable = true;
    private AppGridAdapter adapter;
    /**
     * Comma-joined app_id strings built by submitAdd and submitRemove; each stays null if its
     * source list was empty.
     */
    public String addedIds, removedIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarDarkMode(true, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_edit_activity);
        setupStatusBar();
        setTitle(getString(R.string.application_managerment));
        setRightText(getString(R.string.finish));
        // Read in parallel: setupSearchView takes appNames[i] and appIds[i] for each index of
        // imageUrls, so both need at least imageUrls.length entries.
        appNames = getIntent().getStringArrayExtra("appText");
        imageUrls = getIntent().getStringArrayExtra("appImageUrl");
        appIds = getIntent().getStringArrayExtra("appIds");
        setupSearchView();
    }

    private void setupSearchView() {
        modules = new ArrayList<AppEditModule>();
        // Without image URLs the grid starts empty.
        if (imageUrls != null && !imageUrls.equals("") && imageUrls.length > 0) {
            for (int i = 0; i < imageUrls.length; i++) {
                AppEditModule module = new AppEditModule();
                module.app_icon = imageUrls[i];
                module.name = appNames[i];
                module.app_id = appIds[i];
                modules.add(module);
            }
        }
        // Creating the adapter also resets the shared AppGridAdapter.removedModules list.
        adapter = new AppGridAdapter(this, modules);
        ((ApplicationEditActivityBinding) binding).dragGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        showContent();
    }

    @Override
    protected void rightClick() {
        // When editing, a press submits and leaves edit mode; when not, it re-enters edit mode and
        // relabels the button.
        if (editable) {
            editable = false;
            // Removal takes priority: if anything was deleted only submitRemove runs, and the new
            // order is not sent on this press.
            if (AppGridAdapter.removedModules != null && AppGridAdapter.removedModules.size() > 0) {
                submitRemove();
            } else {
                submitAdd();
            }
        } else {
            editable = true;
            baseBinding.titlebarRightTv.setText(getString(R.string.done));
        }
        adapter.setEditMode(editable);
    }

    /**
     * 提交添加，自定义应用
     */
    private void submitAdd() {
        StringBuilder builder = new StringBuilder();
        if (modules != null && modules.size() > 0) {
            for (int i = 0; i < modules.size(); i++) {
                // Ids are taken in the grid's current order, so drags made in the adapter decide
                // the submitted order.
                builder.append(modules.get(i).app_id + ",");
            }
        }
        if (!(builder.toString() == null || builder.toString().equals(""))) {
            // Drops the trailing comma, e.g. ids 3, 7 and 9 give "3,7,9".
            addedIds = builder.toString().substring(0, builder.toString().length() - 1);
        }
        DialogUtils.showDefaultLoadingDialog(this);
        // Sends phone, platform "Android", the ids and the "collect" type; the subscription is
        // registered through addDisposable.
        addDisposable(ApiClient.getService4()
                .orderAppCollect
                    (AppState.appPhone, "Android", addedIds, "collect").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddResultConsumer.create(this),
                        AddErrorConsumer.create(this)));
    }

    void onAddResult(UpdateImgBean bean) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // Success needs a non-empty code equal to AppState.defaultFlag; then the result is
        // RESULT_OK and the activity finishes, otherwise the server message is toasted and the
        // screen stays open.
        if (bean != null && !TextUtils.isEmpty(bean.code) && bean.code.equals(AppState.defaultFlag)) {
            setResult(RESULT_OK);
            Toast.makeText(this, getString(R.string.opera_success), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            showToast(bean.msg);
        }
    }

    /**
     * 提交移除，自定义应用
     */
    private void submitRemove() {
        // Same comma joining as submitAdd, applied to the modules deleted through the adapter's
        // delete icons.
        StringBuilder builder = new StringBuilder();
        if (AppGridAdapter.removedModules != null && AppGridAdapter.removedModules.size() > 0) {
            for (int i = 0; i < AppGridAdapter.removedModules.size(); i++) {
                builder.append(AppGridAdapter.removedModules.get(i).app_id + ",");
            }
        }
        if (!(builder.toString() == null || builder.toString().equals(""))) {
            removedIds = builder.toString().substring(0, builder.toString().length() - 1);
        }
        DialogUtils.showDefaultLoadingDialog(this);
        // Same request shape as the add call but sent to deleteAppCollect with the removed ids.
        addDisposable(ApiClient.getService4()
                .deleteAppCollect
                    (AppState.appPhone, "Android", removedIds, "collect").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RemoveResultConsumer.create(this),
                        RemoveErrorConsumer.create(this)));
    }

    /**
     * Mirrors onAddResult for the removal request.
     */
    void onRemoveResult(UpdateImgBean bean) throws Exception {
        DialogUtils.dismissLoadingDialog();
        if (bean != null && !TextUtils.isEmpty(bean.code) && bean.code.equals(AppState.defaultFlag)) {
            setResult(RESULT_OK);
            Toast.makeText(this, getString(R.string.opera_success), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            showToast(bean.msg);
        }
    }



}
