/*
 * Holds one notice under data: title, content, creator name, creation time and a list of
 * attachments, each with a file name and a path.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * A class notice with its attachments.
 */
public class YJYNoticeDetailResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * id has no getter; the other fields are read-only through their getters.
         */
        private String id;
        private String title;
        private String content;
        private String createcname;
        /**
         * A long, unlike the string times in the other beans; it reads 0 when absent.
         */
        private long createtime;
        /**
         * Null when the notice has no attachment list.
         */
        private List<AttachmentListBean> attachmentList;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatecname() {
            return createcname;
        }

        public long getCreatetime() {
            return createtime;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public static class AttachmentListBean implements Serializable {

            /**
             * id has no getter; filerealname and filepath do.
             */
            private String id;
            private String filerealname;
            /**
             * The path is returned as sent; no download or URL building happens here.
             */
            private String filepath;

            public String getFilerealname() {
                return filerealname;
            }

            public String getFilepath() {
                return filepath;
            }
        }
    }
}
