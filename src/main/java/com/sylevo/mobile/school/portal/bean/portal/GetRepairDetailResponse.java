/*
 * Holds one repair request's full detail on the shared response base: times and views as strings,
 * approval and repair flags, a list of history records and two lists of file entries. Field-name
 * mappers fill fileList from a "fileList" key. Bean-style code instead sees it as the
 * repairFileList property, through its differently named accessors.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class GetRepairDetailResponse extends DealResponse {

    public String approvalResult;
    public String approvalTime;
    public String repairTime;
    public boolean approvalFlag;
    public String brokeTime;
    public String evaluateTime;
    public String evaluateView;
    public String description;
    public boolean repairFlag;
    public String repairResult;
    public String remark;
    public String applyTime;
    public String isEvaluateResult;
    public String applyUserCn;
    public String applyUserId;
    public String state;
    public String telPhone;
    public String approvalView;
    public String repairUserCn;

    public String position;
    public String subject;
    public String repairViews;
    public List<Record> recordList;

    /**
     * Private and reachable only through getRepairFileList and setRepairFileList. picList shares
     * its element type but is a separate public list.
     */
    private List<RepairFileListBean> fileList;

    public List<RepairFileListBean> picList;

    public List<RepairFileListBean> getRepairFileList() {
        return fileList;
    }

    public void setRepairFileList(List<RepairFileListBean> fileList) {
        this.fileList = fileList;
    }


    /**
     * One history entry, in which every value, xh included, is a string.
     */
    public static class Record implements Serializable {

        public String recordUserCn;
        public String recordTime;
        public String recordContent;
        public String xh;
    }

    /**
     * Mixes private fields that have accessors with a public picPath that has none. Int values
     * missing from the input, such as fileSize, stay 0.
     */
    public static class RepairFileListBean implements Serializable {
        private String path;
        private String fileName;
        private String fileNamePre;
        private int mainId;
        private int fileSize;
        private int id;

        public String picPath;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileNamePre() {
            return fileNamePre;
        }

        public void setFileNamePre(String fileNamePre) {
            this.fileNamePre = fileNamePre;
        }

        public int getMainId() {
            return mainId;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


    }
}
