package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

/**
 * Result of adding a comment to a dynamic; data is the stored comment.
 */
public class DynamicAddCommentResponse implements Serializable {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String liveid;
        private String commentcname;
        private String commenttime;
        private String commenttxt;
        private String createuser;
        private String userpicpath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLiveid() {
            return liveid;
        }

        public void setLiveid(String liveid) {
            this.liveid = liveid;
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
