package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Week plans, one page.
 */
public class WeekPlanListResponse implements Serializable {

    public String code;
    public String msg;
    public List<WeekListBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<WeekListBean> getList() {
        return list;
    }

    public void setList(List<WeekListBean> list) {
        this.list = list;
    }

    public static class WeekListBean implements Serializable {

        public String id;
        public String title;
        public String publishDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }
    }
}
