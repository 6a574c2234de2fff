/*
 * Carries the result code, message and the saved comment returned after adding a comment to a
 * dynamic.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * Result of adding a comment to a dynamic; data is the stored comment.
 */
public class DynamicAddCommentResponse implements Serializable {

    /**
     * Declared here rather than inherited, since this class does not extend DealResponse; msg has
     * no getter.
     */
    private String code;
    private String msg;
    /**
     * Null when the response has no data.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        /**
         * liveid has no getter; only the fields with getters below are readable.
         */
        private String liveid;
        private String commentcname;
        /**
         * All comment fields are strings kept as sent, including commenttime, so no date parsing
         * happens here.
         */
        private String commenttime;
        private String commenttxt;
        private String createuser;
        private String userpicpath;

        public String getId() {
            return id;
        }

        public String getCommentcname() {
            return commentcname;
        }

        public String getCommenttime() {
            return commenttime;
        }

        public String getCommenttxt() {
            return commenttxt;
        }

        public String getCreateuser() {
            return createuser;
        }

        public String getUserpicpath() {
            return userpicpath;
        }
    }
}
