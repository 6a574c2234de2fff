package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * The apps offered to the user (my apps, or the apps of a kind).
 */
public class AppListResponse implements Serializable {

    private String result;
    private String msg;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String appName;
        private String appLogo;
        private String webappname;
        private String webapppicsmallbase;
        private String openUrl1;
        private String runningMode;
        private String colour;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppLogo() {
            return appLogo;
        }

        public void setAppLogo(String appLogo) {
            this.appLogo = appLogo;
        }

        public String getWebappname() {
            return webappname;
        }

        public void setWebappname(String webappname) {
            this.webappname = webappname;
        }

        public String getWebapppicsmallbase() {
            return webapppicsmallbase;
        }

        public void setWebapppicsmallbase(String webapppicsmallbase) {
            this.webapppicsmallbase = webapppicsmallbase;
        }

        public String getOpenUrl1() {
            return openUrl1;
        }

        public void setOpenUrl1(String openUrl1) {
            this.openUrl1 = openUrl1;
        }

        public String getRunningMode() {
            return runningMode;
        }

        public void setRunningMode(String runningMode) {
            this.runningMode = runningMode;
        }

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }
    }
}
