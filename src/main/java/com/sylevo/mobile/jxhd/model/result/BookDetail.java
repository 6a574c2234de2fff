/*
 * Details of one book, with its comments held as CommentListResult.CommentItem entries. It
 * implements Serializable, so every field type, including the comment list's elements, must also
 * be serializable for Java serialization to succeed.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.io.Serializable;
import java.util.List;

public class BookDetail implements Serializable {

    public String book_company;
    public String commend_name;
    public String bookPeople;
    public String share_name;
    public String book_title;
    public String comment_count;
    public String book_content;

    public String book_status;

    public String book_image;
    public String book_num;
    public String book_suggestTime;
    public String book_author;

    public String book_suggestion;
    public List<CommentListResult.CommentItem> comment_list;

}
