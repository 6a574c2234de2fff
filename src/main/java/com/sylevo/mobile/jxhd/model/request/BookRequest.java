/*
 * Sends a book entry: title, company, author, suggestion, image, content, type name and class id.
 * The Java names drop the book_ prefix that the element names carry, so renaming a field leaves
 * the wire format unchanged as long as its annotation stays.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;

public class BookRequest extends BaseRequest {

    @Element(name = "book_title", required = false)
    public String title;
    @Element(name = "book_company", required = false)
    public String company;
    @Element(name = "book_author", required = false)
    public String author;
    @Element(name = "book_suggestion", required = false)
    public String suggestion;
    @Element(name = "book_image", required = false)
    public String image;
    @Element(name = "book_content", required = false)
    public String content;
    @Element(name = "typeName", required = false)
    public String typeName;
    @Element(name = "classId", required = false)
    public String classId;

}
