/*
 * Models a paged banner response: paging counters and a code at the top, and a list of banner
 * entries whose fields are all strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    public int count;
    public String code;
    public int last;
    public int pageNo;
    public int pageSize;
    public List<BannerListBean> data;

    /**
     * Declared as a non-static inner class, so each instance carries a hidden reference to an
     * enclosing BannerBean, and Java-serializing an entry also serializes that outer object.
     */
    public class BannerListBean implements Serializable {
        public String detailsTitle;
        public String status;
        public String delfalg;
        public String createtime;
        public String image;
        public String userid;
        public String position;
        public String id;
        public String url;
        public String details;
        public String updateid;
        public String title;
        public String updatetime;
        public String appId;
        public String imagePath;
        public String target;

    }
}
