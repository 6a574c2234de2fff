/*
 * Holds a list of news releases, each with an id, title, read count and publish time, all strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * News release list of the news portal.
 */
public class NetNoticeListResponse extends DealResponse {

    /**
     * Null when the response omits it.
     */
    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean implements Serializable {

        private String noticeId;
        private String title;
        /**
         * The read count is text, not an int, so numeric use needs parsing, for example "12" to
         * 12.
         */
        private String readNum;
        /**
         * The publish time is kept as sent; no date parsing happens here.
         */
        private String publishTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
