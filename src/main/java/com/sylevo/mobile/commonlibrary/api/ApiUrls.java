/*
 * Builds the server base URLs once, when the class loads, from the "app.server" system property;
 * rootUrl is computed first and the other URLs extend it, so changing the property later has no
 * effect unless these public fields are reassigned.
 */
package com.sylevo.mobile.commonlibrary.api;

/**
 * Base URLs of the servers. All of them start from one setting, the Java system property
 * "app.server" (default http://127.0.0.1:8080), so that every request goes to the server named
 * there.
 */
public class ApiUrls {

    public static final String SERVER_PROPERTY = "app.server";

    public static boolean debugMode = false;

    /**
     * Server root, ending in "/".
     */
    public static String rootUrl = serverRoot();

    /**
     * host[:port] of the server.
     */
    public static String mainHost = rootUrl.replaceFirst("^[a-zA-Z]+://", "").replaceAll("/+$", "");

    /**
     * Base of the home-school (SOAP) service.
     */
    public static String mainUrl = rootUrl;

    /**
     * Portal management API.
     */
    public static String manageUrl = rootUrl + "manage/";

    /**
     * Class space API.
     */
    public static String tzjyyUrl = rootUrl + "tzjyy/";

    private static String serverRoot() {
        String server = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080");
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * @param urlType 1 the class space API, 4 the management API; any other the server root
     */
    public static String getUrl(int urlType) {
        // An unknown type falls back to rootUrl instead of failing, and getUrl(4) returns
        // manageUrl.
        switch (urlType) {
            case 1:
                return tzjyyUrl;
            case 4:
                return manageUrl;
            default:
                return rootUrl;
        }
    }
}
