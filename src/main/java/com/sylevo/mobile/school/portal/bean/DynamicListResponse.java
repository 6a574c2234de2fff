/*
 * A serializable list response with top-level msg, code and total fields. Each list entry holds
 * content, author fields, counters, and lists of attachments, comments and praises, all as public
 * fields on nested classes.
 */
package com.sylevo.mobile.school.portal.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DynamicListResponse implements Serializable {

    public String msg;
    public int total;
    public String code;
    public List<DataBean> list;

    public static class DataBean implements Serializable {

        /**
         * A boxed Integer, so it may be null, and unboxing it to int in that case throws
         * NullPointerException. The same holds for praiseCount.
         */
        public Integer commentCount;
        public String attachmentflag;
        public String createtimestr;
        public String id;
        public String mypraise;
        public String classid;
        public String content;
        public String createcname;
        public String createuser;
        public Integer praiseCount;
        public String userpicpath;
        public List<LiveAttachment> attachmentList;
        public List<LiveComment> commentList;
        public List<LivePraise> praiseList;
    }
    /**
     * Each nested class is Serializable too, which serializing the outer object requires. The List
     * fields also need serializable implementations, such as ArrayList.
     */
    public static class LiveAttachment implements Serializable{

        public String id;
        public String filepath;
        public String filetype;
        public String filename;
        public String filerealname;
        public String delflag;
        public String picflag;
    }

    public static class LiveComment implements Serializable{

        public String id;
        public String commenttxt;
        public String commentcname;
        public Date createtime;
        public String createuser;
        public String commenttime;
        public String liveid;
        public String usericon;
    }

    /**
     * Has the same fields as LiveComment, so both can hold identically shaped records, yet the two
     * are not interchangeable types.
     */
    public static class LivePraise implements Serializable{

        public String id;
        public String commenttxt;
        public String commentcname;
        public Date createtime;
        public String createuser;
        public String commenttime;
        public String liveid;
        public String usericon;
    }



}
