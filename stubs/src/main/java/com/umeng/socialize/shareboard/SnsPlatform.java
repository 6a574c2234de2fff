// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (the Umeng share SDK is not served).
// Written from its reader (AuthPlatformAdapter): the platform and the names of its icon and label
// resources, looked up through ResContainer.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mKeyword;
    public String mIcon;
    public String mShowWord;
}
