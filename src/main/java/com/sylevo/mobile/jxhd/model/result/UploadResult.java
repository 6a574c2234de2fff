/*
 * List of entries, each an id, a name and a path.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class UploadResult {

    public List<UploadItem> items;

    public class UploadItem {
        public String id;
        public String name;
        public String path;
    }

}
