/*
 * SharePresenter builds it from a CommentRequest and hands it to the view. replyComment is null
 * for a public comment.
 */
package com.sylevo.mobile.jxhd.ui.share.mvp.bean;

import com.sylevo.mobile.jxhd.model.result.CommentListResult;

/**
 * Where the open comment box writes to: the share at circlePosition, publicly or as a reply to
 * replyComment.
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    public int circlePosition;
    public Type commentType = Type.PUBLIC;
    public CommentListResult.CommentItem replyComment;
}
