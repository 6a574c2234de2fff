/*
 * Holds the car models sent by the server; each entry has an id and a model name.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import java.io.Serializable;
import java.util.List;

/**
 * Car models for the search picker.
 */
public class CarTypeResposne extends DealResponse {

    private List<CarTypeListBean> carTypeList;

    public List<CarTypeListBean> getCarTypeList() {
        return carTypeList;
    }

    public static class CarTypeListBean implements Serializable {

        private String id;
        /**
         * Only the model name has a getter; id is held but not exposed.
         */
        private String car_model;

        public String getCar_model() {
            return car_model;
        }
    }
}
