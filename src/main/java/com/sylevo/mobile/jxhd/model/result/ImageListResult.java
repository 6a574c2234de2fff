/*
 * List of image entries; each ImageItem implements Serializable and carries the image's ids,
 * names, URLs, time and author.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.io.Serializable;
import java.util.List;

public class ImageListResult {

    public List<ImageItem> items;

    public class ImageItem implements Serializable {
        public String imageId;
        public String imageName;
        public String imageUseName;
        public String imageUrl;// 原图
        public String smallImageUrl;// 缩略图
        public String imageTime;
        public String imageAuthorId;
        public String imageAuthor;
    }
}
