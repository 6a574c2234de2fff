/*
 * Models a reply that gives, for each sourceappid, an unread count, a time string and a content
 * string. Gson fills the private fields by reflection, which is why num still gets its value
 * although it has a getter and no setter.
 */
package com.sylevo.mobile.school.portal.bean.push;

import java.io.Serializable;
import java.util.List;

/**
 * Unread push messages counted by source app (sourceappid).
 */
public class AppUnReadListResponse implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String sourceappid;
        private int num;
        /** The send time of the newest message of the app (the server names it sendtime). */
        @com.google.gson.annotations.SerializedName(value = "time", alternate = {"sendtime"})
        private String time;
        private String content;

        public String getSourceappid() {
            return sourceappid;
        }

        public void setSourceappid(String sourceappid) {
            this.sourceappid = sourceappid;
        }

        public int getNum() {
            return num;
        }

        /**
         * Gson reads this value from either a time key or a sendtime key and writes it back as
         * time. If one reply holds both keys, the one parsed last wins.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
