/*
 * Plain public fields. Each ShareItem reuses CommentListResult.CommentItem for its comments and
 * FileInfo for its appendixes. Likes are kept both as a name list and as a separate count string,
 * and nothing here keeps the two in step.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * A page of the share circle: each share with its files, likes and comments.
 */
public class ShareListResult {

    public List<ShareItem> items;

    public static class ShareItem {
        public String id;
        public String content;
        public String publisher;
        public String pubTime;
        /**
         * Comma-separated names of the users who liked the share.
         */
        public String likeUsers;
        /**
         * An integer string.
         */
        public String likeCount;
        /**
         * "1" when the current user has liked the share.
         */
        public String praised;
        /**
         * "1" while the share waits for approval.
         */
        public String waitApproval;
        public List<FileInfo> appendixes;
        public List<CommentListResult.CommentItem> comments;
    }
}
