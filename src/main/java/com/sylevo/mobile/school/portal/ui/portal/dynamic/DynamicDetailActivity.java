/*
 * Shows one class-feed post with its comment list, lets the user praise it, add comments and
 * delete their own, and hands the updated counts back to the caller. The post either arrives as a
 * serialized "dynamic" extra or is fetched using the "dynamicId" extra. In both cases dynamicId is
 * set before comments load, because detail and comments come from the same getLiveDetail call,
 * told apart by "detail" or "comment". Each network call runs on the io scheduler, delivers on the
 * main thread and is registered with addDisposable. The fields refreshMode and page are shared by
 * the loading listener, loadComments and setupSearchView, which together decide which progress
 * indicator to stop.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.DynamicAddCommentResponse;
import com.sylevo.mobile.school.portal.bean.portal.DynamicCommentListResponse;
import com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityDynamicDetailBinding;
import com.sylevo.mobile.school.portal.databinding.CommentItemBinding;
import com.sylevo.mobile.school.portal.databinding.DynamicDetailHeaderBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 动态/评论
 */
public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding> {

    /**
     * Id of the post whose detail and comments are requested; it must be set before the first
     * loadComments call in onCreate.
     */
    private String dynamicId;
    /**
     * Current post state; the praise, add and delete results change its counters and mypraise in
     * place, and finishWithResult copies them back to the caller.
     */
    private DynamicListResponse.DataBean dynamicData;
    private BaseRecyclerAdapter<DynamicCommentListResponse.CommentPageBean.ListBean, CommentItemBinding> commentAdapter;
    /**
     * Header for the list, inflated without a parent and attached to commentRv so the post scrolls
     * together with its comments.
     */
    private DynamicDetailHeaderBinding headerBinding;

    /**
     * Praise state captured when the praise request is sent; onPraiseResult reads it again to
     * decide which way to move the count.
     */
    private boolean isPraised;
    private LinearLayoutManager layoutManager;
    /**
     * Chooses what setupSearchView stops after a comment page arrives: the loading dialog for
     * loadMode, the refresh indicator for pageSizeLarge, or the load-more indicator for
     * retryCount. It starts at loadMode, so the first load closes its own dialog.
     */
    private int refreshMode = AppState.loadMode;
    /**
     * One-based comment page; page 1 replaces the list and later pages are appended.
     */
    private int page = 1;
    /**
     * Last keyboard height computed, in pixels, so layout passes that report the same height are
     * ignored.
     */
    private int keyboardHeight;

    /**
     * When true, finishWithResult sets no result for the caller.
     */
    private boolean fromId = false;   //是否通过id获取动态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        //获取到动态数据
        dynamicData = (DynamicListResponse.DataBean) getIntent().getExtras().getSerializable("dynamic");
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dynamic_detail_headerview, null, false);
        binding.commentRv.setPullRefreshEnabled(false);
        binding.commentRv.addHeaderView(headerBinding.getRoot());
        setupStatusBar();
        setTitle(getString(R.string.class_dynamic));
        setupKeyboardListener();
        initRecyclerView();
        // getExtras() must be non-null, so the starting intent needs at least one extra. A missing
        // "dynamic" extra gives null and takes this load-by-id path, where content is shown only
        // once onDetailLoaded runs.
        if (dynamicData == null) {
            //没有接收到传过来的对象需要通过id加载
            String dynamicId = getIntent().getStringExtra("dynamicId");
            this.dynamicId = dynamicId;
            fromId = true;
            loadDynamicDetail();
        } else {
            showContent();
            // The field must be set before loadComments below, because that request sends this id.
            dynamicId = dynamicData.id;
            bindDynamicDetail(dynamicData);
        }
        // Runs in both paths, so when the post is loaded by id, the comment request runs alongside
        // the detail request rather than after it.
        loadComments();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commentRv.setLayoutManager(layoutManager);
        // Each row is bound by bindCommentItem together with its position, which the row's delete
        // button passes on later.
        commentAdapter = new BaseRecyclerAdapter<DynamicCommentListResponse.CommentPageBean.ListBean, CommentItemBinding>
                (R.layout.dynamic_comment_list_itme) {
            @Override
            public void convert(DynamicCommentListResponse.CommentPageBean.ListBean item, int pos, CommentItemBinding binding) {
                bindCommentItem(item, pos, binding);
            }
        };
        binding.commentRv.setAdapter(commentAdapter);
        binding.commentRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // This mode makes setupSearchView call commentRv.refreshComplete() once page 1 arrives.
                refreshMode = AppState.pageSizeLarge;
                loadComments();
            }

            @Override
            public void onLoadMore() {
                page++;
                // This mode makes setupSearchView call commentRv.loadMoreComplete() once the next page arrives.
                refreshMode = AppState.retryCount;
                loadComments();
            }
        });
    }

    //点赞
    public void praiseClick(View view) {
        // The flag flagOn means the post is already praised, so the request sends type "1" to
        // withdraw the praise and "0" to add it.
        isPraised = AppState.flagOn.equals(dynamicData.mypraise);
        DialogUtils.showDefaultLoadingDialog(this);
        String type = isPraised ? "1" : "0";
        addDisposable(ApiClient.getService1()
                .updateLivePraise(AppState.appPhone, dynamicData.id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPraiseResult, throwable -> DialogUtils.dismissLoadingDialog()));
    }

    //点赞结果
    void onPraiseResult(DealResponse dealResponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // Only a code equal to AppState.defaultFlag counts as success. For example, praiseCount 5
        // with isPraised true becomes 4 and mypraise becomes flagOff; with isPraised false it
        // becomes 6 and flagOn. Any other response leaves the count and icon unchanged.
        if (dealResponse != null && !TextUtils.isEmpty(dealResponse.code) && dealResponse.code.equals(AppState.defaultFlag)) {
            //更新点赞数
            dynamicData.praiseCount = isPraised ? (dynamicData.praiseCount - 1) : (dynamicData.praiseCount + 1);
            dynamicData.mypraise = isPraised ? AppState.flagOff : AppState.flagOn;
            if (!TextUtils.isEmpty(dynamicData.mypraise) && dynamicData.mypraise.equals(AppState.flagOn)) {
                binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources()
                        .getDrawable(R.drawable.trends_click_praise_icon), null, null, null);
            } else {
                binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources()
                        .getDrawable(R.drawable.trends_not_click_praise_icon), null, null, null);
            }
            binding.praiseTv.setText(String.valueOf(dynamicData.praiseCount));
        }
    }

    //加载动态详情
    private void loadDynamicDetail() {
        // Same endpoint as the comment list but with "detail"; it passes whatever page currently
        // holds, which is 1 at startup.
        addDisposable(ApiClient.getService1()
                .getLiveDetail(AppState.appPhone, dynamicId, "detail", AppState.pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailLoaded, throwable -> DialogUtils.dismissLoadingDialog()));
    }

    //详情加载完成
    void onDetailLoaded(DynamicCommentListResponse response) throws Exception {
        // Content is shown even when the response is null, which leaves the header unbound.
        showContent();
        if (response != null) {
            // The response type is accepted where a post bean is expected, so it is bound and then
            // kept as dynamicData for the praise, comment and result handling.
            bindDynamicDetail(response);
            dynamicData = response;
        }
    }

    //加载评论列表数据
    private void loadComments() {
        // Only the first page shows the blocking dialog; later pages rely on the list's load-more
        // indicator.
        if (page == 1) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        // On error setupSearchView still runs, so the dialog or indicator for the current
        // refreshMode is stopped.
        addDisposable(ApiClient.getService1()
                .getLiveDetail(AppState.appPhone, dynamicId, "comment", AppState.pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentsLoaded, throwable -> setupSearchView()));
    }

    //评论列表加载完数据
    void onCommentsLoaded(DynamicCommentListResponse response) throws Exception {
        // Page 1 clears the old rows so that a reload replaces them instead of duplicating them.
        if (page == 1 && commentAdapter != null && commentAdapter.getData() != null && commentAdapter.getData().size() > 0) {
            commentAdapter.clear();
        }
        // An empty or missing page leaves the list unchanged, but the indicators are still stopped
        // below.
        if (response.getCommentPage() != null && response.getCommentPage().getList() != null && response.getCommentPage().getList().size() > 0) {
            commentAdapter.addAll(response.getCommentPage().getList());
        }
        setupSearchView();
    }

    //绑定评论列表item数据
    private void bindCommentItem(final DynamicCommentListResponse.CommentPageBean.ListBean item, final int position, CommentItemBinding binding) {
        String userpicpath = item.getUserpicpath();
        if (!TextUtils.isEmpty(userpicpath)) {
            // A path starting with "http" is loaded by Glide with a circle crop and the default
            // avatar on error. Any other string goes to FileUtils.decodeBitmap, and a null bitmap
            // leaves the view as it was.
            if (userpicpath.startsWith("http")) {
                Glide
                        .with(this)
                        .load(item.getUserpicpath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                        .error(R.mipmap.mine_avator_default_pic)
                        .into(binding.userAvatar);
            } else {
                Bitmap bitmap = FileUtils.decodeBitmap(userpicpath);
                if (bitmap != null) {
                    binding.userAvatar.setImageBitmap(bitmap);
                }
            }
        }
        binding.authorTv.setText(item.getCommentcname());
        binding.timeTv.setText(item.getCommenttime());
        binding.contentTv.setText(item.getCommenttxt());
        // Delete is offered only when the comment's creator equals the logged-in AppState.account,
        // and both must be non-empty.
        if (!TextUtils.isEmpty(item.getCreateuser()) && !TextUtils.isEmpty(AppState.account) && item.getCreateuser().equals(AppState.account)) {
            binding.deleteTv.setVisibility(View.VISIBLE);
            binding.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is carried through to onDeleteResult,
                    // which removes that row.
                    deleteComment(item.getId(), position);
                }
            });
        } else {
            binding.deleteTv.setVisibility(View.GONE);
        }
    }

    //删除评论
    private void deleteComment(String id, int position) {
        // An empty id sends nothing and shows no dialog.
        if (!TextUtils.isEmpty(id)) {
            DialogUtils.showDefaultLoadingDialog(this);
            addDisposable(ApiClient.getService1()
                    .deleteLiveComments(AppState.appPhone, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dealResponse -> onDeleteResult(position, dealResponse),
                            throwable -> DialogUtils.dismissLoadingDialog()));
        }
    }

    //删除操作结果
    void onDeleteResult(int position, DealResponse dealResponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        if (dealResponse != null && !TextUtils.isEmpty(dealResponse.code) && dealResponse.code.equals(AppState.defaultFlag)) {
            //删除成功刷新
            commentAdapter.removeItem(position);
            DynamicListResponse.DataBean dataBean = dynamicData;
            dataBean.commentCount--;
            binding.commentTv.setText(String.valueOf(dynamicData.commentCount));
            showToast(getString(R.string.delete_success));
        } else {
            showToast(dealResponse.msg);
        }

    }

    /**
     * Called after each comment page or its failure. It stops only the indicator matching
     * refreshMode; any other mode stops nothing.
     */
    public void setupSearchView() {
        if (refreshMode == AppState.loadMode) {
            DialogUtils.dismissLoadingDialog();
        } else if (refreshMode == AppState.pageSizeLarge) {
            binding.commentRv.refreshComplete();

        } else if (refreshMode == AppState.retryCount) {
            binding.commentRv.loadMoreComplete();
        }
    }


    //评论
    public void commentClick(View view) {
        setCommentInputVisibility(View.VISIBLE);
    }

    //显示或隐藏评论输入框
    public void setCommentInputVisibility(int v) {
        // While the input is visible, bringToFront keeps its layout above the list.
        binding.includeCommentEdit.commentEditLayout.setVisibility(v);
        if (v == View.VISIBLE) {
            binding.includeCommentEdit.commentEt.requestFocus();
            binding.includeCommentEdit.commentEditLayout.bringToFront();
            AppUtils.showSoftInput(binding.includeCommentEdit.commentEt.getContext(), binding.includeCommentEdit.commentEt);
        } else if (View.GONE == v) {
            AppUtils.hideSoftInput(binding.includeCommentEdit.commentEt.getContext(), binding.includeCommentEdit.commentEt);
        }
        // The listener is set again on every call. Empty text only shows a toast; otherwise the
        // comment is sent and the input is hidden, which also hides the keyboard.
        binding.includeCommentEdit.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.includeCommentEdit.commentEt.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.input_comment_content));
                } else {
                    sendComment(content);
                    setCommentInputVisibility(View.GONE);
                }
            }
        });
    }

    //发送评论
    private void sendComment(String content) {
        // This dialog is closed by appendLocalComment on the success path, or by the error
        // handlers.
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService1()
                .addLiveComment(AppState.appPhone, dynamicData.id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentSent, throwable -> DialogUtils.dismissLoadingDialog()));
    }

    //评论成功得到响应回调
    void onCommentSent(DynamicAddCommentResponse response) throws Exception {
        // The input is cleared whatever the result.
        binding.includeCommentEdit.commentEt.setText("");
        if (response != null && !TextUtils.isEmpty(response.getCode()) && response.getCode().equals(AppState.defaultFlag)) {
            showToast(getString(R.string.send_success));
            // Cached user info in Constant.USE_INFO fills in any name or avatar the server leaves
            // out. When it is absent, it is fetched first and the comment is appended afterwards.
            if (Constant.USE_INFO != null) {
                appendLocalComment(response.getData());
            } else {
                //如果空则服务器获取
                loadUserInfoForComment(response.getData());
            }
        }
    }

    private void loadUserInfoForComment(final DynamicAddCommentResponse.DataBean item) {
        // Requests the user info for AppState.account; a successful result is cached in
        // Constant.USE_INFO and reused for later comments.
        addDisposable(ApiClient.getService1()
                .getUserCenterInfo(AppState.appPhone, 1, AppState.account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUserInfoLoaded(item, response), throwable -> DialogUtils.dismissLoadingDialog()));
    }

    void onUserInfoLoaded(DynamicAddCommentResponse.DataBean item, UserInfoResponse response) throws Exception {
        // If no data arrives, the new comment is not appended and the comment count is not raised.
        if (response != null && response.getData() != null) {
            Constant.USE_INFO = response.getData();
            appendLocalComment(item);
        }
    }

    private void appendLocalComment(DynamicAddCommentResponse.DataBean response) {
        DialogUtils.dismissLoadingDialog();
        DynamicListResponse.DataBean dataBean = dynamicData;
        // The count rises before the row is built, for example from 2 to 3.
        dataBean.commentCount++;
        binding.commentTv.setText(String.valueOf(dynamicData.commentCount));
        if (Constant.USE_INFO != null) {
            DynamicCommentListResponse.CommentPageBean.ListBean listBean = new DynamicCommentListResponse.CommentPageBean.ListBean();
            // Each field falls back when the server leaves it empty. The name falls back to the
            // cached user name. The avatar falls back to the cached userpicpath, then to the
            // base64 picture. The time falls back to now, formatted by DateUtils. The creator
            // falls back to AppState.account, so bindCommentItem shows a delete button on the new
            // row.
            listBean.setCommentcname(TextUtils.isEmpty(response.getCommentcname()) ? Constant.USE_INFO.getName() : response.getCommentcname());
            listBean.setUserpicpath(TextUtils.isEmpty(response.getUserpicpath()) ? (TextUtils.isEmpty(Constant.USE_INFO.userpicpath) ? Constant.USE_INFO.getUserPicBase64() : Constant.USE_INFO.userpicpath) : response.getUserpicpath());
            listBean.setCommenttime(TextUtils.isEmpty(response.getCommenttime()) ? DateUtils.formatTimestamp(System.currentTimeMillis()) : response.getCommenttime());
            listBean.setCommenttxt(response.getCommenttxt());
            listBean.setCreateuser(TextUtils.isEmpty(response.getCreateuser()) ? AppState.account : response.getCreateuser());
            listBean.setId(response.getId());

            // The new row is appended at the end of the list.
            commentAdapter.add(listBean);
        }

    }

    //加载详情,页面数据绑定
    private void bindDynamicDetail(DynamicListResponse.DataBean response) {
        if (response != null) {
            // An empty author name is treated as a deleted post: only a toast appears, and the
            // header, icons and counts stay unbound.
            if (TextUtils.isEmpty(response.createcname)) {
                //作者名为空,该动态可能已被删除
                showToast("该动态可能被删除");
            } else {
                headerBinding.setDataBean(response);
                if (!TextUtils.isEmpty(response.mypraise) && response.mypraise.equals(AppState.flagOn)) {
                    binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources()
                            .getDrawable(R.drawable.trends_click_praise_icon), null, null, null);
                } else {
                    binding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(getResources()
                            .getDrawable(R.drawable.trends_not_click_praise_icon), null, null, null);
                }
                // The avatar follows the same rule as comment rows: Glide for "http" paths and
                // decodeBitmap for anything else.
                if (!TextUtils.isEmpty(response.userpicpath)) {
                    if (response.userpicpath.startsWith("http")) {
                        Glide
                                .with(this)
                                .load(response.userpicpath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                                .error(R.mipmap.mine_avator_default_pic)
                                .into(headerBinding.userAvatar);
                    } else {
                        Bitmap bitmap = FileUtils.decodeBitmap(response.userpicpath);
                        if (bitmap != null) {
                            headerBinding.userAvatar.setImageBitmap(bitmap);
                        }
                    }
                }

                //多图绑定
                if (response.attachmentList != null && response.attachmentList.size() > 0) {
                    headerBinding.multiImageView.setVisibility(View.VISIBLE);
                    // Attachments are reduced to their file paths in order, so the index of a
                    // tapped image matches the pager's start position.
                    final List<String> attach = new ArrayList<>(response.attachmentList.size());
                    for (DynamicListResponse.LiveAttachment aa : response.attachmentList) {
                        attach.add(aa.filepath);
                    }
                    headerBinding.multiImageView.setList(attach);
                    headerBinding.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i) {
                            // Opens the full-screen pager on the tapped image.
                            ImagePagerActivity.start(DynamicDetailActivity.this, attach, i, R.color.practice_blue_color, AppConfig.isTestMode);

                        }
                    });
                } else {
                    headerBinding.multiImageView.setVisibility(View.GONE);
                }

                // The post content is HTML and is rendered as styled text.
                Spanned sp = Html.fromHtml(response.content, null, null);
                headerBinding.contentTv.setText(sp, TextView.BufferType.NORMAL);

                binding.commentTv.setText(String.valueOf(response.commentCount));
                binding.praiseTv.setText(String.valueOf(response.praiseCount));
            }
        }

    }

    //监听键盘
    private void setupKeyboardListener() {
        binding.mboundView0.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The visible frame's top is forced to the status bar height, so the
                        // keyboard height is the screen height minus the visible area below the
                        // status bar. Example: screen 1920, status bar 60 and bottom 1920 give
                        // 1920 − 1860 = 60, which is below 150, so the input is hidden. With the
                        // keyboard up, bottom 1100 gives 880 and the input stays.
                        Rect r = new Rect();
                        binding.mboundView0.getWindowVisibleDisplayFrame(r);
                        int statusBarH = baseBinding.llStatusBar.getHeight();
                        int screenH = binding.mboundView0.getRootView().getHeight();
                        if (r.top != statusBarH) {
                            r.top = statusBarH;
                        }
                        int keyboardH = screenH - (r.bottom - r.top);
                        Log.d("xwf", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
                        // Unchanged heights are skipped so that unrelated layout passes do not
                        // hide the input again.
                        if (keyboardH == keyboardHeight) {
                            return;
                        }
                        keyboardHeight = keyboardH;
                        // Heights below 150 pixels are taken to mean the keyboard is closed.
                        if (keyboardH < 150) {
                            setCommentInputVisibility(View.GONE);
                        }
                    }
                });
    }

    /***重写返回键和顶部左边按钮**/
    @Override
    public void onBackPressed() {
        // The back key and the title's left button both take the same exit, so the caller receives
        // the same result either way.
        finishWithResult();
    }

    @Override
    public void titleLeftClick(View view) {
        finishWithResult();
    }

    private void finishWithResult() {
        //合成数据,返回动态列表

        if (fromId) {
            // When the post was opened by id, the activity finishes without setting a result.
            finish();
        } else {
            // The result carries "commentCount" and "praiseCount" as ints and "hasPraised" as the
            // mypraise string. If dynamicData is null, RESULT_OK is still set but with no extras.
            Intent intent = new Intent();
            if (dynamicData != null) {
                intent.putExtra("commentCount", dynamicData.commentCount);
                intent.putExtra("praiseCount", dynamicData.praiseCount);
                intent.putExtra("hasPraised", dynamicData.mypraise);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }


}
