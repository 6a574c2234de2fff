/*
 * SharePresenter implements it and CommentDialog calls it; position names the share's row in the
 * list.
 */
package com.sylevo.mobile.jxhd.ui.share.base.listener;

import com.sylevo.mobile.jxhd.ui.share.base.bean.CommentRequest;

/**
 * What a share row asks for: a like, a comment box, or the removal of a comment.
 */
public interface ShareListener {

    void onPraise(int position, String shareId);

    void onComment(CommentRequest request);

    void onDeleteComment(int position, String replyId);
}
