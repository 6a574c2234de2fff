/*
 * Holds one file record's identifiers, two URL strings, name, check type and creator details, all
 * as plain strings with no logic.
 */
package com.sylevo.mobile.school.portal.bean.portal;

public class Appendix {//附件

    public String id;
    public String url;
    public String pressurl;
    public String name;
    public String checkType;
    public String createtime;
    public String createpersion;
    public String usename;
}
