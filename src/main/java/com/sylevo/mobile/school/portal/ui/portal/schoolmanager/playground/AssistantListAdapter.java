/*
 * Shows groups of assistants as an expandable list of checkboxes, with one checkbox on each group
 * header and one on each assistant, and gathers the picks into id and name strings. The
 * constructor builds three parallel per-group lists (tick flags, selected ids, selected names),
 * indexed first by group position and then by child position, plus one flag per group header. The
 * click listeners in getGroupView and getChildView rewrite those entries and call
 * notifyDataSetChanged, so every row redraws from the stored state rather than from the widget.
 * getSelectedAssistants reads the id and name lists back, so any change to the state must keep all
 * three lists aligned with groups.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.bean.portal.AssistantListResponse;

import java.util.ArrayList;
import java.util.List;

public class AssistantListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<AssistantListResponse.AssistListBean> groups;
    /**
     * One entry per group, in the same order as groups; each maps a child position to whether that
     * assistant is ticked.
     */
    private List<SparseBooleanArray> checkedStates;
    /**
     * Per-group map from child position to the assistant id while ticked, or "" while not;
     * getSelectedAssistants treats "" as unselected.
     */
    private List<SparseArray<Object>> selectedIds;
    /**
     * Names parallel to selectedIds, written and cleared at the same moments, so the two result
     * strings list entries in the same order.
     */
    private List<SparseArray<Object>> selectedNames;
    /**
     * Maps a group position to its header checkbox state; only header clicks change it, so ticking
     * every child one by one leaves it false.
     */
    private SparseBooleanArray groupChecked;

    /**
     * Seeds every child of every group as unticked, with "" as its id and name, so the lookups in
     * getChildView, the click listeners and getSelectedAssistants find an entry at each position;
     * the state is sized from groups as passed, so groups should keep the same shape afterward.
     */
    public AssistantListAdapter(Context context, List<AssistantListResponse.AssistListBean> groups) {
        super();
        this.context = context;
        this.groups = groups;
        this.checkedStates = new ArrayList<>();
        this.selectedIds = new ArrayList<>();
        this.selectedNames = new ArrayList<>();
        this.groupChecked = new SparseBooleanArray();
        for (int i=0; i<groups.size(); i++) {
            SparseBooleanArray checkedState = new SparseBooleanArray();
            SparseArray<Object> selectedId = new SparseArray<>();
            SparseArray<Object> selectedName = new SparseArray<>();
            for (int j=0; j<groups.get(i).assistList.size(); j++) {
                checkedState.put(j, false);
                selectedId.put(j, "");
                selectedName.put(j, "");
            }
            groupChecked.put(i, false);
            checkedStates.add(i, checkedState);
            selectedIds.add(i, selectedId);
            selectedNames.add(i, selectedName);
        }
    }
    @Override
    public int getGroupCount() {
        return groups.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).assistList.size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).assistList.get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View layout = LayoutInflater.from(context).inflate(R.layout.listview_child_item, null);
        CheckBox checkBox = layout.findViewById(R.id.checkBox);
        checkBox.setText(groups.get(groupPosition).assistList.get(childPosition).assistantName);
        checkBox.setChecked(checkedStates.get(groupPosition).get(childPosition));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by the stored flag, not by the checkbox's own state: a stored false
                // becomes true and records that assistant's id and name, while a stored true
                // clears both back to "".
                if (checkedStates.get(groupPosition).get(childPosition)) {
                    checkedStates.get(groupPosition).put(childPosition, false);
                    selectedIds.get(groupPosition).put(childPosition, "");
                    selectedNames.get(groupPosition).put(childPosition, "");
                } else {
                    checkedStates.get(groupPosition).put(childPosition, true);
                    selectedIds.get(groupPosition).put(childPosition, groups.get(groupPosition).assistList.get(childPosition).assistantId);
                    selectedNames.get(groupPosition).put(childPosition, groups.get(groupPosition).assistList.get(childPosition).assistantName);
                }
                notifyDataSetChanged();
            }
        });
        return layout;
    }
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View layout = LayoutInflater.from(context).inflate(R.layout.listview_parent_item, null);
        CheckBox checkBox = layout.findViewById(R.id.checkBox);
        checkBox.setText(groups.get(groupPosition).orgNamae);
        checkBox.setChecked(groupChecked.get(groupPosition));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A header click rebuilds the group's three maps from scratch: unticking sets
                // every child false with "" id and name, ticking sets every child true with its id
                // and name, which overrides any single-child picks made in that group.
                SparseBooleanArray newCheckedState = new SparseBooleanArray();
                SparseArray<Object> newSelectedId = new SparseArray<>();
                SparseArray<Object> newSelectedName = new SparseArray<>();
                if (groupChecked.get(groupPosition)) {
                    groupChecked.put(groupPosition, false);
                    for(int i=0; i<groups.get(groupPosition).assistList.size(); i++) {
                        newCheckedState.put(i, false);
                        newSelectedId.put(i, "");
                        newSelectedName.put(i, "");
                    }
                    // Removing and then adding at the same index swaps in the new map while each
                    // list keeps one entry per group position.
                    checkedStates.remove(groupPosition);
                    selectedIds.remove(groupPosition);
                    selectedNames.remove(groupPosition);
                    checkedStates.add(groupPosition, newCheckedState);
                    selectedIds.add(groupPosition, newSelectedId);
                    selectedNames.add(groupPosition, newSelectedName);
                } else {
                    groupChecked.put(groupPosition, true);
                    for(int i=0; i<groups.get(groupPosition).assistList.size(); i++) {
                        newCheckedState.put(i, true);
                        newSelectedId.put(i, groups.get(groupPosition).assistList.get(i).assistantId);
                        newSelectedName.put(i, groups.get(groupPosition).assistList.get(i).assistantName);
                    }
                    checkedStates.remove(groupPosition);
                    selectedIds.remove(groupPosition);
                    selectedNames.remove(groupPosition);
                    checkedStates.add(groupPosition, newCheckedState);
                    selectedIds.add(groupPosition, newSelectedId);
                    selectedNames.add(groupPosition, newSelectedName);
                }
                notifyDataSetChanged();
            }
        });
        return layout;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Walks groups and children in order and appends each non-empty id, and its name, followed by
     * a comma; for example, ticking ids "a" and "b" gives {"a,b,", "nameA,nameB,"}, and ticking
     * nothing gives two empty strings. Element 0 holds ids and element 1 holds names.
     */
    public String[] getSelectedAssistants() {
        String[] result = new String[2];
        StringBuilder stringBuilderIds = new StringBuilder();
        StringBuilder stringBuilderNames = new StringBuilder();
        for (int i=0; i<groups.size(); i++) {
            for (int j=0; j<groups.get(i).assistList.size(); j++) {
                if (!selectedIds.get(i).get(j).equals("")) {
                    stringBuilderIds.append(selectedIds.get(i).get(j)+",");
                    stringBuilderNames.append(selectedNames.get(i).get(j)+",");
                }
            }
        }
        result[0] = stringBuilderIds.toString();
        result[1] = stringBuilderNames.toString();
        return result;
    }

}
