/*
 * Status, time, message and integer code, plus a list of FileInfo records.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class StatusResult {

    public String status;
    public String time;
    public String message;
    public List<FileInfo> files;
    public int code;
}
