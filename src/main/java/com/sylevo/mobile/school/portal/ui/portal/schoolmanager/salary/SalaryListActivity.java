/*
 * Gates a month-by-month salary list behind re-entering the stored login password, then shows one
 * month's figures in a two-column grid. onCreate builds both adapters before it opens the password
 * dialog, because a correct password leads through loadData and showSalaryList to showDetail,
 * which fill them. The list is fetched on an RxJava io thread and delivered on the main thread.
 * The result replaces the month list and opens the first month's detail. Tapping a month later
 * swaps only the detail grid.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.salary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.SalaryListResponse;
import com.sylevo.mobile.school.portal.databinding.SalaryDetailItemBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryListBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryListItemBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryPwdBinding;
import com.sylevo.mobile.school.portal.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工资条：先在 activity_salary_pwd 输入登录密码，通过后列出各月工资，点击某月显示明细。
 */
public class SalaryListActivity extends BaseActivity<SalaryListBinding> {

    /**
     * Kept as a field so the confirm click reads the password field of the dialog that is showing
     * now.
     */
    private SalaryPwdBinding pwdBinding;
    /**
     * Dismissed only after a matching password; a cancel finishes the activity instead.
     */
    private AlertDialog pwdDialog;
    /**
     * Month list; when a row is tapped, its item is the bean that showDetail renders.
     */
    private BaseRecyclerAdapter<SalaryListResponse.SalaryBean, SalaryListItemBinding> salaryAdapter;
    /**
     * Detail grid of SalaryItem rows, rebuilt in full for each month shown.
     */
    private BaseRecyclerAdapter<SalaryItem, SalaryDetailItemBinding> detailAdapter;

    /**
     * One row of the detail grid: two label/value pairs side by side.
     */
    public static class SalaryItem {
        public String leftLabel;
        public String leftValue;
        public String rightLabel;
        public String rightValue;
    }

    /**
     * onCreate puts the title extra in the title bar; the fade animations replace the default
     * transition.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, SalaryListActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_lsit);
        setTitle(getIntent().getStringExtra("title"));
        setupLists();
        showPasswordDialog();
    }

    private void setupLists() {
        salaryAdapter = new BaseRecyclerAdapter<SalaryListResponse.SalaryBean, SalaryListItemBinding>(R.layout.salary_list_item) {
            @Override
            public void convert(SalaryListResponse.SalaryBean item, int position, SalaryListItemBinding binding) {
                // When the month has no name, falls back to year and month joined by a hyphen,
                // with no zero-padding.
                binding.playgroundName.setText(TextUtils.isEmpty(item.name) ? item.year + "-" + item.month : item.name);
                binding.applyPeople.setText(item.userName);
                // giveDate is a millisecond timestamp; 0 means no pay date yet.
                binding.applyUseTime.setText(item.giveDate > 0
                        ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.giveDate)) : "");
            }
        };
        salaryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks the bean up by adapter position at click time, so it follows the current
                // list after a reload.
                showDetail(salaryAdapter.getItem(position));
            }
        });
        binding.salaryRv.setLayoutManager(new LinearLayoutManager(this));
        binding.salaryRv.setAdapter(salaryAdapter);

        detailAdapter = new BaseRecyclerAdapter<SalaryItem, SalaryDetailItemBinding>(R.layout.salary_detail_item) {
            @Override
            public void convert(SalaryItem item, int position, SalaryDetailItemBinding binding) {
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        // A one-column grid, because each SalaryItem row already carries two label/value pairs
        // side by side.
        binding.detailRv.setLayoutManager(new GridLayoutManager(this, 1));
        binding.detailRv.setAdapter(detailAdapter);
    }

    /**
     * The salary is shown only after the login password is entered again. Cancelling closes the
     * screen.
     */
    private void showPasswordDialog() {
        // Inflated without a parent, since the dialog supplies the window that holds the view.
        pwdBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_salary_pwd, null, false);
        pwdDialog = new AlertDialog.Builder(this)
                .setView(pwdBinding.getRoot())
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .create();
        pwdBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed before the comparison.
                checkPassword(pwdBinding.passwordEt.getText().toString().trim());
            }
        });
        pwdDialog.show();
    }

    void checkPassword(String password) {
        String saved = LoginActivity.setupSearchView().getPassword();
        // Empty input is always refused. On a mismatch only a toast is shown, and the dialog stays
        // open for another try.
        if (TextUtils.isEmpty(password) || !password.equals(saved)) {
            showToast(getString(R.string.input_not_correct_content));
            return;
        }
        pwdDialog.dismiss();
        // The list is requested only after a successful check, so no salary data is fetched while
        // the dialog is up.
        loadData();
    }

    private void loadData() {
        // The subscription is handed to addDisposable; a failed request goes to handleError
        // instead of showSalaryList.
        addDisposable(ApiClient.getService0()
                .getSalaryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSalaryList, this::handleError));
    }

    /**
     * Lists the months and opens the first one's detail. An empty list shows no_data.
     */
    void showSalaryList(SalaryListResponse response) {
        showContent();
        // A null response, a null list or an empty list all end in the no_data message, and the
        // adapters are left as they were.
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            // Clearing first keeps a repeated load from doubling the rows.
            salaryAdapter.clear();
            salaryAdapter.addAll(response.getList());
            // The first month is shown at once, so the grid is filled as soon as the list is.
            showDetail(response.getList().get(0));
        } else {
            showError(getString(R.string.no_data));
        }
    }

    void showDetail(SalaryListResponse.SalaryBean bean) {
        // Labels and values pair by index, so both arrays must keep the same order and length. The
        // loop takes two entries at a time and reads index i + 1, so an odd count would run past
        // the end. With 20 entries, i = 0 gives the row 岗位工资 | 薪级工资 and i = 18 gives the last row
        // 实发合计 | 备注, for 10 rows in all.
        String[] labels = {
                "岗位工资", "薪级工资", "岗位津贴", "奖励津贴",
                "班主任费", "课时费", "绩效", "奖金",
                "补发工资", "综合补贴", "物业补贴", "其他",
                "养老保险", "失业保险", "公积金", "实缴所得税",
                "扣款", "应发合计", "实发合计", "备注"
        };
        String[] values = {
                bean.gwgz, bean.xjgz, bean.gwjt, bean.jljt,
                bean.bzrf, bean.ksf, bean.jx, bean.jj,
                bean.bfgz, bean.zhbt, bean.wybt, bean.other,
                bean.ylbx, bean.sybx, bean.gjf, bean.sjsds,
                bean.kk, bean.yfhj, bean.sfhj, bean.xmRemark
        };
        List<SalaryItem> items = new ArrayList<>();
        for (int i = 0; i < labels.length; i += 2) {
            SalaryItem item = new SalaryItem();
            item.leftLabel = labels[i];
            item.leftValue = values[i];
            item.rightLabel = labels[i + 1];
            item.rightValue = values[i + 1];
            items.add(item);
        }
        // Replaces the previous month's rows rather than appending to them.
        detailAdapter.clear();
        detailAdapter.addAll(items);
    }
}
