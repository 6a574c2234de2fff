/*
 * Pager adapter over a list of fragments with matching tab titles. updateFragments removes the
 * current fragments from the FragmentManager and runs that transaction at once, then swaps in the
 * new list and notifies the pager. The constructor goes through it too, while the list is still
 * the empty initial one.
 */
package com.sylevo.mobile.commonlibrary.baseadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    List<BaseFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] titlesList) {
        super(fm);
        titles = titlesList;
        updateFragments(fm, fragmentList, titles);
    }

    public void updateFragments(FragmentManager fm, List<BaseFragment> fragmentList, String[] titlesList) {
        titles = titlesList;
        if (fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        fragments = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When AppUtils.isArrayEmpty reports no titles, the tab title is empty; otherwise titles
        // needs an entry for each fragment position.
        return AppUtils.isArrayEmpty(titles) ? "" : titles[position];
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
