/*
 * Hosts two ResourceFragment tabs, the first with isFromClass true and the second with false,
 * using titles from resource_tab_title. File-picker results for request code 234 come back here
 * and are posted on RxBus as an Intent; each fragment receives it, and only the visible one
 * uploads.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.ui.home.BaseTabSelectActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class ResourceListActivity extends BaseTabSelectActivity {

    @Override
    protected void setupSearchView() {
        titles = getResources().getStringArray(R.array.resource_tab_title);
        // In test mode the toolbar takes the resource blue color.
        if (AppConfig.isTestMode)
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.resource_blue_color));
    }


    @Override
    public void initViews() {
        ResourceFragment resourceFragment = new ResourceFragment();
        Bundle resourceBundle = new Bundle();
        resourceBundle.putBoolean("isFromClass", true);
        resourceFragment.setArguments(resourceBundle);
        fragmentInfos.add(resourceFragment);


        ResourceFragment resourceFragment1 = new ResourceFragment();
        Bundle resourceBundle1 = new Bundle();
        resourceBundle1.putBoolean("isFromClass", false);
        resourceFragment1.setArguments(resourceBundle1);
        fragmentInfos.add(resourceFragment1);

        // Both fragments are added before the view pager is initialised.
        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 234: {
                Log.e("xwf", "ResourceListActivity onActivityResult time = " + System.currentTimeMillis());
                // Only a successful result with data is posted, so a cancelled pick starts no
                // upload.
                if (resultCode == RESULT_OK && null != data) {
                    Log.e("xwf", "ResourceListActivity onActivityResult post data time = " + System.currentTimeMillis());
                    RxBusHelper.post(data);
                }
                break;
            }
        }
    }
}
