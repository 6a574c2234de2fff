/*
 * Adds a page number, a page size and a news item list to the shared response base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class NewsListResponse extends DealResponse {

    public int pageNum;
    public int pageSize;
    public List<AffairNewsList> list;

    public static class AffairNewsList implements Serializable {

        public String topFlag;
        public String hasFile;
        public String isRead;
        public String publishTime;
        /**
         * A long, while the other text fields here are strings; readRate is also kept as text,
         * while readNum and repeatNum are ints.
         */
        public long id;
        public String title;
        public String noticeType;
        public int readNum;

        public int repeatNum;
        public String readRate;
        public String author;
    }
}
