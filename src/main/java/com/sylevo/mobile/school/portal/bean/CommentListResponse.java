/*
 * Models a reply-list response. It inherits whatever DealResponse carries and adds a list of reply
 * entries. Each entry is a plain bean with ids, an open flag, reply text, a timestamp, the
 * replier's name and attached files. Values move only through the getters and setters, with no
 * validation or copying.
 */
package com.sylevo.mobile.school.portal.bean;

import com.sylevo.mobile.school.portal.bean.portal.Appendix;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import java.util.List;

public class CommentListResponse extends DealResponse {

    /**
     * Null until setRepeatList is called. The getter hands back the same list object, so a caller
     * that modifies it changes this response.
     */
    private List<RepeatListBean> repeatList;

    public List<RepeatListBean> getRepeatList() {
        return repeatList;
    }

    public void setRepeatList(List<RepeatListBean> repeatList) {
        this.repeatList = repeatList;
    }

    public static class RepeatListBean {

        /**
         * id : 1234567890
         * isOpen : 1
         * noticeId : 1234567890
         * repeatInfo : 回复内容
         * repeatTime : 1475891809000
         * userName : 回复人的姓名
         */

        private int id;
        private String isOpen;
        private int noticeId;
        private String repeatInfo;
        /**
         * A long because values such as the sample's 13-digit 1475891809000 exceed int's maximum
         * of 2147483647. The id and noticeId fields stay int, and the sample's 1234567890 still
         * fits there.
         */
        private long repeatTime;
        private String userName;
        /**
         * Not listed in the sample above. It stays null unless setFileList is called, so readers
         * must check for null before iterating.
         */
        private List<Appendix> fileList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public String getRepeatInfo() {
            return repeatInfo;
        }

        public void setRepeatInfo(String repeatInfo) {
            this.repeatInfo = repeatInfo;
        }

        public long getRepeatTime() {
            return repeatTime;
        }

        public void setRepeatTime(long repeatTime) {
            this.repeatTime = repeatTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<Appendix> getFileList() {
            return fileList;
        }

        public void setFileList(List<Appendix> fileList) {
            this.fileList = fileList;
        }

    }
}
