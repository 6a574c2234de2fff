/*
 * Detail view with a title, content, start and end times and a count, plus two lists: DetailItem
 * entries that carry a checked flag, and comment entries in otherItems.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class DetailResult {

    public String title;
    public String content;
    public List<DetailItem> items;
    public List<CommentListResult.CommentItem> otherItems;
    public String startTime;
    public String endTime;
    public int count;

    public class DetailItem {
        public String id;
        public String name;
        public String remark;
        public String url;
        public boolean checked;
    }

}
