// Stand-in for com.umeng.socialize.common.ResContainer (the Umeng share SDK is not served). Written
// from its caller (AuthPlatformAdapter): the id of the app's resource of a type and name, 0 if none.
package com.umeng.socialize.common;

import android.content.Context;

public class ResContainer {
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
