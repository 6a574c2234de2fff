/*
 * Shows the activity_with_assist layout under a fixed title after handing the activity to
 * KeyboardResizeHelper.assistActivity.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.KeyboardResizeHelper;
import com.sylevo.mobile.school.portal.R;

public class TransStatusbarWisthAssistActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_assist);

        // Called after setContentView, once the layout is in place.
        KeyboardResizeHelper.assistActivity(this);
        showContent();
        setTitle("透明状态栏+assistActivity+adjustPan重绘界面");
    }
}
