/*
 * Extends DynamicListResponse.DataBean with one page of comments, so a single object carries the
 * dynamic's own fields plus its comment list. CommentPageBean holds a total and the page's list.
 * Each ListBean has an id, commenter name, time, text, creator and picture path, all strings.
 * Unlike the comment bean in DynamicAddCommentResponse, every one of these fields has both a
 * getter and a setter.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import com.sylevo.mobile.school.portal.bean.DynamicListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic with one page of its comments (commentPage).
 */
public class DynamicCommentListResponse extends DynamicListResponse.DataBean {

    /**
     * Null when the response has no comment page.
     */
    private CommentPageBean commentPage;

    public CommentPageBean getCommentPage() {
        return commentPage;
    }

    public static class CommentPageBean implements Serializable {

        /**
         * total has no getter; only the page's list is exposed.
         */
        private int total;
        /**
         * Null when the page carries no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field has a setter, so an entry can be filled field by field after it is created;
         * it has no liveid field.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String commentcname;
            /**
             * The time is a string kept as sent, not parsed.
             */
            private String commenttime;
            private String commenttxt;
            private String createuser;
            /**
             * The picture path is kept as sent; no URL is built here.
             */
            private String userpicpath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCommentcname() {
                return commentcname;
            }

            public void setCommentcname(String commentcname) {
                this.commentcname = commentcname;
            }

            public String getCommenttime() {
                return commenttime;
            }

            public void setCommenttime(String commenttime) {
                this.commenttime = commenttime;
            }

            public String getCommenttxt() {
                return commenttxt;
            }

            public void setCommenttxt(String commenttxt) {
                this.commenttxt = commenttxt;
            }

            public String getCreateuser() {
                return createuser;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public String getUserpicpath() {
                return userpicpath;
            }

            public void setUserpicpath(String userpicpath) {
                this.userpicpath = userpicpath;
            }
        }
    }
}
