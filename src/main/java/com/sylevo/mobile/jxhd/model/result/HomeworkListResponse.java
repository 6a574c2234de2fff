/*
 * Plain public fields. Every value, counts and status codes included, is a string, so numbers must
 * be parsed and codes compared as strings.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * A page of gethomeworklist: the homework items under "list".
 */
public class HomeworkListResponse {

    public List<HomeworkInfo> list;

    public static class HomeworkInfo {
        public String homeworkId;
        public String title;
        public String subject;
        public String publisher;
        public String publishTime;
        public String readRate;
        public String notReadNum;
        /**
         * "1" unread, "2" read.
         */
        public String readStatus;
        public String checkStatus;
        /**
         * "1" when the homework was deleted.
         */
        public String isDelete;
    }
}
