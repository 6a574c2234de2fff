/*
 * Holds the list of car apply types sent by the server, each an integer id with a display name,
 * both read-only.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car apply types (activity types) for the apply and search pickers.
 */
public class CarApplyTypeResponse extends DealResponse {

    /**
     * Has no initializer, so it stays null if the response omits it.
     */
    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class TypeListBean implements Serializable {

        /**
         * A plain int, so it reads 0 when the value is absent.
         */
        private int activityTypeId;
        private String typeName;

        public int getActivityTypeId() {
            return activityTypeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
