/*
 * Shows a paged, pull-to-refresh list of shares for a group, a class or the school, and lets the
 * user like a share, add or delete comments, open attachments and delete a share. Likes, new
 * comments and reply deletes build a SOAP envelope, post it through ApiRequests, and get the reply
 * back in a package-private on...Result method through a small callback object that keeps the list
 * position from request time. Those handlers edit the share items in place and then call
 * notifyDataSetChanged. A global-layout listener measures the soft keyboard and uses the static
 * commentConfig, set by updateEditTextBodyVisible, to scroll the chosen share above the comment
 * box. shareList must exist before initViews builds the adapter, and initViews reads groupId and
 * isFromClass before the first load.
 */
package com.sylevo.mobile.jxhd.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.api.RetrofitClient;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ShareListFragmentBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.ShareRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.TokenUserDeleteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.model.result.FileInfo;
import com.sylevo.mobile.jxhd.model.result.ShareListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.share.mvp.bean.CommentConfig;
import com.sylevo.mobile.jxhd.ui.share.mvp.contract.ShareContract;
import com.sylevo.mobile.jxhd.ui.share.mvp.presenter.SharePresenter;
import com.sylevo.mobile.jxhd.ui.share.view.ShareListAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子Fragment
 */
public class ShareListFragment extends BaseFragment<ShareListFragmentBinding> implements ShareContract.ShareView, ShareListAdapter.ShareActionListener {
    /**
     * Page numbers start at 1. firstPage is the page whose result clears shareList before items
     * are added, and pageSize asks for up to 100 shares per request.
     */
    private int firstPage = 1;
    private int pageSize = 100;
    /**
     * The page the next onFirstVisible requests. Refresh and a successful create reset it to
     * firstPage, and load-more increments it.
     */
    private int pageIndex = 1;
    private String filePath;
    private String fileName;
    private String fileUrl;
    /**
     * Backing list handed to the adapter. onActivityCreated creates it, and onShareListResult
     * clears and refills it.
     */
    private List<ShareListResult.ShareItem> shareList;
    private SharePresenter presenter;
    private ShareListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Static, so every instance of this fragment shares one comment target.
     * updateEditTextBodyVisible sets it, and sets it to null when the box closes; the keyboard
     * listener and the send button read it.
     */
    private static CommentConfig commentConfig;

    /**
     * Pixel heights recorded by the keyboard listener and measureSelectedItem and combined in
     * computeCommentOffset. replyOffset is added only for REPLY comments.
     */
    private int replyOffset;
    private int screenHeight;
    private int editTextHeight;
    private int keyboardHeight;
    private int selectedItemHeight;
    private boolean isFromClass;
    private String groupId;
    /**
     * Records which gesture started the current request. Refresh and load-more each stop their own
     * XRecyclerView spinner in onShareListResult, while loadMode stops neither.
     */
    private int loadType = AppState.loadMode;


    @Override
    public int getLayoutId() {
        return R.layout.share_list_fragment;
    }

    @Override
    public void onFirstVisible() {
        // Page pageIndex of the group's shares, or of the class's outside a group, as
        // ShareCreateActivity posts them.
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        // The request carries the user's details. groupId is sent as an empty string when the
        // fragment has none.
        ShareRequest require = BaseRequest.createWithUserInfo(getActivity(), ShareRequest.class);
        require.groupId = TextUtils.isEmpty(groupId) ? "" : groupId;
        // opened for one class (statistics), the class of the classId argument
        String classId = getArguments().getString("classId");
        // A group takes priority and sends an empty classId. Without a group, a class screen with
        // a classId argument sends that id, and anything else sends the school code. For example,
        // no groupId, isFromClass true and classId "c7" gives "c7", while isFromClass false gives
        // AppConfig.schoolCode.
        require.classId = !TextUtils.isEmpty(groupId) ? "" : isFromClass && !TextUtils.isEmpty(classId) ? classId : AppConfig.schoolCode;
        require.page = pageIndex;
        require.pageSize = pageSize;
        body.shareList = require;
        envelope.body = body;
        ApiRequests.requestWithLifecycle(envelope, this, result -> onShareListResult(result));
    }

    /**
     * The first page replaces the list, a later one is appended.
     */
    void onShareListResult(ResponseEnvelope result) {
        // The spinner is stopped before the payload is read, so it ends even when the reply holds
        // no items.
        if (loadType == AppState.refreshMode) {
            binding.recyclerView.refreshComplete();
        } else if (loadType == AppState.loadMoreMode) {
            binding.recyclerView.loadMoreComplete();
        }
        // Only the first page clears the list, so a refresh replaces the content and later pages
        // append. For example, page 1 with 40 items gives 40, and page 2 with 30 more gives 70.
        if (pageIndex == firstPage) {
            shareList.clear();
        }
        // The payload is nested: the return value parses as a UserInfo whose name field holds the
        // ShareListResult JSON. A failed parse at either level adds nothing.
        UserInfo info = JsonUtils.fromJson(result.body.shareListResponse.shareListReturn.value, UserInfo.class);
        ShareListResult page = info == null ? null : JsonUtils.fromJson(info.getName(), ShareListResult.class);
        if (page != null && page.items != null) {
            shareList.addAll(page.items);
        }
        // Runs even when nothing was added, so a cleared first page with no items shows an empty
        // list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be created before initViews, because the adapter is built on this list.
        shareList = new ArrayList<>();
        initViews();
    }

    protected void initViews() {

        binding.fab.setVisibility(AppConfig.isOffline ? View.GONE : View.VISIBLE);
        groupId = getArguments().getString("groupId");

        // In a group the fab depends only on appKey being "1". Outside a group it is hidden when
        // the app is offline.
        if (!TextUtils.isEmpty(groupId)) {
            binding.fab.setVisibility(AppConfig.appKey.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            binding.fab.setVisibility(AppConfig.isOffline ? View.GONE : View.VISIBLE);
        }

        binding.fab.setOnClickListener(CreateShareClickListener.create(this));
        presenter = new SharePresenter(this);
        // groupId and isFromClass are read before the adapter is built and before onFirstVisible
        // runs, because both use them.
        isFromClass = getArguments().getBoolean("isFromClass");
        adapter = new ShareListAdapter(this, shareList, getActivity(), isFromClass, this.groupId);
        adapter.setListener(presenter);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While the comment box is open, a touch on the list only closes the box.
                // Returning true consumes the event, so that touch neither scrolls nor clicks the
                // list.
                if (binding.layoutEditview.editTextBody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }

                return false;
            }
        });

        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts at the first page, and onShareListResult then clears the list.
                pageIndex = firstPage;
                loadType = AppState.refreshMode;
                onFirstVisible();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and its items are appended.
                pageIndex++;
                loadType = AppState.loadMoreMode;
                onFirstVisible();
            }
        });


        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止后恢复加载图片
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    //过程中暂停加载
                    Glide.with(getActivity()).pauseRequests();
                }


            }
        });

        binding.layoutEditview.sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Empty text shows a hint toast and sends nothing. In both cases the box then
                // closes and the keyboard hides.
                if (TextUtils.isEmpty(binding.layoutEditview.commentEditText.getText())) {
                    showToast(getString(R.string.input_comment_content));
                } else {
                    // The text and the current static commentConfig go to the presenter.
                    presenter.addComment(binding.layoutEditview.commentEditText.getText().toString(), commentConfig);
                }

                updateEditTextBodyVisible(View.GONE, null);
            }
        });

        listenKeyboardChanges();
        binding.recyclerView.setAdapter(adapter);
        // Requests the first page, using pageIndex 1 and the loadType taken from
        // AppState.loadMode.
        onFirstVisible();

    }

    void onCreateShareClick(View view) {
        // The create screen receives groupId. Request code 100 is the code onActivityResult checks
        // for.
        Intent intent = new Intent(getActivity(), ShareCreateActivity.class);
        intent.putExtra("groupId", groupId);

        startActivityForResult(intent, 100);
    }

    /**
     * A share posted from the create screen (request 100) shows after a reload from the first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageIndex = firstPage;
            // loadMode stops neither spinner in onShareListResult, because no pull gesture started
            // this load.
            loadType = AppState.loadMode;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroy() {

        // The presenter is detached before the base teardown. It is null if initViews never ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }


    @Override
    public void onAppendixClick(FileInfo info) {
        // Passes the attachment's display name, stored name and server folder to openFile.
        openFile(info.fileName, info.fileUseName, info.filePath);
    }

    @Override
    public void onDelete(String id, int position) {
        // The id becomes deleteId in submitComment. On success the item at position is removed
        // from shareList.
        submitComment(position, id);
    }

    private void openFile(String fileName, String newName, String leaguePath) {
        //首先从本地打开文件，如果本地没有那么从服务器下载${leaguePath+newName}
        this.fileName = fileName;
        // The local copy is looked up by display name in the public download folder, for example
        // "<download dir>/report.doc". The fileName, filePath and fileUrl fields keep the values
        // from the last file opened.
        filePath = String.format("%s/%s", Environment.getExternalStoragePublicDirectory(AppState.downloadDir).getPath(), fileName);
        if (!FileUtils.fileExists(filePath)) {//从服务器下载
            // The remote URL is serverUrl + leaguePath + "/" + newName. For example, leaguePath
            // "/up/2" and newName "a1.doc" give serverUrl + "/up/2/a1.doc".
            fileUrl = AppConfig.serverUrl + leaguePath + "/" + newName;
            FileOpener.openRemoteFile(getActivity(), fileUrl, this.fileName);
        } else {
            FileOpener.openFile((Context) getActivity(), filePath, this.fileName);
        }
    }

    private void listenKeyboardChanges() {

        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                binding.rootLayout.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = binding.rootLayout.getRootView().getHeight();

                // The top of the visible frame is forced to the status-bar height, so the keyboard
                // height below does not take in a different top inset.
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }

                //计算键盘高度
                int keyboardH = screenH - (r.bottom - r.top);

                Log.d("xwf", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                if (keyboardH == keyboardHeight) {
                    //有变化时才处理，否则会陷入死循环
                    return;
                }

                // Caches the heights for computeCommentOffset. editTextHeight is read here because
                // the box has been laid out by this point.
                keyboardHeight = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextHeight = binding.layoutEditview.editTextBody.getHeight();

                // Any height under 150 px counts as the keyboard being closed. That also closes
                // the comment box and sets commentConfig to null.
                if (keyboardH < 150) {
                    //说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE, null);
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    int listviewOffset = computeCommentOffset(commentConfig);
                    //选中那个分享发布者的偏移值
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 1, computeCommentOffset(commentConfig));//支持RecyclerView

                    Log.d("xwf", "offset:" + listviewOffset + " scrollPos:" + commentConfig.circlePosition);
                } else {
                    Log.d("xwf", "commentConfig is null!");
                }

                Log.d("xwf", "onGlobalLayout end====================================＝\n");
            } //end onGlobalLayout
        });

    }

    //获取status_bar_height资源的ID
    private int getStatusBarHeight() {
        // Looks up the platform dimension by name. When it does not exist the method returns 0,
        // and the keyboard calculation then pins the frame top at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    @Override
    public void onLikeClick(int position, String circleId) {
        likeCircle(position, circleId);
    }

    @Override
    public void onSendComment(int position, CommentListResult.CommentItem commentItem) {

        sendComment(binding.layoutEditview.commentEditText.getText().toString(), position);
    }

    @Override
    public void onDeleteCommentClick(int position, String replyId) {
        deleteCircle(position, replyId);
    }


    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // Writes the static field, so passing null here makes the keyboard listener skip
        // scrolling.
        this.commentConfig = commentConfig;

        //EditText响应的显示或隐藏
        binding.layoutEditview.editTextBody.setVisibility(visibility);
        // Runs after the visibility change. A null config leaves selectedItemHeight unchanged.
        measureSelectedItem(commentConfig);

        if (View.VISIBLE == visibility) {
            //弹出键盘
            binding.layoutEditview.commentEditText.requestFocus();
            //将输入框展示在最顶层，防止恶心输入框显示不出来的情况
            binding.layoutEditview.editTextBody.bringToFront();
            binding.fab.setVisibility(View.GONE);
            AppUtils.showSoftInput(binding.layoutEditview.commentEditText.getContext(), binding.layoutEditview.commentEditText);

        } else if (View.GONE == visibility) {
            // Closing the box restores the fab by the same rules as initViews.
            binding.fab.setVisibility(!TextUtils.isEmpty(groupId) ? (AppConfig.appKey.equals("1") ? View.VISIBLE : View.GONE) : (AppConfig.isOffline ? View.GONE : View.VISIBLE));
            //隐藏键盘
            AppUtils.hideSoftInput(binding.layoutEditview.commentEditText.getContext(), binding.layoutEditview.commentEditText);
        }
    }

    /**
     * 计算评论时列表需要偏移的值
     */
    private int computeCommentOffset(CommentConfig config) {
        int offset = 0;
        if (config != null) {
            // With no cached height, the first visible child's height stands in for the selected
            // share.
            if (selectedItemHeight < 1) {//没有缓存为0
                selectedItemHeight = layoutManager.getChildAt(0).getHeight();
            }

            Log.e("xwf", "screenHeight = " + screenHeight + " selectCircleItemH = " + selectedItemHeight + " currentKeyboardH = " + keyboardHeight + " editTextBodyHeight = " + editTextHeight + " 96dp = " + AppUtils.dp2px(getActivity(), 96.0F));
            //选中的item需要偏移的值
            offset = screenHeight - selectedItemHeight - keyboardHeight - editTextHeight - AppUtils.dp2px(getActivity(), 96.0F);

            //技术限制，这里回复评论因为没有中间布局的偏移，编辑框直接盖在评论按钮上面了,这里偏移一个值(上一个中间布局的高度即可)
            if (config.commentType == CommentConfig.Type.REPLY) {
                offset += replyOffset;
            }
        }

        // Returns 0 when config is null.
        return offset;
    }

    private void measureSelectedItem(final CommentConfig config) {
        if (config != null) {
            // One less than the first visible position, so circlePosition minus this value is the
            // child index. For example, first visible 5 and circlePosition 6 give child 2.
            int firstPosition = layoutManager.findFirstVisibleItemPosition() - 1;
            View selectCircleItem = layoutManager.getChildAt(config.circlePosition - firstPosition);
            if (selectCircleItem != null) {
                selectedItemHeight = selectCircleItem.getHeight();
            } else {
                // When the share is off screen, the first child's height is used instead.
                selectedItemHeight = layoutManager.getChildAt(0).getHeight();

                Log.e("xwf", "selectCircleItem is null !!!!");
            }

            Log.e("xwf", "selectCircleItem = " + selectCircleItem);
            Log.e("xwf", "commentConfig.circlePosition = " + config.circlePosition + " firstPosition =" + firstPosition + " selectCircleItemH:" + selectedItemHeight);

        }
    }

    private void likeCircle(int position, String shareId) {
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest require = BaseRequest.createWithUserInfo(getActivity(), IdRequest.class);
        require.shareId = shareId;
        require.status = "1";//点赞
        body.setPraise = require;
        envelope.body = body;
        // The callback keeps shareId and position so that onLikeResult updates the same list item.
        ApiRequests.requestWithLifecycle(envelope, this, LikeResultCallback.create(this, shareId, position));
    }

    void onLikeResult(String shareId, int position, ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        UserInfo resp;
        if (result != null) {
            resp = JsonUtils.fromJson(result.body.setPraiseResponse.setPraiseReturn.value, UserInfo.class);
            // Only a returned value of "000" takes the success branch. A null result just closes
            // the dialog.
            if (resp != null && !TextUtils.isEmpty(resp.getValue()) && resp.getValue().equals("000")) {
                if (shareId != null) {
                    ShareListResult.ShareItem info = (ShareListResult.ShareItem) adapter.getItems().get(position);

                    // Without cached user info the name is fetched first. fetchUserInfo receives
                    // this item's likeUsers string and passes it on to addLikeUser.
                    if (AppState.userInfo == null) {
                        fetchUserInfo(info.likeUsers, position);
                    } else {
                        addLikeUser(info.likeUsers, position);
                    }
                }
                Toast.makeText(getActivity(), getString(R.string.opera_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.opera_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 删除评论
     */
    private void deleteCircle(int position, String pointId) {
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        // This request is built with createWithUserId, while the like and comment requests use
        // createWithUserInfo.
        ReplyDeleteRequest require = BaseRequest.createWithUserId(getActivity(), ReplyDeleteRequest.class);
        require.replyId = pointId;
        body.deleteReply = require;
        envelope.body = body;
        ApiRequests.requestWithLifecycle(envelope, this, DeleteCommentCallback.create(this, position, pointId));
    }

    void onDeleteCommentResult(int position, String pointId, ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        if (result != null) {
            UserInfo info = JsonUtils.fromJson(result.body.delReplyResponse.delReplyReturn.value, UserInfo.class);
            if (info != null && !TextUtils.isEmpty(info.getValue()) && info.getValue().equals("000")) {
                List<CommentListResult.CommentItem> infoList = ((ShareListResult.ShareItem) adapter.getItems().get(position)).comments;
                for (int i = 0; i < infoList.size(); i++) {
                    CommentListResult.CommentItem item = infoList.get(i);

                    // On success, the first comment whose replyId equals pointId is removed and
                    // the list is redrawn. pointId must not be null here.
                    if (pointId.equals(item.replyId)) {//相等说明是要删除的
                        ((ShareListResult.ShareItem) adapter.getItems().get(position)).comments.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                Toast.makeText(getActivity(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.delete_fail), Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * 添加评论
     */
    private void sendComment(final String content, final int position) {
        DialogUtils.showDefaultLoadingDialog(getActivity());
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        IdRequest require = BaseRequest.createWithUserInfo(getActivity(), IdRequest.class);
        require.comment = content;
        // The share id is read from the item at position when the comment is sent. The callback
        // keeps that position so the new comment is added to the same item.
        require.dynamicId = ((ShareListResult.ShareItem) adapter.getItems().get(position)).id;
        require.state = "";
        body.setComment = require;

        envelope.body = body;

        ApiRequests.requestWithLifecycle(envelope, this, AddCommentCallback.create(this, content, position));
    }


    /**
     * 评论成功，返回用户名称加评论内容
     */
    void onAddCommentResult(String content, int position, ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        UserInfo info;
        if (result != null) {
            info = JsonUtils.fromJson(result.body.setCommentResponse.setCommentReturn.value, UserInfo.class);

            if (info != null && !TextUtils.isEmpty(info.getValue()) && info.getValue().equals("000")) {

                showToast(getString(R.string.comment_success));
                updateEditTextBodyVisible(View.GONE, null);
                binding.layoutEditview.commentEditText.setText("");
                CommentListResult.CommentItem item = new CommentListResult.CommentItem();

                // The comment shown locally uses the cached cName when there is one, otherwise the
                // login account, and the list is not reloaded.
                if (AppState.userInfo != null && !TextUtils.isEmpty(AppState.userInfo.cName)) {
                    item.userName = AppState.userInfo.cName;
                } else {
                    item.userName = AppState.account;
                }
                item.content = content;
                // A share with no comment list, or an empty one, gets a new one-element list.
                // Otherwise the comment is appended at the end.
                if (((ShareListResult.ShareItem) adapter.getItems().get(position)).comments == null || ((ShareListResult.ShareItem) adapter.getItems().get(position)).comments.size() == 0) {
                    List<CommentListResult.CommentItem> items = new ArrayList<>();
                    items.add(item);
                    ((ShareListResult.ShareItem) adapter.getItems().get(position)).comments = items;
                    adapter.notifyDataSetChanged();
                } else {
                    ((ShareListResult.ShareItem) adapter.getItems().get(position)).comments.add(item);
                    adapter.notifyDataSetChanged();
                }
            } else {
                showToast(getString(R.string.comment_fail));
            }

        }
    }

    private void addLikeUser(String likeUsers, int position) {

        String userName;
        if (AppState.userInfo != null && !TextUtils.isEmpty(AppState.userInfo.cName)) {
            userName = AppState.userInfo.cName;
        } else {
            userName = AppState.account;
        }

        // likeUsers is a comma-separated list of names. "" gives "Me", "Ann," gives "Ann,Me" and
        // "Ann,Bob" gives "Ann,Bob,Me".
        if (TextUtils.isEmpty(likeUsers)) {

            ((ShareListResult.ShareItem) adapter.getItems().get(position)).likeUsers = userName;
        } else {
            if (likeUsers.endsWith(",")) {
                ((ShareListResult.ShareItem) adapter.getItems().get(position)).likeUsers = likeUsers + userName;
            } else {
                ((ShareListResult.ShareItem) adapter.getItems().get(position)).likeUsers = likeUsers + "," + userName;
            }
        }
        // likeCount is stored as a string, so "3" becomes "4". Integer.parseInt throws
        // NumberFormatException when the string is not an integer.
        int likeCount = Integer.parseInt(((ShareListResult.ShareItem) adapter.getItems().get(position)).likeCount);
        ((ShareListResult.ShareItem) adapter.getItems().get(position)).likeCount = String.valueOf(++likeCount);
        ((ShareListResult.ShareItem) adapter.getItems().get(position)).praised = "1";

        adapter.notifyDataSetChanged();
    }

    /**
     * The parameter named shareId carries the share's likeUsers string through both consumers and
     * into addLikeUser.
     */
    private void fetchUserInfo(String shareId, int position) {

        DialogUtils.showDefaultLoadingDialog(getActivity());

        // The call runs on the IO scheduler and its result is delivered on the main thread.
        // addDisposable registers the subscription with the base fragment.
        addDisposable(RetrofitClient.getTokenApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoSuccessConsumer.create(this, shareId, position), UserInfoErrorConsumer.create(this, shareId, position)));

    }

    void onUserInfoLoaded(String shareId, int position, UserInfoResponse userInfoResponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // Only code "000" caches the user in AppState and records the like. Any other code closes
        // the dialog without adding the like.
        if (userInfoResponse != null && userInfoResponse.code.equals("000")) {
            AppState.userInfo = userInfoResponse;
            addLikeUser(shareId, position);
        }
    }

    void onUserInfoError(String shareId, int position, Throwable throwable) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // 如果获取用户信息出错，也要将该用户添加到点赞列表中
        addLikeUser(shareId, position);
    }

    /**
     * 删除文件
     */
    private void submitComment(final int position, String deleId) {

        DialogUtils.showDefaultLoadingDialog(getActivity());
        // This request is built by hand rather than from BaseRequest: token and deleteType are
        // empty, userId comes from AppConfig.getUsername and moduleId is "8".
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        TokenUserDeleteRequest require = new TokenUserDeleteRequest();
        require.token = "";
        require.userId = AppConfig.getUsername(getActivity());
        require.moduleId = "8";
        require.deleteId = deleId;
        require.deleteType = "";
        body.deleteFile = require;
        envelope.body = body;
        // Posted directly through the service's Retrofit client rather than ApiRequests, with the
        // subscription kept by addDisposable.
        addDisposable(com.sylevo.mobile.jxhd.service.RetrofitClient.getApiService().postRequest(envelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteFileSuccessConsumer.create(this, position), DeleteFileErrorConsumer.create(this))
        );
    }

    void onDeleteFileResult(int position, ResponseEnvelope result) throws Exception {
        handleDeleteFileResult(result, position);
    }

    private void handleDeleteFileResult(ResponseEnvelope deleteFile, int position) {
        DialogUtils.dismissLoadingDialog();
        UserInfo info;
        if (deleteFile != null) {
            info = JsonUtils.fromJson(deleteFile.body.deleteFileResponse.deleteFileReturn.value, UserInfo.class);

            if (info != null) {
                // On "000" the share at position is removed from shareList and the list is
                // redrawn. A missing or different value shows the fail toast, and a null envelope
                // shows nothing.
                if (!TextUtils.isEmpty(info.getValue()) && info.getValue().equals("000")) {
                    shareList.remove(position);
                    adapter.notifyDataSetChanged();
                    showToast(getString(R.string.delete_file_success));
                } else {
                    showToast(getString(R.string.delete_fail));
                }
            } else {
                showToast(getString(R.string.delete_fail));
            }
        }
    }
}
