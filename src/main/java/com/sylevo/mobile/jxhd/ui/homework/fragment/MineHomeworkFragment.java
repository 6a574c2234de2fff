/*
 * Lists homework of work type 1 through MineHomeworkAdapter, with swipe rules that depend on role
 * and mode.
 */
package com.sylevo.mobile.jxhd.ui.homework.fragment;

import android.os.Bundle;

import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;
import com.sylevo.mobile.jxhd.ui.homework.adapter.MineHomeworkAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class MineHomeworkFragment extends BaseHomeworkFragment<HomeworkBaseAdapter.HomeworkItemViewHolder> {


    @Override
    protected void setupRecyclerView() {
        // && binds tighter than ||, so swiping needs online mode plus either a teacher with appKey
        // "2" or a parent with login required. An offline teacher, for example, never gets swipe.
        swipeEnabled = !AppConfig.isOffline && (AppConfig.defaultRole.equals(AppConfig.roleTeacher) && AppConfig.appKey.equals("2")
                || AppConfig.defaultRole.equals(AppConfig.roleParent) && AppConfig.loginRequired);
        super.setupRecyclerView();
    }

    @Override
    public void initAdapter() {
        adapter = new MineHomeworkAdapter(getActivity(), homeworkList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        homeworkType = (1);
        super.onCreate(savedInstanceState);
    }
}
