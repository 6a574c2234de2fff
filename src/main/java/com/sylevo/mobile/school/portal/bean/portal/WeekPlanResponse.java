package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * The current week plan with its day rows, or its file (fileName, path).
 */
public class WeekPlanResponse implements Serializable {

    public String code;
    public String msg;
    public WeekPlanBean weekPlan;
    public List<ListBean> list;
    public String fileName;
    public String path;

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

    public WeekPlanBean getWeekPlan() {
        return weekPlan;
    }

    public void setWeekPlan(WeekPlanBean weekPlan) {
        this.weekPlan = weekPlan;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static class WeekPlanBean implements Serializable {

        public String id;
        public String title;
        public String notice;
        public String publishDateStr;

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

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getPublishDateStr() {
            return publishDateStr;
        }

        public void setPublishDateStr(String publishDateStr) {
            this.publishDateStr = publishDateStr;
        }
    }

    public static class ListBean implements Serializable {

        public String planDateStr;
        public String amContent;
        public String nmContent;
        public String pmContent;

        public String getPlanDateStr() {
            return planDateStr;
        }

        public void setPlanDateStr(String planDateStr) {
            this.planDateStr = planDateStr;
        }

        public String getAmContent() {
            return amContent;
        }

        public void setAmContent(String amContent) {
            this.amContent = amContent;
        }

        public String getNmContent() {
            return nmContent;
        }

        public void setNmContent(String nmContent) {
            this.nmContent = nmContent;
        }

        public String getPmContent() {
            return pmContent;
        }

        public void setPmContent(String pmContent) {
            this.pmContent = pmContent;
        }
    }
}
