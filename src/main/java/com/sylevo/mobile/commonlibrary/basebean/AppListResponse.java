/*
 * Holds a parsed app-list answer. The top-level result and message wrap a list of DataBean
 * entries, one per app. Each entry carries display fields (names, logo and picture strings,
 * colour) and launch fields (open URL, running mode). All fields are private and only have
 * getters, so nothing in this class fills them; they arrive through deserialization.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * The apps offered to the user (my apps, or the apps of a kind).
 */
public class AppListResponse implements Serializable {

    private String result;
    /**
     * msg has no getter, so callers can only check the result string and read the list.
     */
    private String msg;
    /**
     * Stays null when the answer carries no list, so callers must check getData() before
     * iterating.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One app in the list; Serializable like its parent, so the whole answer can be passed in a
     * Bundle or Intent.
     */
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

        public String getAppName() {
            return appName;
        }

        public String getAppLogo() {
            return appLogo;
        }

        public String getWebappname() {
            return webappname;
        }

        public String getWebapppicsmallbase() {
            return webapppicsmallbase;
        }

        public String getOpenUrl1() {
            return openUrl1;
        }

        public String getRunningMode() {
            return runningMode;
        }

        public String getColour() {
            return colour;
        }
    }
}
