/*
 * Form screen that searches classrooms by name and address. classRoomSearch copies both fields
 * into a Bundle under "classroomName" and "classroomAddress" and opens
 * ClassRoomSearchResultActivity with type 3, which hands those extras to its list fragment as
 * arguments.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import android.os.Bundle;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomSearchBinding;

/**
 * Description: 教室查询
 */
public class ClassRoomSearchActivity extends BaseActivity<ActivityClassroomSearchBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_search);
        this.setTitle(getString(R.string.classroom_search));
        showContent();
    }

    /**
     * 搜索
     */
    public void classRoomSearch(View view) {
        String classRoomName = binding.classroomNameEt.getText().toString();
        String classRoomAddress = binding.classroomAddressEt.getText().toString();

        Bundle bundle = new Bundle();
        bundle.putString("classroomName", AppUtils.nullToEmpty(classRoomName));
        bundle.putString("classroomAddress", AppUtils.nullToEmpty(classRoomAddress));
        // Type 3 routes the result screen to ClassRoomListFragment, as does any type other than 1
        // or 2.
        ClassRoomSearchResultActivity.start(this, 3, bundle);

    }
}
