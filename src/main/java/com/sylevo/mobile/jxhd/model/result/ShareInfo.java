/*
 * Share link together with the name and path of an image.
 */
package com.sylevo.mobile.jxhd.model.result;

public class ShareInfo {

    public String shareUrl;
    public String imageName;
    public String imagePath;
}
