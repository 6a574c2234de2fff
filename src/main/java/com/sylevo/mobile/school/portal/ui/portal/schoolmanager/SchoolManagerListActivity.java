/*
 * Shows the school-management menu as a recycler list and opens the matching screen when an item
 * is tapped. setupSearchView pairs each entry of the school_manage string array with an icon, so
 * the number of menu items follows the icons array, and convert draws each item's title and icon.
 * onItemClick dispatches on the tapped position, passing the menu title along where the target
 * screen takes one.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewWithoutMoreActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.bean.TabEntity;
import com.sylevo.mobile.school.portal.databinding.SchoolManageItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car.CarListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.ClassroomTotalActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.salary.SalaryListActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolManagerListActivity extends BaseRecyclerViewWithoutMoreActivity<TabEntity, SchoolManageItemBinding> {

    //菜单名字
    private String[] titles;

    //菜单展示图标
    private int[] icons = {
            R.drawable.xiaowuguanli_zongwubaoxiu_icon,
            R.drawable.xiaowuguanli_dianjiaobaoxiu_icon,
            R.drawable.xiaowuguanli_changdiyuyue_icon
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setItemLayout(R.layout.school_manage_item);
        super.onCreate(savedInstanceState);
        showContent();
        setTitle(getIntent().getStringExtra("title"));
        setupSearchView();
    }

    @Override
    public void onItemClick(int position) {

        switch (position) {
            case 0:
                // Both repair entries open the same list screen and differ only in the type code
                // passed, 2 for the first item and 1 for the second.
                RepairListActivity.start(SchoolManagerListActivity.this, 2, titles[0]);
                break;
            case 1:
                RepairListActivity.start(SchoolManagerListActivity.this, 1, titles[1]);
                break;
            case 2:
                openActivity(ClassroomTotalActivity.class);
                break;
            case 3:
                SalaryListActivity.start(SchoolManagerListActivity.this, titles[3]);
                break;
            case 4:
                CarListActivity.start(SchoolManagerListActivity.this, titles[4]);
                break;
        }
    }

    private void setupSearchView() {
        titles = getResources().getStringArray(R.array.school_manage);
        List<TabEntity> homeMenuMenuBeans = new ArrayList<>();
        // Bounded by icons.length, so the string array must have at least as many entries as there
        // are icons; three icons give three items at positions 0 to 2.
        for (int i = 0; i < icons.length; i++) {
            // The same drawable is passed for both icon slots, and convert later reads it back as
            // the selected icon.
            homeMenuMenuBeans.add(new TabEntity(titles[i], icons[i], icons[i]));
        }
        adapter.addAll(homeMenuMenuBeans);
    }

    @Override
    public void convert(TabEntity item, int position, SchoolManageItemBinding binding) {
        binding.manageTv.setText(item.title);
        binding.manageImg.setBackgroundResource(item.getTabSelectedIcon());
    }

    /**
     * Launches this screen with the menu title as the "title" extra, which onCreate shows as the
     * page title, and swaps the default transition for a fade.
     */
    public static void start(final Activity activity, String title) {
        Intent intent = new Intent(activity, SchoolManagerListActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
