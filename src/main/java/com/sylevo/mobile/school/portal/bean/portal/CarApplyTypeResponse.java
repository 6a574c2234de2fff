package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car apply types (activity types) for the apply and search pickers.
 */
public class CarApplyTypeResponse implements Serializable {

    private String code;
    private String msg;
    private List<TypeListBean> typeList;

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

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public static class TypeListBean implements Serializable {

        private int activityTypeId;
        private String typeName;

        public int getActivityTypeId() {
            return activityTypeId;
        }

        public void setActivityTypeId(int activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
