/*
 * List of replies, each with name, id, integer count, status, content, time and author.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class ReplyListResult {

    public List<ReplyItem> items;

    public class ReplyItem {
        public String name;
        public String id;
        public int count;
        public String status;
        public String content;
        public String time;
        public String author;

    }
}
