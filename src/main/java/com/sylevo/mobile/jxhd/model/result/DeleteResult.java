/*
 * Three integer status values: code, flag and count.
 */
package com.sylevo.mobile.jxhd.model.result;

public class DeleteResult {

    public int code;
    public int flag;
    public int count;
}
