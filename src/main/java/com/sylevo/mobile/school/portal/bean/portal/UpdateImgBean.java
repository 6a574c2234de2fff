/*
 * Holds an upload reply's code, number, result and message without extending the shared response
 * base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;

public class UpdateImgBean implements Serializable {

    public String code;
    public int number;
    public String result;
    public String msg;

}
