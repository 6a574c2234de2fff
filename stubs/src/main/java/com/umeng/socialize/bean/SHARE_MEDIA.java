// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (the Umeng share SDK is not served). Written
// from its callers: the platforms they name (QQ, SINA, WEIXIN, GENERIC) and toSnsPlatform(), the
// row AuthPlatformAdapter shows for a platform.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Four platforms only; Umeng's SDK enum also has QZONE, WEIXIN_CIRCLE and many more.
 */
public enum SHARE_MEDIA {
    GENERIC("generic"),
    QQ("qq"),
    SINA("sina"),
    WEIXIN("weixin");

    private final String key;

    SHARE_MEDIA(String key) {
        this.key = key;
    }

    /** The platform's row: resource names "umeng_auth_" + key for its icon (drawable) and name (string). */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        platform.mKeyword = key;
        platform.mIcon = "umeng_auth_" + key;
        platform.mShowWord = "umeng_auth_" + key;
        return platform;
    }
}
