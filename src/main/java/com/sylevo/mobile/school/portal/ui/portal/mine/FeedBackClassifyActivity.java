/*
 * Lets the user pick one feedback category from a paged list and returns it to the caller.
 * loadMode records why a load started (default, refresh or load more). It decides both whether
 * existing rows are cleared and which loading indicator stopRefreshing ends. Each page comes from
 * getFeedBackTypes through FeedBackClassifyConsumer to onCategoriesResponse. A row tap records the
 * item's name as selectedId and its value as selectedName, and confirm returns them as the extras
 * id and categoryName with RESULT_OK.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.CategoryListActivityBinding;
import com.sylevo.mobile.school.portal.databinding.ContactsListItemBinding;
import com.sylevo.mobile.school.portal.bean.portal.ClassifyListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 分类
 */
public class FeedBackClassifyActivity extends BaseActivity<CategoryListActivityBinding> {
    /**
     * Load modes; only equality against loadMode is used.
     */
    public static int MODE_REFRESH = 1;
    public static int MODE_LOAD_MORE = 2;
    public static int MODE_DEFAULT = 3;
    /**
     * 1-based page number: reset to 1 on refresh and incremented before each load-more request.
     */
    public int page = 1;
    public int loadMode;
    private BaseRecyclerAdapter<ClassifyListBean.ClassifyBean, ContactsListItemBinding> categoryAdapter;
    /**
     * Holds the chosen item's name field, which is returned as the id extra; selectedName holds
     * its value field.
     */
    private String selectedId;
    private String selectedName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarDarkMode(true, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_list_activity);
        setupStatusBar();
        loadMode = MODE_DEFAULT;
        initRecyclerView();
        loadCategories();
    }

    private void initRecyclerView() {
        setTitle(R.string.fenlei);
        baseBinding.titlebarRightTv.setText(getString(R.string.confirm));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xRecyclerView.setLayoutManager(linearLayoutManager);
        binding.xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadMode = MODE_REFRESH;
                page = 1;
                loadCategories();
            }

            @Override
            public void onLoadMore() {
                loadMode = MODE_LOAD_MORE;
                page++;
                loadCategories();
            }
        });

        initCategoryAdapter();
    }

    private void initCategoryAdapter() {
        categoryAdapter = new BaseRecyclerAdapter<ClassifyListBean.ClassifyBean, ContactsListItemBinding>(R.layout.contacts_list_item) {
            @Override
            public void convert(ClassifyListBean.ClassifyBean classifyBean, int position, ContactsListItemBinding viewBinding) {
                viewBinding.nameTextView.setText(classifyBean.value);
                viewBinding.avatarImageView.setVisibility(View.GONE);
                viewBinding.titleTextView.setVisibility(View.GONE);
                viewBinding.checkBox.setVisibility(View.VISIBLE);
                // The check mark is recomputed at every bind from selectedId, so until a row is
                // tapped (selectedId null) no box is checked.
                if (classifyBean.name.equals(selectedId))
                    viewBinding.checkBox.setChecked(true);
                else
                    viewBinding.checkBox.setChecked(false);

            }

        };
        binding.xRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedId = categoryAdapter.getItem(position).name;
                selectedName = categoryAdapter.getItem(position).value;
                // A full rebind is needed so the previously checked row is unchecked as well.
                categoryAdapter.notifyDataSetChanged();
            }
        });
        // Together with the call in onCreate, two page-1 requests go out at start. Because a
        // default-mode response clears existing rows before adding, the list ends up holding one
        // copy.
        loadCategories();
    }

    public void loadCategories() {
        // Outside load-more mode the list is emptied before the request, so a refresh starts from
        // a blank list.
        if (loadMode != MODE_LOAD_MORE)
            if (categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0) {
                categoryAdapter.clear();
            }
        addDisposable(ApiClient.getService4()
                .getFeedBackTypes(com.sylevo.mobile.commonlibrary.app.AppState.appPhone, page, com.sylevo.mobile.commonlibrary.app.AppState.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedBackClassifyConsumer.create(this), FeedBackClassifyErrorConsumer.create(this))
        );
    }

    void onCategoriesResponse(ClassifyListBean bean) throws Exception {
        stopRefreshing();
        if (bean != null) {
            if (bean.code.equals(com.sylevo.mobile.commonlibrary.app.AppState.defaultFlag)) {
                // Cleared again on arrival so that a page-1 response replaces whatever is shown
                // instead of appending to it.
                if (loadMode != MODE_LOAD_MORE)
                    if (categoryAdapter != null && categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0) {
                        categoryAdapter.clear();
                    }
                if (bean.data != null && bean.data.size() > 0) {
                    categoryAdapter.addAll(bean.data);
                    categoryAdapter.notifyDataSetChanged();
                }

                // A page with fewer than 20 rows is taken as the last and disables load more; a
                // null data list falls to the else branch and leaves load more enabled.
                if (bean.data != null && bean.data.size() < 20) {
                    binding.xRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    binding.xRecyclerView.setLoadingMoreEnabled(true);
                }
            }
        } else {
            // Only a null response is reported. A response with another code shows nothing,
            // although the indicator was already stopped above.
            Toast.makeText(FeedBackClassifyActivity.this, getString(R.string.load_fail), Toast.LENGTH_SHORT).show();
        }
    }


    public void stopRefreshing() {
        // Each mode ends its own indicator; the default mode, used for the first load, reveals the
        // content view instead.
        if (loadMode == MODE_REFRESH) {
            binding.xRecyclerView.refreshComplete();
        } else if (loadMode == MODE_LOAD_MORE) {
            binding.xRecyclerView.loadMoreComplete();
        } else if (loadMode == MODE_DEFAULT)
            showContent();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // Confirm is refused until a row has been tapped, since both fields start null.
        if (selectedId == null || selectedName == null) {
            showToast(getString(R.string.please_select_category));
        } else {
            Intent data = new Intent();
            data.putExtra("id", selectedId);
            data.putExtra("categoryName", selectedName);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back reports RESULT_CANCELED, which FeedBackActivity ignores, and the key is still
            // passed on to super.
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
