/*
 * Shows a tabbed pager of examine-approval pages, one fragment per module id, with a sliding
 * cursor under the tab row. onCreate measures the tab width, wires the tab clicks and creates the
 * empty fragment list. Each onResume then clears that list and rebuilds the pages, so onCreate
 * must run first. The pager reports scrolls and selections back to this activity. onPageScrolled
 * moves the cursor, sets the title and records currentPage, which a rebuild uses to restore the
 * page. When the intent carries fromVirtualApproval, only a single approval page is shown, with no
 * cursor or tab check row.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ExamineApprovalBinding;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.view.PageFragmentAdapter;

import java.util.ArrayList;

public class ExamineApprovalListActivity extends BaseActivity<ExamineApprovalBinding> implements ViewPager.OnPageChangeListener {

    private Context context;

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    private int cursorGap = 0;
    private int screenWidth = 0;
    private int tabWidth;
    private LinearLayout.LayoutParams cursorParams;
    private ImageView cursorView;
    private String[] titles;

    /**
     * Each id becomes one page, in this order; the array length sets the page count and the
     * offscreen limit.
     */
    private String[] moduleIds = {"6", "7", "2", "3", "9", "5"};

    /**
     * Updated on every scroll, so a rebuild in onResume returns to the last page the user saw.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = ExamineApprovalListActivity.this;
        setContentView(R.layout.examine_approval_list);

        titles = getResources().getStringArray(R.array.examine_approval_title);

        setupSearchView();

        // Test mode only swaps the toolbar background.
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.f_hs_activities_navigation_bg));
        }

        AppConfig.loginState = 0;

        showContent();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResume() {
        super.onResume();
        fragments.clear(); // each resume builds the pages again, not more of them

        // In the virtual approval mode, the tab row, the cursor and the per-tab titles are not
        // used.
        if (getIntent().getBooleanExtra("fromVirtualApproval", false)) {
            findViewById(R.id.approval_check_ll).setVisibility(View.GONE);
            setTitle(getString(R.string.virtual_class_approval));
            cursorView.setVisibility(View.GONE);

            ExamApprovalFragment<?> vca = new ExamineApprovalFragment();
            fragments.add(vca);
            viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
            viewPager.setCurrentItem(currentPage);
            viewPager.setOnPageChangeListener(this);
        } else {
            setTitle(titles[0]);
            setupFragments();
        }
    }

    /**
     * Measures the tab width, wires the tab clicks and prepares the pager.
     */
    private void setupSearchView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // The screen is split into six equal tabs; a 1080 px wide screen gives tabWidth 180.
        tabWidth = screenWidth / 6;
        cursorView = (ImageView) findViewById(R.id.cursor);
        cursorParams = (LinearLayout.LayoutParams) cursorView.getLayoutParams();

        binding.filterView.setOnClickListener(FilterClickListener.create(this));

        binding.searchView.setOnClickListener(SearchClickListener.create(this));

        binding.backView.setOnClickListener(BackClickListener.create(this));

        viewPager = (ViewPager) findViewById(R.id.six_vp);
        fragments = new ArrayList<>();
    }

    /**
     * The pager then calls onPageSelected, which recolors the matching tab.
     */
    void selectFirstTab(View v) {
        viewPager.setCurrentItem(0);
    }

    void selectThirdTab(View v) {
        viewPager.setCurrentItem(2);
    }

    void selectSecondTab(View v) {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onPageSelected(int position) {
        highlightTab(position);
    }

    @SuppressWarnings("unchecked")
    private void setupFragments() {
        // The first page is an attachment fragment for module "6"; the remaining five are approval
        // fragments for "7", "2", "3", "9" and "5".
        Bundle bu = new Bundle();
        bu.putString("moduleId", moduleIds[0]);
        Fragment cf;
        cf = new ExamineAttachmentFragment();
        cf.setArguments(bu);
        fragments.add(cf);

        for (int i = 1; i < moduleIds.length; i++) {
            cf = new ExamineApprovalFragment();
            bu = new Bundle();
            bu.putString("moduleId", moduleIds[i]);
            cf.setArguments(bu);
            fragments.add(cf);
        }

        viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(currentPage);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild fragments.
        viewPager.setOffscreenPageLimit(moduleIds.length);

        viewPager.setOnPageChangeListener(this);
    }

    /**
     * All seven tab views are reset to black, then the one for position gets the theme color.
     * Position 1 maps to filterView, 4 to backView and 5 to searchView.
     */
    private void highlightTab(int position) {
        binding.backView.setTextColor(getResources().getColor(R.color.black));
        binding.searchView.setTextColor(getResources().getColor(R.color.black));
        binding.tab6View.setTextColor(getResources().getColor(R.color.black));
        binding.filterView.setTextColor(getResources().getColor(R.color.black));
        binding.tab0View.setTextColor(getResources().getColor(R.color.black));
        binding.tab2View.setTextColor(getResources().getColor(R.color.black));
        binding.tab3View.setTextColor(getResources().getColor(R.color.black));
        if (position == 0) {
            binding.tab0View.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 1) {
            binding.filterView.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 2) {
            binding.tab2View.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 3) {
            binding.tab3View.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 4) {
            binding.backView.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 5) {
            binding.searchView.setTextColor(getResources().getColor(R.color.colorTheme));
        } else if (position == 6) {
            binding.tab6View.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean fromVirtualApproval = getIntent().getBooleanExtra("fromVirtualApproval", false);
        if (fromVirtualApproval) {
            setTitle(getString(R.string.virtual_class_approval));
        }
        // The gap is a fifth of the space the cursor leaves in a tab. With tabWidth 180 and a
        // cursor 80 wide, the gap is (180 - 80) / 5 = 20.
        cursorGap = (int) ((tabWidth - cursorView.getLayoutParams().width) / 5);
        currentPage = position;
        // Dividing the pixel offset by 6 moves the cursor a sixth as far as the drag. For position
        // 2 with a 540 px offset, leftMargin is 20 + 360 + 90 = 470.
        cursorParams.leftMargin = cursorGap + (tabWidth * position) + (positionOffsetPixels / 6);

        // the virtual approval title must not be replaced by the tab title
        if (!fromVirtualApproval) {
            // titles is indexed by page position, so it needs at least as many entries as there
            // are pages.
            setTitle(titles[position]);
        }

        cursorView.setLayoutParams(cursorParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
