package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * One page of car applications.
 */
public class CarListResponse implements Serializable {

    private String code;
    private String msg;
    private List<CarBean> list;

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

    public List<CarBean> getList() {
        return list;
    }

    public void setList(List<CarBean> list) {
        this.list = list;
    }

    public static class CarBean implements Serializable {

        private String id;
        private String reason;
        private String useTime;
        private String applyTime;
        private String destination;
        private String applyUserCn;
        private String currentState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getApplyUserCn() {
            return applyUserCn;
        }

        public void setApplyUserCn(String applyUserCn) {
            this.applyUserCn = applyUserCn;
        }

        public String getCurrentState() {
            return currentState;
        }

        public void setCurrentState(String currentState) {
            this.currentState = currentState;
        }
    }
}
