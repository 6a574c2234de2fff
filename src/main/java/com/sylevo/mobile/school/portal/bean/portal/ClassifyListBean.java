/*
 * Holds a status, a message and a result plus a list of category entries.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class ClassifyListBean implements Serializable{

    public String msg;
    public String code;
    public String result;
    public List<ClassifyBean> data;

    /**
     * Non-static inner class, so each entry is tied to an enclosing ClassifyListBean instance.
     */
    public class ClassifyBean implements Serializable{

        public String orderBy;
        public String name;
        public String delflag;
        public String id;
        public String value;
        public String description;


    }
}
