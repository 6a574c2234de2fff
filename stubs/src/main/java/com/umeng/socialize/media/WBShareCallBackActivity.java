// Stand-in for com.umeng.socialize.media.WBShareCallBackActivity (the Umeng share SDK is not
// served): the screen Weibo returns to after a share; the app's WBShareActivity extends it. No
// Weibo client exists here, so it has no result to hand on and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
