/*
 * A plain serializable holder with a getter and a setter for most fields. username and token are
 * also public, so callers may read or write them directly. getuiHost and usertype_net have setters
 * but no getters in this class.
 */
package com.sylevo.mobile.school.portal.login;

import java.io.Serializable;

/**
 * The saved login settings ("login_set" preferences): server hosts, account, password, user type,
 * the remember / auto-login choices and the last token. LoginActivity reads and writes them.
 */
public class LoginInfo implements Serializable {

    private String hsHost;
    private String portalHost;
    private String getuiHost;
    public String username;
    /**
     * Kept as entered. SplashActivity hashes it with Sha1Util for the login request and copies the
     * raw value to AppState.deviceId.
     */
    private String password;
    private String usertype;
    private String usertype_net;
    /**
     * SplashActivity tries a silent login only when this is true and both username and password
     * are non-empty.
     */
    private boolean autoLogin;
    private boolean remember;
    private boolean firstStart;
    /**
     * SplashActivity sends this token with the username when it asks for the user type. A
     * successful login there writes the new token under logintoken in login_set, not into this
     * field.
     */
    public String token;
    private String key;

    public String getHsHost() {
        return hsHost;
    }

    public void setHsHost(String hsHost) {
        this.hsHost = hsHost;
    }

    public String getPortalHost() {
        return portalHost;
    }

    public void setPortalHost(String portalHost) {
        this.portalHost = portalHost;
    }

    public void setGetuiHost(String getuiHost) {
        this.getuiHost = getuiHost;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public void setUsertype_net(String usertype_net) {
        this.usertype_net = usertype_net;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
