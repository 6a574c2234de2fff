/*
 * Plain public fields. NoticeDetailActivity renders content as HTML, lists appendixes, and uses
 * its own author when publisher is empty.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * One notice or homework in full, as getnotice / gethomework return it: the HTML content, its
 * attachments and, for homework, the teacher's evaluation.
 */
public class NoticeDetail {
    public String id;
    public String title;
    public String content;
    public String publisher;
    public String publishTime;
    public String status;
    public String evaluation;
    public List<ShareInfo> appendixes;
}
