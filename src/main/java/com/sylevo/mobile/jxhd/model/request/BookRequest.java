package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;

public class BookRequest extends BaseRequest {

    /**
     * The annotation strings carry the "book_" prefix matching BookDetail's field names, while the
     * Java fields drop it.
     */
    @d_2(a = "book_title")
    public String title;
    @d_2(a = "book_company")
    public String company;
    @d_2(a = "book_author")
    public String author;
    @d_2(a = "book_suggestion")
    public String suggestion;
    @d_2(a = "book_image")
    public String image;
    @d_2(a = "book_content")
    public String content;
    @d_2(a = "typeName")
    public String typeName;
    @d_2(a = "classId")
    public String classId;

}
