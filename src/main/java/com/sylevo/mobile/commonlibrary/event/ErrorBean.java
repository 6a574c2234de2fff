/*
 * Pairs a throwable with a message that is never null.
 */
package com.sylevo.mobile.commonlibrary.event;

/**
 * An error met while delivering a bus event to its subscriber.
 */
public class ErrorBean {

    public String msg;
    public Throwable throwable;

    public ErrorBean(Throwable throwable) {
        this.throwable = throwable;
        // A null throwable gives "", while a throwable without a message gives the text "null"
        // through String.valueOf.
        this.msg = throwable == null ? "" : String.valueOf(throwable.getMessage());
    }
}
