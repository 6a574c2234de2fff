package com.sylevo.tzyjy.teacher;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * weibo分享回调
 */

public class WBShareActivity extends WBShareCallBackActivity {
}
