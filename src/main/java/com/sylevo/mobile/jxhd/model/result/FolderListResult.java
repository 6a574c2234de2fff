/*
 * List of folders, each tied to a class by classId and className, with integer flag, count, size,
 * level and sort values.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class FolderListResult {

    public List<FolderItem> folders;

    public class FolderItem {
        public String classId;
        public String className;
        public String folderId;
        public String folderName;
        public int flag;
        public int count;
        public int size;
        public int level;
        public int sort;
    }
}
