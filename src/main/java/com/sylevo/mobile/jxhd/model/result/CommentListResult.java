/*
 * One CommentItem type serves questions, books and shares, and ShareListResult reuses it for each
 * share's comments. Being Serializable lets an item travel in an Intent or Bundle.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * Comments (replies) of a question, a book or a share, as the server's JSON names them.
 */
public class CommentListResult {

    public List<CommentItem> comments;

    public static class CommentItem implements Serializable {
        /**
         * The key for deleting a comment: CommentDialog passes it to onDeleteComment.
         */
        public String replyId;
        public String userId;
        /**
         * The commenter of a book comment.
         */
        public String bookUserId;
        public String userName;
        public String displayName;
        public String content;
        public String time;
    }
}
