/*
 * Shows a searchable school phone directory and places calls from it. onCreate builds the list
 * adapter and fires the first load, then wires the two search fields. Each search, and the title
 * bar's right button, calls loadContacts, which clears the list, reads both fields and requests
 * the directory on an io thread. Results return on the main thread through ContactListConsumer to
 * showContacts. Tapping a department row stores its number in phoneNumber and asks for CALL_PHONE.
 * The answer reaches onCallPermissionResult, which either dials or offers the app settings page.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcontact;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.PhoneListResponse;
import com.sylevo.mobile.school.portal.databinding.SchoolContactBinding;
import com.sylevo.mobile.school.portal.databinding.SchoolContactBinding2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通讯录
 *
 */

public class SchoolContactActivity extends BaseActivity<SchoolContactBinding> {
    /**
     * The code used to launch the settings page, and the code onRequestPermissionsResult compares
     * against.
     */
    private int requestCode = 10;
    /**
     * Number of the last tapped department row. It is set before each permission request and read
     * when dialing.
     */
    private String phoneNumber;
    private BaseRecyclerAdapter<PhoneListResponse.ListBean, SchoolContactBinding2> adapter;
    /**
     * These "null" strings are only initial values; loadContacts overwrites both from the text
     * fields before the first request.
     */
    private String searchName = "null";
    private String searchDept = "null";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_contact);
        setupSearchView();
        bindSearchListeners();
        setTitle(getString(R.string.phone_call));
        setRightBackground(R.drawable.search);
    }

    /**
     * 分组 学院 列表
     */
    private void setupSearchView() {
        // convert runs every time a row is bound, so its listeners are set anew each time and
        // capture that row's item and binding.
        adapter = new BaseRecyclerAdapter<PhoneListResponse.ListBean, SchoolContactBinding2>(R.layout.activity_school_contact) {
            @Override
            public void convert(final PhoneListResponse.ListBean item, int position, final SchoolContactBinding2 itemBinding) {
                itemBinding.setListBean(item);
                itemBinding.inlineTv.setText("内线："+item.getTelNumber2());
                itemBinding.memberTv.setText("部门成员："+item.getTeacherCn());
                // The expand icon is hidden only when both the member list and the inline number
                // are empty.
                itemBinding.contactDropIcon.setVisibility(TextUtils.isEmpty(item.getTeacherCn())&&TextUtils.isEmpty(item.getTelNumber2())?View.GONE:View.VISIBLE);

                itemBinding.contactDropIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expanded state lives on the item's isShowMember flag. Each click
                        // flips the flag together with the inline section and the arrow image.
                        if (item.isShowMember){
                            itemBinding.inlineLl.setVisibility(View.GONE);
                            itemBinding.contactDropIcon.setImageResource(R.drawable.down);
                            item.isShowMember=false;
                        }else {
                            itemBinding.inlineLl.setVisibility(View.VISIBLE);
                            itemBinding.contactDropIcon.setImageResource(R.drawable.top);
                            item.isShowMember=true;
                        }
                    }
                });

                itemBinding.departmentRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // phoneNumber is stored now because the permission answer arrives later,
                        // in onCallPermissionResult.
                        phoneNumber=item.getTelNumber1();
                        requestCallPermission();
                    }
                });
            }
        };
        loadContacts();
        binding.baseRv.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRv.setAdapter(adapter);
    }

    // ✓ 获取 拨打电话权限
    private void requestCallPermission() {
        new RxPermissions(this)
                .request("android.permission.CALL_PHONE")
                .subscribe(PermissionResultConsumer.create(this));
    }

    /**
     * A grant starts ACTION_CALL, which dials directly. For example, phoneNumber "12345" gives the
     * URI tel:12345.
     */
    void onCallPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 拒绝权限  的弹框提示
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.call_phone_permission));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's details page in system settings, where the permission can be
                // granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, requestCode);
            }
        });
        builder.create().show();
    }

    /**
     * ✓ 申请权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results carrying this request code are handled. On a grant the stored phoneNumber
        // is dialed; otherwise the permission hint is shown as subtext.
        if (requestCode == this.requestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //拨打电话，需要CALL_PHONE权限
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
            } else {
                setSubText(getString(R.string.call_phone_permission));
            }
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Reloads the list using the current text of both search fields.
        loadContacts();
    }

    // 设置监听事件
    private void bindSearchListeners() {
        binding.groupEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key, so searching works even where the keyboard shows
                // no search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_NULL) {
                    searchName = binding.groupEt.getText().toString().trim();
                    // searchDept here holds the value stored by the last load or by the other
                    // field's listener, not that field's current text. Returning false skips the
                    // request.
                    if (TextUtils.isEmpty(searchName) && TextUtils.isEmpty(searchDept)) {
                        setSubText(getString(R.string.input_search_key_words));
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.groupEt.getWindowToken(), 0);
                    loadContacts();
                    return true;
                }
                return false;
            }
        });

        binding.userEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_NULL) {
                    // Same flow as the group field, with the two search values swapped.
                    searchDept = binding.userEt.getText().toString().trim();
                    if (TextUtils.isEmpty(searchName) && TextUtils.isEmpty(searchDept)) {
                        setSubText(getString(R.string.input_search_key_words));
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.userEt.getWindowToken(), 0);
                    loadContacts();
                    return true;
                }
                return false;
            }
        });
    }

    // 请求数据
    private void loadContacts() {
        // Clearing first matters because showContacts only appends, so old rows would otherwise
        // mix with the new results.
        if (adapter != null && adapter.getData() != null&& adapter.getData().size()>0) {
            adapter.clear();
        }
        // Both fields are re-read here, so every caller searches on the current text of both.
        searchName=binding.groupEt.getText().toString().trim();
        searchDept=binding.userEt.getText().toString().trim();

        // Refreshes at once, so the list shows empty while the request is pending.
        adapter.notifyDataSetChanged();
        // observeOn posts results to the main thread's queue, so on the first load showContacts
        // runs only after onCreate has returned and the adapter is attached.
        addDisposable(ApiClient.getService0().getCommonTelList(AppUtils.nullToEmpty(searchName),AppUtils.nullToEmpty(searchDept))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContactListConsumer.create(this), ContactErrorConsumer.create(this)));
    }

    /**
     * 显示数据
     * @param phoneListResponse
     */
    void showContacts(PhoneListResponse phoneListResponse) {
        showContent();
        // A null response, a null list or an empty list adds nothing, and the adapter stays empty
        // after being cleared in loadContacts.
        if (phoneListResponse!=null&&phoneListResponse.getList()!=null&&phoneListResponse.getList().size()>0){
            adapter.addAll(phoneListResponse.getList());
            adapter.notifyDataSetChanged();
        }

        // The no-result hint appears whenever the list ends up empty, whichever of those cases
        // caused it.
        if (adapter == null || adapter.getData()==null||adapter.getData().size() == 0) {
            setSubText(getString(R.string.search_has_no_result));
        }
    }

}
