/*
 * Serves a list of fragments as pager pages, page n being the nth fragment; the list is kept by
 * reference and a null list gives no pages.
 */
package com.sylevo.mobile.jxhd.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PageFragmentAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> pages;

	public PageFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.pages = fragments;
	}

	@Override
	public Fragment getItem(int position) {

		return pages.get(position);
	}

	@Override
	public int getCount() {
		return null == pages ? 0 : pages.size();
	}

}
