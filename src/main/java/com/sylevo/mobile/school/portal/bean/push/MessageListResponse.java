/*
 * Serializable holder for a code, a msg and a list of DataBean message entries, all as public
 * fields with no methods, read and written directly; data stays null until assigned.
 */
package com.sylevo.mobile.school.portal.bean.push;

import java.io.Serializable;
import java.util.List;

public class MessageListResponse implements Serializable {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String content;
        public int id;
        public String itemid;
        public String itemtype;
        public String msgid;
        public String receiver;
        public String sender;
        public String sendtime;
        public String sourceappid;
        public String state;
        public String url;
    }
}
