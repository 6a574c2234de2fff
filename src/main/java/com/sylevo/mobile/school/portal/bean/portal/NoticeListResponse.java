/*
 * Models a paged notice list without the shared base, so it declares its own code and mark fields.
 * It has two Gson factories: one parses a whole page and the other a single NoticeListBean, and
 * each creates a new Gson per call.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class NoticeListResponse  implements Serializable{

    public static NoticeListResponse objectFromData(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,NoticeListResponse.class);
    }

    public static class NoticeListBean implements Serializable{
        public String id;
        public String department;
        public String title;
        public String publishTime;
        /**
         * Kept as a string, so a caller must parse it before using it as a number.
         */
        public String commentCount;

        public static NoticeListBean objectFromData(String str) {
            Gson gson = new Gson();
            return gson.fromJson(str,NoticeListBean.class);
        }

    }

    public int pageNum;
    public int pageSize;
    public String code;
    public boolean mark;
    public List<NoticeListBean> list;
}
