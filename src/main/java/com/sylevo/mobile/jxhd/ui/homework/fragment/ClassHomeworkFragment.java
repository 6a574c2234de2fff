/*
 * Lists homework of work type 2 through HomeworkListAdapter, with swiping only when the app is
 * online and login is required.
 */
package com.sylevo.mobile.jxhd.ui.homework.fragment;

import android.os.Bundle;

import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkListAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class ClassHomeworkFragment extends BaseHomeworkFragment<HomeworkListAdapter.HomeworkListViewHolder> {


    @Override
    protected void setupRecyclerView() {
        swipeEnabled = !AppConfig.isOffline && AppConfig.loginRequired;
        super.setupRecyclerView();
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkListAdapter(getActivity(), homeworkList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The type and classId3 are set before super.onCreate, so they are in place before the
        // superclass setup runs.
        homeworkType = (2);
        if (getArguments() != null) {
            classId3 = getArguments().getString("classId");
        }
        super.onCreate(savedInstanceState);
    }
}
