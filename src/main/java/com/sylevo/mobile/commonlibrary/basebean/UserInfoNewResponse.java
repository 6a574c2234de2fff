/*
 * Public-field holder of a code and message; both stay null until set.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;

/**
 * The teacher's information from the portal (kept in Constant.TEACHER_INFO).
 */
public class UserInfoNewResponse implements Serializable {

    public String code;
    public String msg;
}
