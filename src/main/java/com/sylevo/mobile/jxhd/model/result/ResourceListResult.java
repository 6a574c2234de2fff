/*
 * List of resources, each a name and a path.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class ResourceListResult {

    public List<ResourceItem> items;

    public class ResourceItem {
        public String name;
        public String path;
    }
}
