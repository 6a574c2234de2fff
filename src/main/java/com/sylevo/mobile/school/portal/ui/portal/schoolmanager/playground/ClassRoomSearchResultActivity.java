/*
 * Hosts one list fragment chosen by the "type" extra and gives it all of the intent's extras as
 * arguments, so search fields set by the caller reach the fragment unchanged. Type 1 shows
 * ClassRoomApplyListFragment, type 2 shows ClassRoomApplyAllFragment, and any other type shows
 * ClassRoomListFragment. Both search form screens open it through start.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomSearchResultBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply.ClassRoomApplyAllFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail.ClassRoomListFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyListFragment;

/**
 * Description: 教室搜索结果
 */
public class ClassRoomSearchResultActivity extends BaseActivity<ActivityClassroomSearchResultBinding> {

    /**
     * Read from the intent, defaulting to 1 when absent.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_search_result);
        type = getIntent().getIntExtra("type", 1);
        showContent();
        loadFragment(savedInstanceState);
    }

    private void loadFragment(Bundle savedInstanceState) {
        // The fragment is added only on first creation; after a restore the fragment manager
        // brings back the earlier fragment itself, and adding another would stack a second one in
        // fl_body.
        if (binding.flBody != null && savedInstanceState == null) {
            BaseFragment<XrecyclerviewBaseBinding> listFragment;
            if (type == 1) {
                listFragment = new ClassRoomApplyListFragment();
                setTitle(getString(R.string.classroom_search_title));
            }
            else if (type == 2) {
                listFragment = new ClassRoomApplyAllFragment();
                setTitle(getString(R.string.classroom_search_title));
            }
            else {
                listFragment = new ClassRoomListFragment();
                setTitle(getString(R.string.classroom_search));
            }

            // The extras include "type" as well as the caller's bundle keys, because start puts
            // both on the same intent.
            listFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_body, listFragment).commit();
        }
    }

    /**
     * 跳转
     */
    public static void start(Activity activity, int type, Bundle bundle) {
        Intent intent = new Intent(activity, ClassRoomSearchResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, ClassroomTotalActivity.searchRequestCode);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
