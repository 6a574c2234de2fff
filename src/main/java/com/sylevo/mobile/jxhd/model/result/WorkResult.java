/*
 * List of WorkItem entries, each holding an id and a name.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class WorkResult {

    public List<WorkItem> items;

    public class WorkItem {
        public String id;
        public String name;
    }
}
