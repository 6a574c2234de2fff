/*
 * SharePresenter calls these on the view. updateEditTextBodyVisible takes a View visibility
 * constant, and its config says which share and which comment the box writes to.
 */
package com.sylevo.mobile.jxhd.ui.share.mvp.contract;

import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.ui.share.mvp.bean.CommentConfig;

/**
 * The share list screen as SharePresenter drives it.
 */
public interface ShareContract {

    interface ShareView {

        void onLikeClick(int position, String circleId);

        void onSendComment(int position, CommentListResult.CommentItem commentItem);

        void onDeleteCommentClick(int position, String replyId);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);
    }
}
