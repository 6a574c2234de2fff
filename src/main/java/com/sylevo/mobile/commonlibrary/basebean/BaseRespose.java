/*
 * Public-field holder of a code and message; both stay null until something sets them.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;

/**
 * The plain answer of the account server: a code ("000" on success) and a message.
 */
public class BaseRespose implements Serializable {

    public String code;
    public String msg;
}
