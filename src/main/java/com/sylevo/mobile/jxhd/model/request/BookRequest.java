package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class BookRequest extends BaseRequest {

    /**
     * The annotation strings carry the "book_" prefix matching BookDetail's field names, while the
     * Java fields drop it.
     */
    @Element(name = "book_title")
    public String title;
    @Element(name = "book_company")
    public String company;
    @Element(name = "book_author")
    public String author;
    @Element(name = "book_suggestion")
    public String suggestion;
    @Element(name = "book_image")
    public String image;
    @Element(name = "book_content")
    public String content;
    @Element(name = "typeName")
    public String typeName;
    @Element(name = "classId")
    public String classId;

}
