/*
 * Shows one question with its attachments and a paged list of replies, and lets the user post a
 * reply. onCreate reads the question id and time from the intent and calls loadQuestionDetail.
 * handleDetailResponse renders the question through showQuestion and calls loadReplies, whose
 * handler fills commentAdapter. A successful comment and a load-more both go back through
 * loadQuestionDetail, so replies are fetched again after the detail. pageIndex and loadMode are
 * shared by these steps: pageIndex 1 makes the reply handler clear the list first, and loadMode
 * decides which pull indicator finishLoading stops.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.AppendixItemBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionDetailActivityBinding;
import com.sylevo.mobile.jxhd.model.request.AskPageRequest;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.model.result.FileInfo;
import com.sylevo.mobile.jxhd.model.result.StatusResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.ui.BaseActivityWithComment;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * 家校交互问题详情
 *
 */
public class QuestionDetailActivity extends BaseActivityWithComment<QuestionDetailActivityBinding> {
    /**
     * Page size and 1-based page number sent with each reply request; pageIndex also tells
     * handleReplyResponse whether to replace or append.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * The pull gesture in progress. finishLoading compares it with AppState.pageSizeLarge
     * (refresh) and AppState.retryCount (load more), and any other value stops neither indicator.
     */
    private int loadMode;
    /** 问题id */
    private String askId;
    /** 提问是否已经回复 */
    private boolean replied;
    /** 回复响应 */
    private CommentListResult replyResponse;
    /** 附件adapter */
    private BaseRecyclerAdapter<FileInfo, AppendixItemBinding> appendixAdapter;
    /**
     * The page binding, contentBinding under the name this screen reads.
     */
    private QuestionDetailActivityBinding detailBinding;
    /** 要下载的附件地址 */
    private String downloadUrl;
    /**
     * Local path an attachment is opened from, set by openAttachment.
     */
    private String downloadPath;
    /** 图片文件 */
    private MultiImageView imageView;
    /** 图片Urls */
    private ArrayList<String> imageUrls;
    /** 问题发布时间 */
    private String askTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place while the base comment screen's
        // onCreate runs.
        this.commentType = "question";
        super.onCreate(savedInstanceState);
        this.showAnonymousOption = true;
        this.setContentView(R.layout.question_detail_activity);
        detailBinding = contentBinding;
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.question_color));
        }
        // ask_id identifies the question in every request here; ask_time is only displayed, as-is,
        // by showQuestion.
        askId = getIntent().getStringExtra("ask_id");
        askTime = getIntent().getStringExtra("ask_time");
        setTitle(getString(R.string.app_question));
        loadQuestionDetail();
        loadMode = AppState.loadMode;
        setupViews();
    }

    /**
     * 加载问题详情
     */
    private void loadQuestionDetail() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        IdRequest questionDetailRequest = new IdRequest();
        // The detail request is filled by hand with an empty token, the user name and the app key,
        // instead of through BaseRequest.createWithUserInfo.
        questionDetailRequest.token = "";
        questionDetailRequest.userId = AppConfig.getUsername(this);
        questionDetailRequest.userType = AppConfig.getAppKey(this);
        questionDetailRequest.askId = askId;
        soapBody.askDesc = questionDetailRequest;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithActivity(soapEnvelope, this,
                QuestionDetailLoadCallback.create(this));
    }

    /**
     * 处理问题详情响应
     *
     * @param soapEnvelope SOAP响应
     */
    void handleDetailResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope soapEnvelope) {
        this.showContentView();
        if (soapEnvelope != null) {
            // The reply is JSON nested twice: the return value parses to a UserInfo, and that
            // UserInfo's name holds the question's StatusResult JSON. With a null envelope or
            // UserInfo, nothing beyond showContentView happens.
            UserInfo userInfo = JsonUtils.fromJson(soapEnvelope.body.askDescResponse.askDescReturn.value,
                    UserInfo.class);
            if (userInfo != null) {
                StatusResult statusResult = JsonUtils.fromJson(userInfo.getName(),
                        StatusResult.class);
                if (statusResult != null) {
                    showQuestion(statusResult);
                    // Replies are requested only once the question itself has parsed.
                    loadReplies();
                } else {
                    showToast(getString(R.string.has_no_question));
                }
            }
        }
    }

    /**
     * 加载回复列表
     */
    private void loadReplies() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        AskPageRequest questionReplyListRequest = new AskPageRequest();
        questionReplyListRequest.token = "";
        questionReplyListRequest.userId = AppConfig.getUsername(this);
        questionReplyListRequest.userType = AppConfig.getAppKey(this);
        questionReplyListRequest.askId = askId;
        // pageIndex and pageSize are read when the request is built, so callers set pageIndex
        // before this runs.
        questionReplyListRequest.page = pageIndex;
        questionReplyListRequest.pageSize = pageSize;
        soapBody.askComment = questionReplyListRequest;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithActivity(soapEnvelope, this,
                QuestionDetailReplyCallback.create(this));
    }

    /**
     * 处理回复响应
     *
     * @param soapEnvelope SOAP响应
     */
    void handleReplyResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope soapEnvelope) {
        // On page 1 the old replies are dropped first, so a reload after a comment replaces the
        // list, while later pages append. This clearing happens even when the envelope is null.
        this.finishLoading();
        if (pageIndex == 1 && commentAdapter.getData() != null
                && commentAdapter.getData().size() > 0)
            commentAdapter.clear();
        if (soapEnvelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(soapEnvelope.body.askCommentResponse.askCommentReturn.value, UserInfo.class);
            if (userInfo != null) {
                // Every space is stripped from the inner JSON before parsing, including spaces
                // inside the reply texts.
                replyResponse = JsonUtils.fromJson(userInfo.getName().replaceAll(" ", ""),
                        CommentListResult.class);
                if (replyResponse != null && replyResponse.comments != null
                        && replyResponse.comments.size() > 0) {
                    commentAdapter.addAll(replyResponse.comments);
                    // The count is the size of this response alone: a second page of 3 replies
                    // added to 10 shows 3.
                    detailBinding.answerCount.setText(getString(R.string.reply_ask) + "（"
                            + replyResponse.comments.size() + "）");
                    detailBinding.detailTitleText.setText(String.valueOf(replyResponse.comments.size()));
                } else {
                    detailBinding.answerCount.setText(getString(R.string.reply_ask) + "（0）");
                    detailBinding.detailTitleText.setText("0");
                }
            }
        }
    }

    private void setupViews() {
        // Attachment rows are read-only here: the delete button is hidden and a tap opens the
        // file.
        appendixAdapter = new BaseRecyclerAdapter<FileInfo, AppendixItemBinding>(R.layout.appendix_item) {
            @Override
            public void convert(FileInfo fileInfo, int position, AppendixItemBinding itemBinding) {
                itemBinding.appendixUrl.setText(fileInfo.fileName);
                itemBinding.appendixUrl.setTextColor(QuestionDetailActivity.this.getResources().getColor(R.color.weekplan_ampm_background_color));
                itemBinding.deleteAppendixBtn.setVisibility(View.GONE);
            }
        };
        detailBinding.appendixRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailBinding.appendixRecyclerView.setAdapter(appendixAdapter);
        appendixAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final FileInfo fileInfo = appendixAdapter.getItem(position);
                openAttachment(fileInfo);
            }
        });
        // The image grid is inflated from the ViewStub once; imageView stays null if the inflated
        // layout has no multiImagView.
        ViewStub viewStub = (ViewStub) findViewById(R.id.viewStub);
        viewStub.setLayoutResource(R.layout.question_viewstub_img);
        viewStub.inflate();
        MultiImageView mImg = (MultiImageView) findViewById(R.id.multiImagView);
        if (mImg != null) {
            imageView = mImg;
        }

        initCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Refresh resets paging to page 1 of 10 and ends the indicator without sending a request.
        // Load more always advances pageIndex, even when no request follows.
        detailBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh(){
                loadMode = AppState.pageSizeLarge;
                pageIndex = 1;
                pageSize = 10;
                finishLoading();
            }

            @Override
            public void onLoadMore() {
                loadMode = AppState.retryCount;
                ++pageIndex;
                // Another load starts only when at least 10 comments are already held. It goes
                // through loadQuestionDetail, which reloads the replies after the detail.
                if (commentAdapter != null && commentAdapter.getData() != null
                        && commentAdapter.getData().size() >= 10)
                    loadQuestionDetail();
                else
                    finishLoading();
            }
        });
        detailBinding.recyclerView.setAdapter(commentAdapter);
    }

    /**
     * 展示问题
     *
     * @param statusResult 问题详情结果
     */
    private void showQuestion(StatusResult statusResult) {
        // 加载话题内容。
        detailBinding.setDetail(statusResult);
        String content = statusResult.message;
        detailBinding.askTime.setText(askTime);
        // Content equal to a single space or to a quoted space counts as empty and hides the
        // WebView. Otherwise it is loaded as HTML with an empty base URL.
        if (!TextUtils.isEmpty(content) && !content.equals("' '") && !content.equals(" ")) {
            detailBinding.answerContentWebView.loadDataWithBaseURL("", content, "text/html", "charset=UTF-8",
                    null);
        } else {
            detailBinding.answerContentWebView.setVisibility(View.GONE);
        }

        // 加载附件。
        imageUrls = new ArrayList<>();
        final ArrayList<String> smallImageUrls = new ArrayList<>();
        ArrayList<FileInfo> appendixFiles = new ArrayList<>();
        // A file with a small-image URL is treated as an image, and any other file as an
        // attachment. Image URLs join serverUrl, a path, "/" and the stored name, e.g. path "p"
        // and name "n.jpg" give serverUrl + "p/n.jpg". The grid shows the full-size list; the
        // small list only decides whether the grid is visible. With no files, neither view's
        // visibility changes.
        if (statusResult.files != null && statusResult.files.size() > 0) {
            for (FileInfo fileInfo : statusResult.files) {
                if (!TextUtils.isEmpty(fileInfo.smallImageUrl)) {// 图片文件
                    this.imageUrls.add(AppConfig.serverUrl + fileInfo.filePath + "/" + fileInfo.fileUseName);
                    smallImageUrls.add(AppConfig.serverUrl + fileInfo.smallImageUrl + "/" + fileInfo.fileUseName);
                } else {// 一般文件
                    appendixFiles.add(fileInfo);
                }
            }
            // 展示“图片”附件。
            if (smallImageUrls != null && smallImageUrls.size() > 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setList(imageUrls);
                imageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The gallery opens at the tapped index over the full-size URLs.
                        FileOpener.openImageGallery(QuestionDetailActivity.this, position, imageUrls);
                    }
                });
            } else {
                imageView.setVisibility(View.GONE);
            }

            // 展示“其他文件”附件。
            if (appendixFiles != null && appendixFiles.size() > 0) {
                detailBinding.appendixRecyclerView.setVisibility(View.VISIBLE);
                // Earlier attachments are cleared first so a reload after a comment does not list
                // them twice.
                if (appendixAdapter.getData() != null && appendixAdapter.getData().size() > 0)
                    appendixAdapter.clear();
                appendixAdapter.addAll(appendixFiles);
            }
        }
    }

    @Override
    public void submitComment(String commentText, boolean isAnonymous) {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        IdRequest commentRequest = BaseRequest.createWithUserInfo(this, IdRequest.class);
        commentRequest.comment = commentText;
        commentRequest.dynamicId = askId;
        // Anonymous posts send state "0" and named ones "1"; the question id goes in dynamicId.
        commentRequest.state = isAnonymous ? "0" : "1";
        soapBody.setComment = commentRequest;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithActivity(soapEnvelope, this,
                QuestionDetailSubmitCallback.create(this));
    }

    /**
     * 处理提交评论响应
     *
     * @param soapEnvelope SOAP响应
     */
    void handleCommentResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope soapEnvelope) {
        // replied is set whenever an envelope arrives, even if the server then reports failure.
        if (soapEnvelope != null) {
            replied = true;
            UserInfo userInfo = JsonUtils.fromJson(soapEnvelope.body.setCommentResponse.setCommentReturn.value,
                    UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue()
                    .equals("000")) {
                showToast(getString(R.string.comment_success));
                setResult(RESULT_OK); // the list reloads the question's answer count on return
                // Back to page 1 and a full reload, so handleReplyResponse clears and refills the
                // list with the new reply in it.
                pageIndex = 1;
                loadQuestionDetail();
            } else {
                showToast(getString(R.string.comment_fail));
            }
        }
    }

    @Override
    public void onCommentSubmitted() {
        replied = true;
        // Counts come from the replies the adapter holds at this moment.
        if (commentAdapter != null && commentAdapter.getData() != null && commentAdapter.getData()
                .size() > 0) {
            detailBinding.answerCount.setText(getString(R.string.reply_ask) + "（"
                    + commentAdapter.getData().size() + "）");
            detailBinding.detailTitleText.setText(String.valueOf(commentAdapter.getData().size()));
        } else {
            detailBinding.answerCount.setText(getString(R.string.reply_ask) + "(0)");
            detailBinding.detailTitleText.setText("0");
        }
    }

    private void finishLoading() {
        if (loadMode == AppState.pageSizeLarge) {
            detailBinding.recyclerView.refreshComplete();
        } else if (loadMode == AppState.retryCount) {
            detailBinding.recyclerView.loadMoreComplete();
        }
    }

    /**
     * 打开附件
     *
     * @param fileInfo 附件信息
     */
    private void openAttachment(FileInfo fileInfo) {
        // Only the last path segment of the attachment name is used, e.g. "docs/a.pdf" becomes
        // "a.pdf", so the local copy sits directly in the public download directory. An existing
        // file of that name is opened as-is. Otherwise it is fetched from serverUrl + path + "/" +
        // stored name and saved under that local name.
        String localFileName = localFileName(fileInfo.fileName);
        downloadPath = Environment.getExternalStoragePublicDirectory(AppState.jxhdDownloadDir)
                .getPath() + "/" + localFileName;
        // 如果文件在本地存在，则直接打开
        if (FileUtils.fileExists(downloadPath)) {
            FileOpener.openFile((Context) this, downloadPath, localFileName);
        }
        // 文件在本地不存在，则先下载再打开。
        else {
            downloadUrl = AppConfig.serverUrl
                    + fileInfo.filePath + "/"
                    + fileInfo.fileUseName;
            FileOpener.openRemoteFile(this, downloadUrl, localFileName);
        }
    }

    /**
     * 取附件名称的文件名部分，不含目录。
     */
    private static String localFileName(String fileName) {
        // null stays null; File.getName returns the text after the last separator.
        return fileName == null ? null : new File(fileName).getName();
    }
}
