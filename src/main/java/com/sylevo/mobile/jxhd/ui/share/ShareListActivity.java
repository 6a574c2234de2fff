/*
 * Displays the class feed screen by placing a ShareListFragment into the body container, and gives
 * that fragment this activity's intent extras as its arguments.
 */
package com.sylevo.mobile.jxhd.ui.share;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityShareListBinding;

public class ShareListActivity extends BaseActivity<ActivityShareListBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharelist);
        setTitle("班级动态");
        showContent();
        setupSearchView();
    }

    private void setupSearchView() {
        ShareListFragment fragment = new ShareListFragment();
        // Passing the extras on lets the fragment read the same values that started this activity.
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.body, fragment);
        beginTransaction.commit();
    }

}
