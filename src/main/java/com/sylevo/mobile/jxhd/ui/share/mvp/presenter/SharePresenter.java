/*
 * Sits between the rows' ShareListener calls and the ShareView. Each listener method forwards to
 * the view. onComment also converts the CommentRequest into a CommentConfig, which later comes
 * back through addComment. The view field is the only state.
 */
package com.sylevo.mobile.jxhd.ui.share.mvp.presenter;

import android.view.View;

import com.sylevo.mobile.jxhd.ui.share.base.bean.CommentRequest;
import com.sylevo.mobile.jxhd.ui.share.base.listener.ShareListener;
import com.sylevo.mobile.jxhd.ui.share.mvp.bean.CommentConfig;
import com.sylevo.mobile.jxhd.ui.share.mvp.contract.ShareContract;

/**
 * Turns the row actions of ShareListAdapter into calls on the share list view. Nothing is
 * passed on once detachView has run.
 */
public class SharePresenter implements ShareListener {

    private ShareContract.ShareView view;

    public SharePresenter(ShareContract.ShareView view) {
        this.view = view;
    }

    @Override
    public void onPraise(int position, String shareId) {
        if (view != null) {
            view.onLikeClick(position, shareId);
        }
    }

    /**
     * Opens the comment box for the share at request.position.
     */
    @Override
    public void onComment(CommentRequest request) {
        if (view != null) {
            CommentConfig config = new CommentConfig();
            config.circlePosition = request.position;
            // Any visibility other than REPLY maps to PUBLIC.
            config.commentType = request.visibility == CommentRequest.Visibility.REPLY ? CommentConfig.Type.REPLY : CommentConfig.Type.PUBLIC;
            config.replyComment = request.comment;
            view.updateEditTextBodyVisible(View.VISIBLE, config);
        }
    }

    @Override
    public void onDeleteComment(int position, String replyId) {
        if (view != null) {
            view.onDeleteCommentClick(position, replyId);
        }
    }

    /**
     * Sends the typed comment for the share the box was opened on; without a config nothing is
     * sent.
     */
    public void addComment(String content, CommentConfig config) {
        if (view != null && config != null) {
            // replyComment is null for a public comment, so the view receives null in that case.
            view.onSendComment(config.circlePosition, config.replyComment);
        }
    }

    /**
     * Not reversible: no method sets view again, so a new view needs a new presenter.
     */
    public void detachView() {
        view = null;
    }
}
