/*
 * Loads a paged vote list into a swipe-refresh recycler. onFirstVisible builds a SOAP envelope
 * with a vote search request for the current pageIndex, posts it on the io scheduler, and delivers
 * the reply on the main thread to onVoteListLoaded or handleError. onVoteListLoaded unwraps two
 * layers of JSON and appends the items to the adapter. A bus event carrying "3" resets to page 1
 * and reloads. The isFromClass and classId arguments are read in onCreate before super.onCreate
 * runs.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.VoteSearchRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.model.result.VoteListResponse;
import com.sylevo.mobile.jxhd.ui.home.BaseSwipeRecyclerFragment;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.tzyjy.teacher.R;

import java.util.ArrayList;

public class VoteListFragment
        extends
        BaseSwipeRecyclerFragment<VoteListResponse.VoteItem, HomeworkBaseAdapter.HomeworkItemViewHolder>
{
    /**
     * Taken from the isFromClass argument; it chooses request type 1 over 2 and the adapter's
     * badge mode.
     */
    private boolean fromClass;

    /**
     * Taken from the classId argument; it is sent as the request's classId only in offline mode
     * and only when it is non-empty.
     */
    private String classId4;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        fromClass = getArguments().getBoolean("isFromClass");
        classId4 = getArguments().getString("classId");
        // Subscribes to String bus events, with the subscription tracked in disposables2. Only the
        // exact value "3" triggers a reload, and bus errors are ignored.
        RxBusHelper.subscribe(
                String.class, disposables2, new RxBusHelper.RxCallback<String>() {
                    @Override
                    public void onNext(String date)
                    {
                        // Setting pageIndex to 1 makes onFirstVisible clear the adapter before it
                        // requests the first page again.
                        if (!TextUtils.isEmpty(date) && date.equals("3"))
                        {
                            loadType = AppState.loadMode;
                            pageIndex = 1;
                            onFirstVisible();
                        }
                    }

                    @Override
                    public void onError(ErrorBean error)
                    {

                    }
                });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAdapter()
    {
        adapter = new VoteListAdapter(getActivity(), new ArrayList<>(), fromClass);
    }

    @Override
    public void onFirstVisible()
    {
        // Only a first-page load clears the existing items; later pages append to them.
        if (pageIndex == 1)
        {
            if ((adapter != null) && (adapter.getItems().size() > 0))
            {
                adapter.clearItems();
            }
        }
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        VoteSearchRequest request = BaseRequest.createWithUserInfo(getActivity(), VoteSearchRequest.class);
        // A non-empty notifyMessage becomes the search text; otherwise the request keeps whatever
        // createWithUserInfo set.
        if (!TextUtils.isEmpty(notifyMessage))
        {
            request.searchContent = notifyMessage;
        }
        // Offline mode sends statistic type 2 and, if a class id was passed, that class id. Online
        // mode sends type 1 and always uses the school code.
        request.statisticType = AppConfig.isOffline ? 2 : 1;
        request.classId = AppConfig.isOffline && !TextUtils.isEmpty(classId4) ? classId4 : AppConfig.schoolCode;
        request.pageSize = AppState.pageSize;
        request.page = pageIndex;
        request.type = fromClass ? 1 : 2;
        body.voteList = request;
        envelope.body = body;
        // The request runs on the io scheduler and both consumers run on the main thread; the
        // resulting Disposable is handed to addDisposable.
        addDisposable(RetrofitClient.getApiService().postRequest(envelope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(VoteListSuccessConsumer.create(this), VoteListErrorConsumer.create(this)));
    }

    void onVoteListLoaded(ResponseEnvelope result)
    {
        // Loading ends before the reply is parsed, so it ends even when the reply is null or holds
        // no items.
        showContent();
        finishLoading();
        if (result != null)
        {
            // The reply's value is JSON parsed as UserInfo, and its name field holds the JSON of a
            // VoteListResponse. A null or empty list adds nothing.
            UserInfo info = JsonUtils.fromJson(result.body.voteListResponse.voteListReturn.value, UserInfo.class);
            if (info != null)
            {
                VoteListResponse response = JsonUtils.fromJson(
                        info.getName(), VoteListResponse.class);
                if ((response != null) && (response.list != null)
                        && (response.list.size() > 0))
                {
                    adapter.addItems(response.list);
                }
            }
        }
        // The no-data toast appears only when the first page leaves the adapter empty; an empty
        // later page adds nothing and shows no toast.
        if ((pageIndex == 1) && ((adapter.getItems() == null) || (adapter.getItems().size() < 1)))
        {
            showToast(getString(R.string.no_data));
        }
    }

    @Override
    public void onItemSelected(VoteListResponse.VoteItem item, int position)
    {
        // Passes the item's id, vote status, option type and pass flag to the detail screen under
        // these keys.
        Bundle bundle = new Bundle();
        bundle.putString("vote_id", item.id);
        bundle.putInt("votestatus", item.voteStatus);
        bundle.putString("optiontype", item.optionType);
        bundle.putString("hasPass", item.hasPass);
        openActivityWithBundle(VoteDescActivity.class, bundle);
    }

    @Override
    public void onAdd()
    {
        // Request code 100 marks results that come back from the create screen.
        openActivityForResult(VoteCreateActivity.class, 100);
    }

    @Override
    protected void setupRecyclerView()
    {
        super.setupRecyclerView();
        // The add button is shown only online, for a teacher when appKey is "2" or for a parent
        // when loginRequired is set; offline it is always hidden.
        if (!AppConfig.isOffline)
        {
            if ((AppConfig.defaultRole.equals(AppConfig.roleTeacher) && AppConfig.appKey.equals("2")) ||
                    (AppConfig.defaultRole.equals(AppConfig.roleParent) && AppConfig.loginRequired))
            {
                fab.setVisibility(View.VISIBLE);
            }
            else
            {
                fab.setVisibility(View.GONE);
            }
        }
        else
        {
            fab.setVisibility(View.GONE);
        }
    }
}
