package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car models for the search picker.
 */
public class CarTypeResposne implements Serializable {

    private String code;
    private String msg;
    private List<CarTypeListBean> carTypeList;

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

    public List<CarTypeListBean> getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(List<CarTypeListBean> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public static class CarTypeListBean implements Serializable {

        private String id;
        private String car_model;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }
    }
}
