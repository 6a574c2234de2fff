/*
 * Shows the comments on one notice and lets the user post a new one. onCreate builds the list,
 * requests the comments for the noticeId taken from the launching Intent, and starts with the send
 * button disabled; a text watcher re-enables it while the input is non-empty. sendComment
 * validates and posts the trimmed input, and onCommentSent then appends a locally built row,
 * fetching AppState.userInfo first when it is null. The static bridges let package code feed
 * responses to the private handlers.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sylevo.mobile.commonlibrary.api.RetrofitClient;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivityWithOutStatusBar;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.CommentListResponse;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.NoticeCommentActivityBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeCommentItemBinding;

public class NoticeCommentActivity extends BaseActivityWithOutStatusBar<NoticeCommentActivityBinding> {
    /**
     * Assigned only in requestCommentList and reused by sendComment, so the list request must run
     * before any send.
     */
    private String noticeId;
    private BaseRecyclerAdapter<CommentListResponse.RepeatListBean, NoticeCommentItemBinding> commentAdapter;
    /**
     * Epoch milliseconds taken when sendComment passes validation; onCommentSent stamps the local
     * row with it rather than with any time from the server.
     */
    private long commentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_comment_activity);
        setTitle(R.string.comment_info);
        initCommentList();
        requestCommentList();
        updateSendButton(false);
    }

    private void initCommentList() {
        RecyclerView commentList = findViewById(R.id.notice_comment_list_rv);
        commentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        commentAdapter = new BaseRecyclerAdapter<CommentListResponse.RepeatListBean, NoticeCommentItemBinding>
            (R.layout.notice_comment_item) {
            @Override
            public void convert(CommentListResponse.RepeatListBean commentBean, int position,
                                NoticeCommentItemBinding binding) {
                binding.setRepeatBean(commentBean);
                // The formatted text is used when non-empty; otherwise the raw timestamp number is
                // shown as is.
                String time = DateUtils.formatTimestamp(commentBean.getRepeatTime());
                binding.commentTimeText.setText(TextUtils.isEmpty(time) ? String
                    .valueOf(commentBean.getRepeatTime()) : time);
            }
        };

        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);

        // 输入框有内容时才可发送
        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both this and afterTextChanged apply the same rule, so the button follows every
                // edit, programmatic ones included.
                if (!TextUtils.isEmpty(s)) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }

            }
        });

    }

    private void updateSendButton(boolean canSend) {
        if (canSend) {
            binding.commentButton.setBackgroundResource(R.drawable
                    .news_comment_bottombar_send_btn_input);

            binding.commentButton.setTextColor(getResources().getColor(R.color.white));
            binding.commentButton.setClickable(true);
        } else {
            binding.commentButton.setBackgroundResource(R.drawable
                    .news_comment_bottombar_send_btn_normal);

            binding.commentButton.setTextColor(getResources().getColor(R.color.text_gray_color));
            binding.commentButton.setClickable(false);
        }
    }

    private void requestCommentList() {
        // The launching Intent must carry extras with a "noticeId" string; without extras
        // getExtras returns null and this line throws.
        noticeId = getIntent().getExtras().getString("noticeId");
        addDisposable(ApiClient.getService0().getRepeateList(noticeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentListConsumer.create(this), CommentListErrorConsumer
                .create(this)));
    }

    private void onCommentsLoaded(CommentListResponse commentListResponse) {
        // The content view is shown even when nothing came back; a null or empty list only
        // triggers the no-comment toast, and a non-empty one is appended to whatever rows already
        // exist.
        showContent();
        if (commentListResponse != null && commentListResponse.getRepeatList() != null
            && commentListResponse.getRepeatList().size() > 0) {
            commentAdapter.addAll(commentListResponse.getRepeatList());
        } else {
            showToast(getString(R.string.notice_has_no_comment));
        }
    }

    /**
     * 发送评论
     */
    public void sendComment(View view) {
        if (AppUtils.validateNotEmpty(binding.commentEdit,
            getString(R.string.comment_content))) {
            return;
        }
        commentTime = System.currentTimeMillis();
        if (AppUtils.validateNotEmpty(binding.commentEdit,
            getString(R.string.comment_content))) {
            return;
        }

        DialogUtils.showDefaultLoadingDialog(this);
        // The server gets the trimmed input, but onCommentSent reads the edit text again, so the
        // local row shows whatever the field holds when the response arrives.
        addDisposable(ApiClient.getService0().setNoticeRepeat(noticeId,
            binding.commentEdit.getText().toString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DealConsumer.create(this),
                DealErrorConsumer
                    .create(this)));

    }

    @Override
    public void handleError(Throwable throwable) {
        // Also used for the user-info request in onCommentSent; any error closes the dialog and
        // shows the same toast whatever the cause.
        DialogUtils.dismissLoadingDialog();
        showToast(getString(R.string.input_not_correct_content));
    }

    private void onCommentSent(DealResponse dealResponse) {
        DialogUtils.dismissLoadingDialog();
        // Success needs the code to be exactly "000"; a null response or any other code shows the
        // failure toast and leaves the input untouched.
        if (dealResponse == null || !dealResponse.code.equals("000")) {
            showToast(getString(R.string.operate_fail));
            return;
        }
        // The row needs the user's display name, so with no userInfo it is fetched and this method
        // runs again with the same response, reaching the steps below once userInfo is set.
        if (AppState.userInfo == null) {
            // A login clears the user's details: fetch them, as other screens showing the name do.
            addDisposable(RetrofitClient.getTokenApi().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> { AppState.userInfo = userInfo; onCommentSent(dealResponse); }, this::handleError));
            return;
        }
        showToast(getString(R.string.operate_success));

        // The new row is built locally from the user's cName, the input and commentTime instead of
        // reloading the list.
        CommentListResponse.RepeatListBean bean = new CommentListResponse.RepeatListBean();
        bean.setUserName(AppState.userInfo.cName);
        bean.setRepeatInfo(binding.commentEdit.getText().toString().trim());
        bean.setRepeatTime(commentTime);
        commentAdapter.add(bean);
        commentAdapter.notifyDataSetChanged();
        binding.commentList.scrollToPosition(commentAdapter.getItemCount());
        // Clearing the input fires the text watcher, which greys out the send button again.
        binding.commentEdit.setText("");
    }

    static void onCommentsLoaded(NoticeCommentActivity activity, CommentListResponse response) {
        activity.onCommentsLoaded(response);
    }

    static void onCommentSent(NoticeCommentActivity activity, DealResponse response) {
        activity.onCommentSent(response);
    }

}
