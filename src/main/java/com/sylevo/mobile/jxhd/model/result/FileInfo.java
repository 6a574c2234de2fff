/*
 * Serializable file record with names and a path; StatusResult holds a list of these.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.io.Serializable;

public class FileInfo implements Serializable {

    public String fileUseName;
    public String fileName;
    public String filePath;
    public String imageUrl;// 原图
    public String smallImageUrl;// 缩略图

}
