/*
 * Response holding albums, photos and videos in three separate lists that share one AlbumItem
 * shape.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class AlbumListResult {

    public List<AlbumItem> albums;
    public List<AlbumItem> photos;
    public List<AlbumItem> videos;

    public class AlbumItem {
        public String id;
        public String name;
        public String desc;
        public String flag;
        public String date;
    }
}
