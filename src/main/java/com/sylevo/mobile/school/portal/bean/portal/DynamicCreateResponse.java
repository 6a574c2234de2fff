/*
 * Carries the result code, message and created dynamic, reusing the list's item type
 * DynamicListResponse.DataBean for the data.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import com.sylevo.mobile.school.portal.bean.DynamicListResponse;

import java.io.Serializable;

/**
 * Result of posting a dynamic; data is the post as the list shows it.
 */
public class DynamicCreateResponse implements Serializable {

    /**
     * Declared here, not inherited, since this class does not extend DealResponse.
     */
    private String code;
    private String msg;
    private DynamicListResponse.DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DynamicListResponse.DataBean getData() {
        return data;
    }
}
