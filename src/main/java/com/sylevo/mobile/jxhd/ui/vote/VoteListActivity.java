package com.sylevo.mobile.jxhd.ui.vote;

import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.ui.home.BaseTabSelectActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;

/**
 * Vote list screen with two tabs. Each tab is a VoteListFragment, told apart by the "isFromClass"
 * flag.
 */
public class VoteListActivity extends BaseTabSelectActivity {

    @Override
    protected void setupSearchView() {
        titles = getResources().getStringArray(R.array.vote_tab_title);
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
        }
    }

    @Override
    public void initViews() {
        // Fragments are added in tab order, and initViewPager runs only after both are in place.
        VoteListFragment class_vote = new VoteListFragment();
        Bundle b1 = new Bundle();
        b1.putBoolean("isFromClass", true);
        class_vote.setArguments(b1);
        fragmentInfos.add(class_vote);

        VoteListFragment class_others = new VoteListFragment();
        Bundle b2 = new Bundle();
        b2.putBoolean("isFromClass", false);
        class_others.setArguments(b2);
        fragmentInfos.add(class_others);

        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts event "3" only for request code 100 with RESULT_OK. It is the same event
        // VoteDescActivity posts after a successful vote.
        // VoteListFragment starts the create, so the request comes back with the fragment's index in its high bits.
        if (resultCode == RESULT_OK && (requestCode & 0xffff) == 100) {
            RxBusHelper.post("3");
        }
    }
}
