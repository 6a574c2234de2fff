/*
 * Plain public fields hold a parsed approval answer, and the same ApprovalItem type serves both
 * lists.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * Items waiting for approval: getCheckInfo returns one module's items under infoList,
 * getCheckList the classes waiting for approval under classList.
 */
public class ApprovalListResult {

    public List<ApprovalItem> infoList;
    public List<ApprovalItem> classList;

    public static class ApprovalItem {
        public String id;
        public String approvalId;
        public String infoId;
        public String classId;
        public String name;
        public String title;
        public String typeName;
        public String sender;
        public String creator;
        public String createTime;
        public String filePath;
        /**
         * checked is a boolean rather than a string, so a missing value reads as false instead of
         * null.
         */
        public boolean checked;
    }
}
