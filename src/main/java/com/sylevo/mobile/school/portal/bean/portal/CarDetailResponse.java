/*
 * Holds the detail of one vehicle request, mixing public fields with private fields that have
 * getters and setters. objectFromData is the entry point: it maps a JSON string onto all these
 * fields through Gson. Gson reads and writes fields by name through reflection, so private fields
 * are filled just like public ones. Keys missing from the JSON leave defaults: 0 for ints, false
 * for booleans and null for strings.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import com.google.gson.Gson;

import java.io.Serializable;

public class CarDetailResponse implements Serializable {

    public boolean approvalFlag;
    public String applyer;
    public String reason;
    public String driverPhone;
    private int mileage;
    public String endTime;
    public int count;
    public String remark;
    public String destination;
    public String carMessage;
    public String current_state;
    public int car_id;
    public String code;
    public String driver;
    public String startTime;
    private String carType;
    private String applyCarType;
    private String applyCarLevel;
    public boolean mark;
    private String startWhere;
    private String beginTime;

    /**
     * Builds a new Gson on each call, and malformed JSON makes Gson throw rather than return a
     * partial object. Example: input {"car_id":5} yields car_id 5, getMileage() 0 and driver null.
     */
    public static CarDetailResponse objectFromData(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, CarDetailResponse.class);
    }


    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getApplyCarType() {
        return applyCarType;
    }

    public void setApplyCarType(String applyCarType) {
        this.applyCarType = applyCarType;
    }

    public String getApplyCarLevel() {
        return applyCarLevel;
    }

    public void setApplyCarLevel(String applyCarLevel) {
        this.applyCarLevel = applyCarLevel;
    }


    public String getStartWhere() {
        return startWhere;
    }

    public void setStartWhere(String startWhere) {
        this.startWhere = startWhere;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }


    /**
     * Fields declared after the accessors are parsed the same way, because declaration order plays
     * no part in name-based mapping.
     */
    public String useDate;
    public String startPlace;
    public String applyTime;
    public String applyUserCn;
    public String applyUser;
    public String driverCn;
    public boolean approvalCar;
    public String lxrdh;
    public String lxr;
    public String approvalLinks;
    public String approvalViews;
}
