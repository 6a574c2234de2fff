/*
 * Shows a read-only detail view of one application: a title, a status badge, a list of label and
 * value rows, and an optional image grid. All input comes from the fragment arguments, read once
 * in onActivityCreated, after which showContent, initAdapter, initStatus and initImages run in
 * that order. fromModule picks the header picture and which of four status-styling methods formats
 * statusTv, and each of those methods reads the status string taken from the arguments. Tapping an
 * image opens BigImagePagerActivity on the same path list at the tapped position.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.databinding.FragmentMaterApplyBinding;
import com.sylevo.mobile.school.portal.databinding.RepairMatapplyItemBinding;
import com.sylevo.mobile.school.portal.ui.portal.imageLoader.BigImagePagerActivity;

import java.util.ArrayList;

public class RepairApplyFragment extends BaseFragment<FragmentMaterApplyBinding> {
    /**
     * Image paths for the grid; a null or empty list leaves the grid without an adapter or click
     * listener.
     */
    private ArrayList<String> filePaths;
    /**
     * Values shown on the right of each row, read by the same index as attrs, so it must be at
     * least as long as attrs.
     */
    private String[] datas;
    /**
     * Labels shown on the left of each row; its length sets how many rows the list has.
     */
    private String[] attrs;
    /**
     * Raw status from the arguments: a display text, or a numeric code for the print and classroom
     * modules.
     */
    private String status;
    private String detailTitle;
    private String printType;
    /**
     * Chooses the header picture and status branch in initStatus: repair, print, car, check or
     * classroom.
     */
    private String fromModule;

    private BaseRecyclerAdapter<String, RepairMatapplyItemBinding> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mater_apply;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The init steps below read attrs, fromModule and status directly, so the arguments must
        // supply them.
        if (getArguments() != null) {
            fromModule = getArguments().getString("fromModule");
            datas = getArguments().getStringArray("datas");
            attrs = getArguments().getStringArray("attrs");
            detailTitle = getArguments().getString("detailTitle");
            status = getArguments().getString("status");
            printType = getArguments().getString("printType");
            filePaths = getArguments().getStringArrayList("filePaths");
        }
        showContent();
        initAdapter();
        initStatus();
        initImages();
    }

    private void initAdapter() {
        // The items are the attr strings, but convert ignores item and reads attrs and datas by
        // position, so both arrays must stay aligned.
        adapter = new BaseRecyclerAdapter<String, RepairMatapplyItemBinding>(R.layout.repair_matapply_item) {
            @Override
            public void convert(String item, final int position, RepairMatapplyItemBinding binding) {
                binding.leftAttrTv.setText(attrs[position]);
                binding.rightAttrTv.setText(datas[position]);
            }
        };
        binding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMain.setAdapter(adapter);
        // One item per attribute; with three attrs the list shows rows 0 to 2, and each row reads
        // datas at the same index.
        for (String attr : attrs) {
            adapter.add(attr);
        }
    }

    private void initImages() {
        // Only a non-empty list gets an adapter and a click listener; otherwise the grid is left
        // as the layout defines it.
        if (filePaths != null && filePaths.size() > 0) {
            ImageGridAdapter imageAdapter = new ImageGridAdapter(getActivity(), filePaths, false);
            binding.gridview.setAdapter(imageAdapter);
            binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the whole path list and the tapped index, so the pager opens at the
                    // image that was clicked.
                    BigImagePagerActivity.start(getActivity(), filePaths, position);
                }
            });
        }
    }

    private void initStatus() {
        // A null or empty print type leaves whatever text the layout gives this view.
        if (!TextUtils.isEmpty(printType)) {
            binding.matPrintTypeTv.setText(printType);
        }
        // A module name outside these five leaves the header and badge as the layout defines them,
        // but the title below is still set.
        if (fromModule.equals("repair")) {
            binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.mipmap.schoolmanagement_repair_picture));
            // initStatusColor also writes the status text into the badge.
            initStatusColor();
            binding.statusTv.setText(status);
        } else if (fromModule.equals("print")) {
            binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.mipmap.schoolmanagement_print_picture));
            setPrintStatus();
        } else if (fromModule.equals("car")) {
            binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.mipmap.schoolmanagement_car_picture));
            setStatusBackground();
        } else if (fromModule.equals("check")) {
            binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.mipmap.schoolmanagement_check_picture));
            initStatusColor();
        } else if (fromModule.equals("classroom")) {
            binding.headLl.setBackgroundDrawable(getResources().getDrawable(R.mipmap.f_schoolmangement_classroom_picture));
            setClassroomStatus();
        }
        binding.matTitleTv.setText(detailTitle);
    }

    /**
     * Used for the car module: picks a drawable background by exact match against five known
     * status texts, the fifth read from the wait_allocate resource so it follows the app's
     * language. Any other text gets the orange ellipse, and the raw status is then shown
     * unchanged.
     */
    private void setStatusBackground() {
        if (status.equals("待审批")) {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_recommend_ellipse));
        } else if (status.equals("已撤销")) {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_ellipse));
        } else if (status.equals("完成安排")) {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_ellipse));
        } else if (status.equals("未通过")) {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_ellipse_bg));
        } else if (status.equals(getString(R.string.wait_allocate))) {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellow_ellipse));
        } else {
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_ellipse));
        }
        binding.statusTv.setText(status);
    }

    /**
     * Fills the badge with a solid colour chosen by exact text match, used by the repair and check
     * modules; unmatched statuses get the red notice colour. Two texts share the orange vote
     * colour. Matching is case- and whitespace-sensitive, so a status with a trailing space falls
     * to the default.
     */
    private void initStatusColor() {
        if (status.equals("待审批")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.resource_blue_color));
        } else if (status.equals("待维修")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.homework_yellow_color));
        } else if (status.equals("待评价")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.vote_orange_color));
        } else if (status.equals("评价完成")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.practice_blue_color));
        } else if (status.equals("已撤销")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.text_light_gray_color));
        } else if (status.equals("委外处理")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.vote_orange_color));
        } else if (status.equals("采购中")) {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.recommend_green_yellow_color));
        } else {
            binding.statusTv.setSolidColor(getResources().getColor(R.color.notice_red_color));
        }
        binding.statusTv.setText(status);

    }

    /**
     * Classroom status arrives as a code: "0", "1", "-1" and "2" each map to a fixed label and
     * colour. Any other value sets neither text nor colour, so the badge keeps its layout
     * defaults.
     */
    private void setClassroomStatus() {
        if (status.equals("0")) {
            binding.statusTv.setText("待审批");
            binding.statusTv.setSolidColor(getResources().getColor(R.color.homework_yellow_color));
        } else if (status.equals("1")) {
            binding.statusTv.setText("通过");
            binding.statusTv.setSolidColor(getResources().getColor(R.color.practice_blue_color));
        } else if (status.equals("-1")) {
            binding.statusTv.setText("未通过");
            binding.statusTv.setSolidColor(getResources().getColor(R.color.red_normal));
        } else if (status.equals("2")) {
            binding.statusTv.setText("已撤销");
            binding.statusTv.setSolidColor(getResources().getColor(R.color.text_light_gray_color));
        }
    }

    /**
     * Print status may be a numeric code or a display text. Codes 1 to 7 take entries 0 to 6 of
     * the print_status array, and any other integer takes entry 7, so the array needs at least
     * eight entries. For example, status "3" shows statusName[2] on the orange vote colour.
     */
    private void setPrintStatus() {
        String[] statusName = getResources().getStringArray(R.array.print_status);
        // parseInt throws NumberFormatException for non-numeric text; the catch takes any
        // exception and falls back to showing the raw text.
        try {
            int status_code = Integer.parseInt(status);
            switch (status_code) {
                case 1:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
                    binding.statusTv.setText(statusName[0]);
                    break;
                case 2:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.resource_blue_color));
                    binding.statusTv.setText(statusName[1]);
                    break;
                case 3:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
                    binding.statusTv.setText(statusName[2]);
                    break;
                case 4:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.practice_blue_color));
                    binding.statusTv.setText(statusName[3]);
                    break;
                case 5:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    binding.statusTv.setText(statusName[4]);
                    break;
                case 6:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.text_light_gray_color));
                    binding.statusTv.setText(statusName[5]);
                    break;
                case 7:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.album_purple_color));
                    binding.statusTv.setText(statusName[6]);
                    break;
                default:
                    binding.statusTv.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    binding.statusTv.setText(statusName[7]);
                    break;

            }
        } catch (Exception e) {
            // status is not a numeric code: show it as text
            binding.statusTv.setText(status);
            // The text branch matches seven known texts whose colours mirror codes 1 to 7 in
            // order; anything else gets red, like the default code.
            if (status.equals("待审批")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
            } else if (status.equals("待打印")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.resource_blue_color));
            } else if (status.equals("待评价")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
            } else if (status.equals("评价完成")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.practice_blue_color));
            } else if (status.equals("未通过审批")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.red_normal));
            } else if (status.equals("已撤销")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.text_light_gray_color));
            } else if (status.equals("后续打印")) {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.album_purple_color));
            } else {
                binding.statusTv.setBackgroundColor(getResources().getColor(R.color.red_normal));
            }
        }
    }

}
