/*
 * A mutable holder that CommentDialog fills and SharePresenter turns into a CommentConfig.
 */
package com.sylevo.mobile.jxhd.ui.share.base.bean;

import com.sylevo.mobile.jxhd.model.result.CommentListResult;

/**
 * A request to write a comment on the share at position: public, or a reply to comment.
 */
public class CommentRequest {

    public enum Visibility {
        PUBLIC, REPLY
    }

    public int position;
    public Visibility visibility = Visibility.PUBLIC;
    /**
     * Null for a public comment; set only for a reply.
     */
    public CommentListResult.CommentItem comment;
}
