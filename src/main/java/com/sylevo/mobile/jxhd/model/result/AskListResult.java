/*
 * Plain public fields hold one folder listing, with subfolders and files kept in separate lists of
 * the same AskItem type.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * One folder's content in the resource store: its subfolders, its files, and whether uploading
 * into it is turned off ("1").
 */
public class AskListResult {

    public List<AskItem> folderList;
    public List<AskItem> fileList;
    /**
     * A string, not a boolean: compare it with "1", and treat null or any other value as uploading
     * allowed.
     */
    public String uploadDisabled;

    /**
     * A folder (folderId set) or a file (resourceId set).
     */
    public class AskItem {
        public String folderId;
        public String folderName;
        public String courseId;
        public String resourceId;
        public String title;
        public String author;
        public String creatorId;
        public String publisherId;
        public String createTime;
        public String publishTime;
        public String fileType;
        public String fileName;
        public String fileUrl;
    }
}
