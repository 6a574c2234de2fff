/*
 * Holds the car activity levels sent by the server, each an integer level id and a name, both
 * read-only.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car activity levels for the apply and search pickers.
 */
public class CarLevelResponse extends DealResponse {

    /**
     * Has no initializer, so it stays null if the response omits it.
     */
    private List<LvlListBean> lvlList;

    public List<LvlListBean> getLvlList() {
        return lvlList;
    }

    public static class LvlListBean implements Serializable {

        /**
         * A plain int, so a missing value reads 0.
         */
        private int activityLvlId;
        private String levelName;

        public int getActivityLvlId() {
            return activityLvlId;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
