/*
 * Approval list page. setupExtras installs ExamineItemAdapter: its convert fills each row from an
 * ApprovalItem, and each row's checkbox click goes through CheckClickListener back to
 * onCheckClick. onCheckClick toggles the row through setItemChecked, which keeps the item's
 * checked flag and the inherited checkedStates, selectedItems and selectedCount in step, then
 * redraws the list. The inherited moduleId decides how rows are labelled and which id gets
 * selected: when it is empty, rows use title, creator and approvalId; otherwise they use name,
 * sender and id.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ExamApprListviewItemBinding;
import com.sylevo.mobile.jxhd.model.result.ApprovalListResult.ApprovalItem;
import com.sylevo.mobile.jxhd.view.AnimateCheckBox;

public class ExamineApprovalFragment extends ExamApprovalFragment<ExamApprListviewItemBinding> {

    @Override
    protected void setupExtras() {
        adapter = new ExamineItemAdapter();
    }

    class ExamineItemAdapter extends BaseRecyclerAdapter<ApprovalItem, ExamApprListviewItemBinding> {

        ExamineItemAdapter() {
            super(R.layout.exam_appr_listview_item);
        }

        @Override
        public void convert(ApprovalItem item, int position, ExamApprListviewItemBinding binding) {
            // createTime must begin with a yyyy-MM-dd date at least ten characters long: the day
            // text is characters 8–9, and the month text is the year and month joined by a slash,
            // so yyyy-MM-dd shows as dd and yyyy/MM.
            String time = item.createTime.substring(0, 10);
            binding.dayText.setText(time.substring(8, 10));
            binding.monthText.setText(time.substring(0, 4) + "/" + time.substring(5, 7));
            if (TextUtils.isEmpty(moduleId)) {
                binding.titleText.setText(item.title);
                binding.personLabel.setText(getActivity().getString(R.string.create_person));
                binding.personName.setText(item.creator);
            } else {
                // Modules 2 and 8 put the type and item name in titleText; every other module puts
                // the item name there.
                if (moduleId.equals("2") | moduleId.equals("8")) {
                    binding.titleText.setText(item.typeName + ":" + item.name);
                } else {
                    binding.titleText.setText(item.name);
                }
                // moduleId must parse as an integer here. Codes 2, 3, 5, 7, 8 and 9 each pick a
                // label and any other code sets none, while personName shows sender in every case.
                switch (Integer.parseInt(moduleId)) {
                    case 2:
                        binding.personLabel.setText(getActivity().getString(R.string.send_person));
                        break;
                    case 3:
                        binding.personLabel.setText(getActivity().getString(R.string.launch_person));
                        break;
                    case 5:
                        binding.personLabel.setText(getActivity().getString(R.string.recommend_person));
                        break;
                    case 7:
                        binding.personLabel.setText(getActivity().getString(R.string.submit_person));
                        break;
                    case 8:
                        binding.personLabel.setText(getActivity().getString(R.string.remark_person));
                        break;

                    case 9:
                        binding.personLabel.setText(getActivity().getString(R.string.share_person));
                        break;
                }
                binding.personName.setText(item.sender);
            }
            // Rows are recycled, so every bind sets the checkbox from the stored state for this
            // position instead of leaving whatever the reused view showed.
            if (checkedStates.get(position)) {
                binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }
            // A new listener on every bind captures this row's current position and binding.
            binding.checkBox.setOnClickListener(CheckClickListener.create(this, position, binding));
        }

        //checkbox点击事件
        void onCheckClick(int position, ExamApprListviewItemBinding binding, View view) {
            if (checkedStates.get(position)) {
                //取消选中
                setItemChecked(position, false, binding.checkBox, null);
            } else {
                //添加选中
                //根据模块选中模块中的某一个供审核使用
                String id = TextUtils.isEmpty(moduleId) ? adapter.getItem(position).approvalId : adapter.getItem(position).id;
                setItemChecked(position, true, binding.checkBox, id);
            }
            // Redrawing makes convert reread checkedStates for every row.
            notifyDataSetChanged();
        }

    }

    /**
     * 设置选中参数
     */
    private void setItemChecked(int position, boolean checked, AnimateCheckBox checkBox, Object id) {
        // Deselecting passes a null id, so selectedItems keeps the position with a null value
        // instead of dropping it. selectedCount stays correct only if callers flip from the
        // opposite state, as onCheckClick does by testing checkedStates first.
        adapter.getItem(position).checked = checked;
        selectedCount = checked ? selectedCount + 1 : selectedCount - 1;
        checkBox.setChecked(checked);
        checkedStates.put(position, checked);
        selectedItems.put(position, id);
    }
}
