/*
 * Screen for creating a recommended book. On creation it fills the category dropdown, either from
 * the categories cached in AppConfig.itemList or by requesting them first. addBook checks the form
 * and, if a cover photo is picked, starts the upload under "book/"; onUploadFinished then builds
 * the create-book request from the form fields and the uploaded file names. Each response comes
 * back through a small Consumer class that calls the matching package-private handler here. A
 * "000" reply closes the screen with RESULT_OK so that the caller can reload.
 */
package com.sylevo.mobile.jxhd.ui.book;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.KeyboardResizeHelper;
import com.sylevo.mobile.commonlibrary.util.StringUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BookRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.NameListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.databinding.CreateNewBookActivityBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookCreateActivity extends UploadFileActivity<CreateNewBookActivityBinding> {
    /**
     * Kept as an Activity reference for the AppConfig token and user lookups in the request
     * builders.
     */
    private Activity thisActivity;
    private List<String> classifyNames;
    /**
     * Reused for both requests; each request replaces it with a fresh envelope before sending.
     */
    private SoapEnvelope bookRequest;
    private SoapBody bookRequestParams;
    /**
     * Set only by the dropdown item-click listener; it stays null until the user picks a category.
     */
    private String selectedClassify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        setContentView(R.layout.create_new_book_activity);
        // Set before any upload begins, so the base upload class already holds this value when
        // uploadFiles runs.
        uploadExtra = "6";
        initViews();

        KeyboardResizeHelper.assistActivity(this);

        // The category list is shared through AppConfig, so it is fetched only once; later visits
        // build the dropdown from the cache.
        if (AppConfig.itemList == null || AppConfig.itemList.size() == 0) {
            loadClassifies();
        } else {
            showClassifyList();
        }
    }

    /**
     * Sends the category-list request, reusing ReplyDeleteRequest as the payload with type "5" and
     * the school code as classId. The success path goes to removeDisposable and the failure path
     * goes to showLoadError.
     */
    private void loadClassifies() {
        bookRequest = new SoapEnvelope();
        bookRequestParams = new SoapBody();
        ReplyDeleteRequest request = new ReplyDeleteRequest();
        request.token = AppConfig.getDefaultToken(thisActivity);
        request.userId = AppConfig.getUsername(thisActivity);
        request.classId = AppConfig.schoolCode;
        request.type = "5";
        bookRequestParams.typeList = request;
        bookRequest.body = bookRequestParams;
        addDisposable(RetrofitClient.getApiService().postRequest(bookRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        BookCreateResultConsumer.create(this),
                        BookCreateErrorConsumer.create(this)
                ));
    }

    /**
     * The throwable is not inspected; every failure gives the same load-type-error toast.
     */
    void showLoadError(Throwable throwable) {
        showContentView();
        showToast(getString(R.string.load_type_error));
    }

    /**
     * Handles the category-list reply. The list JSON is carried in the name field of the UserInfo
     * parsed from typeListReturn. It is wrapped as "{list:…}" when the prefix is missing, so "[…]"
     * becomes "{list:[…]}" before parsing into NameListResult. Only a non-empty list replaces
     * AppConfig.itemList and fills the dropdown; any other reply leaves the dropdown empty.
     */
    void removeDisposable(ResponseEnvelope result) {
        showContentView();
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.typeListResponse.typeListReturn.value, UserInfo.class);
            if (userInfo != null) {
                String result2 = userInfo.getName();
                if (!TextUtils.isEmpty(result2))
                    if (!result2.startsWith("{list:"))
                        result2 = "{list:" + result2 + "}";
                NameListResult nameList = JsonUtils.fromJson(result2, NameListResult.class);
                if (null != nameList && null != nameList.items && nameList.items.size() > 0) {
                    AppConfig.itemList = nameList.items;
                    showClassifyList();
                }
            }
        }
    }

    /**
     * Needs AppConfig.itemList to be non-null. The dropdown lists the names in the same order as
     * itemList.
     */
    private void showClassifyList() {
        int classifySize = AppConfig.itemList.size();
        classifyNames = new ArrayList<>();
        for (int i = 0; i < classifySize; i++) {
            classifyNames.add(AppConfig.itemList.get(i).name);
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(BookCreateActivity.this, R.layout.simple_dropdown_item, classifyNames);
        contentBinding.spinnerFenleiPurpose.setFocusable(true);
        contentBinding.spinnerFenleiPurpose.setAdapter(adapter);
    }

    public void initViews() {
        baseBinding.titleTv.setText(getString(R.string.book_create_title));
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
        }
        contentBinding.currentClassTv.setText(AppConfig.userId);

        contentBinding.spinnerFenleiPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(AppConfig.schoolCode)) {
                    // Focus is enabled on click only when a school code is set.
                    contentBinding.spinnerFenleiPurpose.setFocusable(true);
                }
            }
        });
        contentBinding.spinnerFenleiPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field's displayed text is read instead of looking up itemList by position,
                // so the chosen category's name is what gets sent as typeName.
                selectedClassify = contentBinding.spinnerFenleiPurpose.getText().toString();
            }
        });
    }

    /**
     * Builds the create-book request once the upload finishes, using the current text of each form
     * field and the chosen category name. The reply goes to handleAddBookResponse and any error
     * goes to handleError.
     */
    @Override
    public void onUploadFinished() {
        bookRequest = new SoapEnvelope();
        bookRequestParams = new SoapBody();
        BookRequest request = new BookRequest();
        request.token = AppConfig.getDefaultToken(thisActivity);
        request.userId = AppConfig.getUsername(thisActivity);
        request.classId = AppConfig.schoolCode;
        request.company = contentBinding.bookMarkEt.getText().toString();
        request.author = contentBinding.bookNumberEt.getText().toString();
        request.content = contentBinding.newToupiaoTitle.getText().toString();
        request.suggestion = contentBinding.bookScoreEt.getText().toString();
        request.typeName = selectedClassify;
        request.title = contentBinding.bookAuthorEt.getText().toString();
        // Drops the last character of remoteFileNames, so "a.jpg," becomes "a.jpg"; the string
        // must not be empty here.
        request.image = remoteFileNames.substring(0, remoteFileNames.length() - 1);
        bookRequestParams.createBook = request;
        bookRequest.body = bookRequestParams;
        addDisposable(RetrofitClient.getApiService().postRequest(bookRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        BookCreateResponseConsumer.create(this),
                        BookCreateFailureConsumer.create(this)
                ));
    }

    /**
     * Dismisses the loading dialog that addBook opened. Only a returned value of exactly "000"
     * counts as success: it sets RESULT_OK, which the list fragment's onActivityResult uses to
     * reload from page one. A null envelope gets no toast at all.
     */
    void handleAddBookResponse(ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.createBookResponse.createBookReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                showToast(getString(R.string.add_success));
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(getString(R.string.add_fail));
            }
        }
    }

    public void addBook(View v) {
        // The || chain stops at the first validateNotEmpty call that returns true, so the fields
        // are checked in this order and only the first failing one is handled.
        if (StringUtils.validateNotEmpty(contentBinding.spinnerFenleiPurpose, getString(R.string.tv_book_classify))
                || StringUtils.validateNotEmpty(contentBinding.bookAuthorEt, getString(R.string.book_the_name))
                || StringUtils.validateNotEmpty(contentBinding.bookNumberEt, getString(R.string.book_the_author))
                || StringUtils.validateNotEmpty(contentBinding.bookMarkEt, getString(R.string.book_the_mark))
                || StringUtils.validateNotEmpty(contentBinding.bookScoreEt, getString(R.string.book_recommend_prompt))) {
            return;
        }
        // A cover photo is required. Without one, nothing is uploaded and no request is sent.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            //有需要上传的图片
            DialogUtils.showDefaultLoadingDialog(this);
            uploadFiles("book/");
        } else {
            showToast(getString(R.string.choose_book_photo));
        }
    }

    public void addPhoto(View v) {
        // Limits the picker to one photo, which is the cover that refreshAdapter shows.
        pickPhotos(1);
    }

    @Override
    public void refreshAdapter() {
        // Clears the placeholder background colour before Glide loads the first selected photo
        // into the cover view.
        contentBinding.newBookCoverBg.setBackgroundColor(0);
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            Glide.with(this).load(selectedPhotos.get(0)).into(contentBinding.newBookCoverBg);
        }
    }
}
