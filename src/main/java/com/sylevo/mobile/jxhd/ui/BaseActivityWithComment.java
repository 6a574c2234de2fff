/*
 * Wraps a subclass's data-bound layout in the shared toolbar and progress template, and adds a
 * comment list, a comment dialog and deletion of the user's own comments. The toolbar's right-hand
 * text opens CommentDialogFragment. After a fixed delay, its text goes through sendComment to the
 * subclass's submitComment. initCommentAdapter must run before setAdapterListeners. A click or
 * long click on one of the user's own items asks for confirmation, then deleteComment sends a SOAP
 * delete request. On a "000" reply, onCommentResponse removes the row at pendingPosition and calls
 * onCommentSubmitted.
 */
package com.sylevo.mobile.jxhd.ui;

import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseWithOutXMLActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.jxhd.databinding.QuestionAnswerItemBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.view.CommentDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseActivityWithComment<SV extends ViewDataBinding> extends BaseWithOutXMLActivity  {

    /**
     * Created by initCommentAdapter; null until then.
     */
    public BaseRecyclerAdapter<CommentListResult.CommentItem, QuestionAnswerItemBinding> commentAdapter;
    /**
     * Chooses the toolbar label and which field identifies a comment's owner. It is read in
     * setContentView, so a subclass should set it before that call. onCommentItemClick also needs
     * it to be non-null.
     */
    public String commentType;
    protected CommentDialogFragment commentDialog;
    /**
     * Holds the public flag, the inverse of the anonymous choice, from the last sendComment call.
     */
    boolean commentPublic = true;
    /**
     * Passed to CommentDialogFragment so the dialog can offer an anonymous option.
     */
    protected boolean showAnonymousOption = false;
    protected ActivityBaseBinding baseBinding;

    protected SV contentBinding;
    /**
     * 获取数据,填充数据的时候显示此进度条
     */
    protected LinearLayout progressBarLayout;
    private AnimationDrawable progressAnimation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the keyboard mode before super.onCreate, so the window pans rather than resizes
        // when the comment input gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Puts the subclass layout inside the shared template at full size and makes the template
        // the window content. It then starts the progress animation, and the content stays hidden
        // until showContentView is called.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentBinding.getRoot().setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = (RelativeLayout) baseBinding.getRoot().findViewById(R.id.container);
        relativeLayout.addView(contentBinding.getRoot());

        getWindow().setContentView(baseBinding.getRoot());
        // A commentType of "question" labels the right toolbar text i_answer; any other value,
        // empty included, gives add_comment.
        if (!TextUtils.isEmpty(commentType) && commentType.equals("question")) {
            baseBinding.titlebarRightTv.setText(getString(R.string.i_answer));
        } else {
            baseBinding.titlebarRightTv.setText(getString(R.string.add_comment));
        }
        baseBinding.titlebarRightTv.setOnClickListener(this::onCommentButtonClick);
        // Runs unconditionally here, before the progress views are looked up in the template.
        applyStatusBarStyle();
        progressBarLayout = (LinearLayout) findView(R.id.ll_progress_bar);
        ImageView imageView = (ImageView) findView(R.id.img_progress);
        progressAnimation = (AnimationDrawable) imageView.getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        initToolbar();

        //请求到数据以后再显示contentview
        contentBinding.getRoot().setVisibility(View.GONE);
    }

    void onCommentButtonClick(View view) {
        showCommentDialog();
    }

    /**
     * Called after a comment is deleted successfully.
     */
    public abstract void onCommentSubmitted();

    /**
     * Hides the action bar title in favour of titleTv and sends the back arrow to onBackPressed.
     */
    protected void initToolbar() {
        setSupportActionBar(baseBinding.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
        baseBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Clears the toolbar's own title so the text appears only once, in titleTv.
     */
    @Override
    public void setTitle(CharSequence title) {
        baseBinding.toolBar.setTitle("");
        baseBinding.titleTv.setText(title);
    }

    public void initCommentAdapter() {
        // Each row shows displayName, or userName when displayName is empty. For a time shaped
        // like "YYYY-MM-DD hh:mm", characters 8–9 give "DD" and characters 0–6 give "YYYY-MM".
        commentAdapter = new BaseRecyclerAdapter<CommentListResult.CommentItem, QuestionAnswerItemBinding>(R.layout.question_answer_item) {

            @Override
            public void convert(CommentListResult.CommentItem item, int position, QuestionAnswerItemBinding binding) {
                binding.titleText.setText(TextUtils.isEmpty(item.displayName) ? item.userName : item.displayName);
                String commentTime = item.time;
                // A length over 9 ensures that substring(8, 10) stays in range; shorter or empty
                // times leave both date views unchanged.
                if (!TextUtils.isEmpty(commentTime) && commentTime.length() > 9) {
                    binding.timeDateText.setText(commentTime.substring(8, 10));
                    binding.yearMonthText.setText(commentTime.substring(0, 7));
                }
                binding.answerContentText.setText(item.content);
            }
        };
        setAdapterListeners();
    }

    //需要先初始化adapter 在set listener.
    public void setAdapterListeners() {

        // A click and a long click both lead to the same owner check and delete dialog.
        commentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                onCommentItemClick(position);
            }
        });

        commentAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View itemView, int position) {
                onCommentItemClick(position);
            }
        });
    }

    private void onCommentItemClick(int position) {
        // For "book" comments, the owner is bookUserId; for every other type it is userId. Only
        // the logged-in user's own comments open the delete dialog.
        if (commentType.equals("book")) {
            if (commentAdapter.getItem(position).bookUserId.equals(AppConfig.getUsername(this))) {
                showDeleteDialog(commentAdapter.getItem(position).replyId, position);
            }
        } else {
            if (commentAdapter.getItem(position).userId.equals(AppConfig.getUsername(this))) {
                showDeleteDialog(commentAdapter.getItem(position).replyId, position);
            }
        }
    }

    private void showDeleteDialog(String replyId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt)).setMessage(getResources().getString(R.string.confirm_delete))
                .setNegativeButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteComment(replyId, position);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Receives the public flag, which is the inverse of the anonymous choice made in the dialog.
     */
    public abstract void submitComment(String replyText, boolean isPublic);

    public void sendComment(String replyText, boolean isAnonymous) {
        // Empty text shows a toast and returns, so submitComment is not called.
        if (TextUtils.isEmpty(replyText)) {
            Toast.makeText(this, getString(R.string.input_comment_content), Toast.LENGTH_SHORT).show();
            return;
        }
        commentPublic = !isAnonymous;
        submitComment(replyText, commentPublic);
    }

    /**
     * Row index removed when the delete succeeds; one field holds the most recent request.
     */
    private int pendingPosition;

    /**
     * Shows a loading dialog and posts a SOAP delete for replyId with the current user's name. The
     * reply is observed on the main thread.
     */
    public void deleteComment(String replyId, int position) {

        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest deleteRequest = new ReplyDeleteRequest();
        deleteRequest.token = "";
        deleteRequest.userId = AppConfig.getUsername(this);
        deleteRequest.replyId = replyId;
        soapBody.deleteReply = deleteRequest;
        envelope.body = soapBody;

        addDisposable(RetrofitClient.getApiService()
                .postRequest(envelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//用主线程处理既定事件，显示在UI线程中
                .subscribe(responseEnvelope -> onCommentResponse(responseEnvelope), t -> handleError(t)));
        // Stored after the subscribe call. This still comes first, because the main-thread
        // observer cannot run before this method returns.
        pendingPosition = position;
    }

    /**
     * Dismisses the loading dialog first; a null reply then returns without a toast.
     */
    private void onCommentResponse(ResponseEnvelope responseEnvelope) {
        DialogUtils.dismissLoadingDialog();

        if (responseEnvelope == null) {
            return;
        }
        // The value of the delete reply is parsed as UserInfo, and only "000" counts as success.
        UserInfo userInfo =  JsonUtils.fromJson(responseEnvelope.body.delReplyResponse.delReplyReturn.value,UserInfo.class);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
            showToast(getString(R.string.opera_success));
            // Removes the row from the adapter, then tells the subclass to react.
            commentAdapter.removeItem(pendingPosition);
            onCommentSubmitted();
        } else {
            showToast(getString(R.string.opera_fail));
        }
    }

    /**
     * 显示实际内容
     */
    public void showContentView() {
        // Each step is guarded, so calling this again changes nothing.
        if (progressBarLayout.getVisibility() != View.GONE) {
            progressBarLayout.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        if (contentBinding.getRoot().getVisibility() != View.VISIBLE) {
            contentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected void showCommentDialog() {
        // A new dialog replaces commentDialog on each open; its hint is input_comment_content.
        commentDialog = new CommentDialogFragment(getString(R.string.input_comment_content), showAnonymousOption, new CommentDialogFragment.OnCommentSendListener() {
            @Override
            public void onSend(String replyText, boolean isAnonymous) {

                // Waits 2000 ms on the main looper. It then stops the dialog's progress, passes
                // the text to sendComment and closes the dialog, which also closes when the text
                // is empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        commentDialog.dismissProgress();
                        sendComment(replyText, isAnonymous);
                        commentDialog.dismiss();

                    }
                }, 2000);

            }
        });
        commentDialog.show(getSupportFragmentManager(), "dialog");
    }

}
