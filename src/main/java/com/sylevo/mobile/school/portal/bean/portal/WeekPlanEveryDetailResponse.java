package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * A week plan with its days; each day has its plan items.
 */
public class WeekPlanEveryDetailResponse implements Serializable {

    private String code;
    private String msg;
    private String title;
    private String note;
    private List<WeekPlanBean> list;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<WeekPlanBean> getList() {
        return list;
    }

    public void setList(List<WeekPlanBean> list) {
        this.list = list;
    }

    public static class WeekPlanBean implements Serializable {

        private String planDate;
        private List<PlanListBean> planList;

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<PlanListBean> planList) {
            this.planList = planList;
        }
    }

    public static class PlanListBean implements Serializable {

        private String time;
        private String chargeUser;
        private String position;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getChargeUser() {
            return chargeUser;
        }

        public void setChargeUser(String chargeUser) {
            this.chargeUser = chargeUser;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
