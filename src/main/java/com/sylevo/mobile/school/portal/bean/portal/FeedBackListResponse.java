/*
 * Holds a page of feedback entries, each with type, description, status, school, user, time and
 * image URLs.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sent feedback.
 */
public class FeedBackListResponse implements Serializable {

    /**
     * Null when the response has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * id has no getter; only the fields with getters below are readable.
         */
        private String id;
        private String typeName;
        private String description;
        /**
         * The status is text; its values are not interpreted here.
         */
        private String status;
        private String schoolName;
        private String userName;
        private String opinionTime;
        /**
         * One list of image URLs per entry; null when the response omits it.
         */
        private List<String> imageUrl;

        public String getTypeName() {
            return typeName;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getUserName() {
            return userName;
        }

        public String getOpinionTime() {
            return opinionTime;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }
    }
}
