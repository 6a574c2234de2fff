/*
 * Loads pages of homework through a SOAP request and feeds them to a swipe list, leaving the
 * adapter and the homework type to subclasses. onFirstVisible builds the page request from the
 * current page, search text, class id and homeworkType. processResponse unwraps the returned JSON
 * and appends its items to the adapter. Opening a row marks it read, and creating homework goes
 * through request code 100, after which a successful return reloads from page one.
 */
package com.sylevo.mobile.jxhd.ui.homework.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ClassLessonPageRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.HomeworkListResponse;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.ui.home.BaseSwipeRecyclerFragment;
import com.sylevo.mobile.jxhd.ui.homework.CreateHomework;
import com.sylevo.mobile.jxhd.ui.homework.HomeWorkDetailActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.commonlibrary.app.AppState;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeworkFragment<VH extends RecyclerView.ViewHolder> extends BaseSwipeRecyclerFragment<HomeworkListResponse.HomeworkInfo, VH> {
    /**
     * Sent as workType: 1 in MineHomeworkFragment and 2 in ClassHomeworkFragment.
     */
    protected int homeworkType;
    /**
     * Class id read from the fragment arguments. It is sent as classId only in offline mode and
     * only when non-empty.
     */
    protected String classId3;
    protected String keyword;

    /**
     * Subclasses pass this list to their adapter's constructor, which stores it as its items, so
     * edits made here change the rows.
     */
    protected List<HomeworkListResponse.HomeworkInfo> homeworkList = new ArrayList<>();

    @Override
    public void onItemSelected(HomeworkListResponse.HomeworkInfo homeworkInfo, int position) {
        Intent intent = new Intent(getActivity(), HomeWorkDetailActivity.class);
        intent.putExtra("homeworkId", homeworkInfo.homeworkId);
        intent.putExtra("addFlag", false);
        // An unread row (readStatus "1") is set to "2" and AppConfig.userType is decremented.
        // onResume then redraws the list, so the title loses its unread color.
        if (homeworkInfo.readStatus.equals("1")) {
            homeworkList.get(position).readStatus = "2";
            AppConfig.userType--;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFirstVisible() {
        // Only page 1 clears the existing items, so later pages append to what is already shown.
        if (pageIndex == 1 && adapter != null && adapter.getItems().size() > 0) {
            adapter.clearItems();
        }
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ClassLessonPageRequest classLessonPageRequest = BaseRequest.createWithUserInfo(getActivity(), ClassLessonPageRequest.class);
        classLessonPageRequest.searchContent = TextUtils.isEmpty(notifyMessage) ? "" : notifyMessage;
        // satticType is 1 online and 2 offline. classId falls back to the school code unless the
        // app is offline and classId3 is set.
        classLessonPageRequest.satticType = (!AppConfig.isOffline ? 1 : 2);
        classLessonPageRequest.classId = (AppConfig.isOffline && !TextUtils.isEmpty(classId3)) ? classId3 : AppConfig.schoolCode;
        classLessonPageRequest.pageSize = AppState.pageSize;
        classLessonPageRequest.page = pageIndex;
        classLessonPageRequest.lessonId = TextUtils.isEmpty(keyword) ? "" : keyword;
        classLessonPageRequest.workType = (homeworkType);
        soapBody.homeworkList = classLessonPageRequest;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithLifecycle(soapEnvelope, this, this::processResponse);

    }

    private void processResponse(ResponseEnvelope soapEnvelope) {
        showContent();
        DialogUtils.dismissLoadingDialog();
        finishLoading();
        if (soapEnvelope != null) {
            // The list JSON is carried in the name field of a UserInfo parsed from the response
            // value.
            UserInfo userInfo = JsonUtils.fromJson(soapEnvelope.body.homeworkListResponse.homeworkListReturn.value, UserInfo.class);
            String userInfoJSON = userInfo.getName();
            if (!TextUtils.isEmpty(userInfoJSON)) {
                // a bare array is wrapped so it parses into the "list" field
                String json = !userInfoJSON.startsWith("{list:") ? "{list:" + userInfoJSON + "}" : userInfoJSON;
                HomeworkListResponse homeworkResponse = JsonUtils.fromJson(json, HomeworkListResponse.class);
                if (homeworkResponse != null && homeworkResponse.list != null && homeworkResponse.list.size() > 0) {
                    adapter.addItems(homeworkResponse.list);
                }
            }
        }
        // The no_data toast appears on page 1 whenever the adapter is empty, including when the
        // response was null.
        if (pageIndex == 1 && (null == adapter.getItems() || adapter.getItems().size() < 1)) {
            showToast(getString(R.string.no_data));
        }
    }

    @Override
    public void onAdd() {
        super.onAdd();
        // Request code 100 is matched in onActivityResult to reload after homework is created.
        openActivityForResult(CreateHomework.class, 100);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The add button is visible exactly when swiping is enabled, so subclasses set
        // swipeEnabled before calling this method.
        fab.setVisibility(swipeEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            DialogUtils.showDefaultLoadingDialog(getActivity());
            // The loading dialog shown here is dismissed in processResponse. Resetting pageIndex
            // to 1 makes onFirstVisible clear the old items first.
            pageIndex = 1;
            onFirstVisible();
        }
    }

    @Override
    public void deleteItem(int position) {
        // The position is one past the index in adapter.getItems(); the row's homework id is sent.
        classId = adapter.getItems().get(position - 1).homeworkId;
        super.deleteItem(position);
    }

}
