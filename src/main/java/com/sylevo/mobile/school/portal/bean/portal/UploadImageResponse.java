/*
 * Holds an image upload reply: a code, a message and a result plus a display image string and an
 * image name.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

public class UploadImageResponse implements Serializable {

    public String code;
    public String msg;
    public String result;
    public String dispImg;
    public String imgName;
}
