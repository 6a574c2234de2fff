/*
 * Declares an activity subclass of BaseActivity with no members of its own.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;

public class TestActivity extends BaseActivity{
}
