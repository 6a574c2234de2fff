/*
 * Plain public fields, and counts and codes alike arrive as strings. Compare codes such as
 * readStatus as strings, and parse readRate or unreadCount before any arithmetic.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * A page of getnoticelist: the notices under "list".
 */
public class NoticeListResponse {

    public List<NoticeItem> list;

    public static class NoticeItem {
        public String id;
        public String title;
        public String author;
        public String publisher;
        public String publishTime;
        public String readRate;
        public String unreadCount;
        /**
         * "1" unread, "2" read.
         */
        public String readStatus;
        public String urgentFlag;
        public String importantFlag;
    }
}
