package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car activity levels for the apply and search pickers.
 */
public class CarLevelResponse implements Serializable {

    private String code;
    private String msg;
    private List<LvlListBean> lvlList;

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

    public List<LvlListBean> getLvlList() {
        return lvlList;
    }

    public void setLvlList(List<LvlListBean> lvlList) {
        this.lvlList = lvlList;
    }

    public static class LvlListBean implements Serializable {

        private int activityLvlId;
        private String levelName;

        public int getActivityLvlId() {
            return activityLvlId;
        }

        public void setActivityLvlId(int activityLvlId) {
            this.activityLvlId = activityLvlId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
