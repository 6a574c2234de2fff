/*
 * Attachment grid page. setupExtras installs an anonymous adapter that shows each item's sender
 * and loads its photo with Glide. It also gives each checkbox a click handler that flips the row's
 * selection in the inherited checkedStates, selectedItems and selectedCount, then redraws the list
 * so every row rebinds.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ExamApprPhotoItemBinding;
import com.sylevo.mobile.jxhd.model.result.ApprovalListResult.ApprovalItem;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class ExamineAttachmentFragment extends ExamApprovalFragment<ExamApprPhotoItemBinding> {
    @Override
    protected void setupExtras() {
        adapter = new BaseRecyclerAdapter<ApprovalItem, ExamApprPhotoItemBinding>
                (R.layout.exam_appr_phot_item) {
            @Override
            public void convert(ApprovalItem item, int position, ExamApprPhotoItemBinding binding) {
                // While no state has been stored, the checkbox keeps whatever the recycled view
                // showed; after that, each bound row reads checkedStates for its position.
                if (checkedStates.size() != 0) {
                    binding.checkBox.setChecked(checkedStates.get(position));
                }
                // The handler captures this bind's position and item, so each rebind replaces it.
                binding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This toggle updates the checkbox, checkedStates, selectedItems and
                        // selectedCount. Deselecting leaves a null id at the position.
                        if (checkedStates.get(position)) {
                            binding.checkBox.setChecked(false);
                            //更新选中状态
                            checkedStates.put(position, false);
                            //删除选中项目id
                            selectedItems.put(position, null);
                            selectedCount--;
                        } else {
                            binding.checkBox.setChecked(true);
                            checkedStates.put(position, true);
                            selectedItems.put(position, item.id);
                            selectedCount++;
                        }
                        notifyDataSetChanged();
                    }
                });
                binding.nameText.setText(item.sender);
                String path = item.filePath;
                String name = item.name;
                // The photo URL is serverUrl, then filePath, a slash and the file name: filePath p
                // and name n give serverUrl + p + "/" + n.
                String url = AppConfig.serverUrl + path + "/" + name;
                Glide.with(getActivity()).load(url).into(binding.photoImage);
            }
        };
    }
}
