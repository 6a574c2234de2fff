/*
 * Backs the draggable app grid with a list of AppEditModule entries that the caller passes in and
 * this adapter edits in place. getView renders each cell, blanking the cell at hoverPosition so
 * the dragged item shows as a gap, and shows delete icons while editMode is on. moveItem,
 * removeItem and the hover and edit-mode setters each change state and then call
 * notifyDataSetChanged so the grid redraws. Deleted entries are also collected in the static
 * removedModules list, which the edit screen reads when submitting.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.bean.portal.AppEditModule;

import java.util.ArrayList;
import java.util.List;

public class AppGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AppEditModule> items;
    /**
     * -1 means no cell is blanked, since positions start at 0 and never equal -1.
     */
    private int hoverPosition = -1;         // 记录hoverItem的位置
    private boolean editMode = false;       // 记录是否进入编辑模式，显示移除标志
    /**
     * Shared by all instances and replaced with a new empty list by every constructor call, so it
     * holds only deletions made since the most recent adapter was created.
     */
    public static List<AppEditModule> removedModules;

    public AppGridAdapter(Context context, ArrayList<AppEditModule> items) {
        this.context = context;
        removedModules = new ArrayList<AppEditModule>();
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever moveItem or removeItem shifts it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflate and look up child views only for a new cell; a recycled cell reuses the holder
        // stored in its tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.application_drag_item, null);
            viewHolder = new ViewHolder();
            viewHolder.itemLayout = convertView.findViewById(R.id.application_rl);
            viewHolder.icon = convertView.findViewById(R.id.application_img);
            viewHolder.nameText = convertView.findViewById(R.id.application_name_tv);
            viewHolder.promptText = convertView.findViewById(R.id.application_prompt_tv);
            viewHolder.iconBackground = convertView.findViewById(R.id.application_img_bg);
            viewHolder.deleteIcon = convertView.findViewById(R.id.delete_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (editMode) {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteIcon.setVisibility(View.GONE);
        }
        // The listener is reattached on every bind, so a tap records and removes whichever item
        // sat at this position when the cell was last drawn.
        viewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removedModules.add((AppEditModule)items.get(position));
                removeItem(position);
            }
        });
        // Normal cell: show its name and icon. Otherwise the hovered cell gets its text cleared
        // and all images hidden, leaving an empty slot where the dragged item will land.
        if (position != hoverPosition) {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.iconBackground.setVisibility(View.VISIBLE);
            viewHolder.deleteIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
            viewHolder.nameText.setText(items.get(position).name);
            // Loads the icon URL into iconBackground with the launcher icon as placeholder and
            // skips Glide's memory cache.
            Glide.with
                    (context)
                    .load(items.get(position).app_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(viewHolder.iconBackground);
            viewHolder.iconBackground.setAdjustViewBounds(true);
            viewHolder.iconBackground.setScaleType(ImageView.ScaleType.FIT_XY);

        } else {
            viewHolder.nameText.setText("");
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.iconBackground.setVisibility(View.GONE);
            viewHolder.deleteIcon.setVisibility(View.GONE);
        }
        // 设置id属性，使GridView中的每个item都不同
        viewHolder.itemLayout.setId(position);
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout itemLayout;
        ImageView icon;
        //主要显示的数据
        TextView nameText, promptText;
        ImageView iconBackground;
        ImageView deleteIcon;
    }

    public void setHoverPosition(int position) {
        hoverPosition = position;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean modeFlag) {
        editMode = modeFlag;
        notifyDataSetChanged();
    }

    public void clearHoverPosition() {
        this.hoverPosition = -1;
        // 通知UI界面发生变化 重新获取item中的内容并渲染
        notifyDataSetChanged();
    }

    /**
     * Index must be in [0, size); the grid is redrawn right after removal.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts the dragged item at its new slot and then removes the old copy, offsetting indices
     * for the shift the insert causes. E.g. [A,B,C,D] drag 0 to 2: add at 3 gives [A,B,C,A,D],
     * remove 0 gives [B,C,A,D]. Drag 3 to 1: add at 1 gives [A,D,B,C,D], remove 4 gives [A,D,B,C].
     * Equal positions leave the list unchanged.
     */
    public void moveItem(int dragPosition, int nowPosition) {
        if (dragPosition < nowPosition) {
            items.add(nowPosition + 1, (AppEditModule) getItem(dragPosition));
            items.remove(dragPosition);
        } else if (dragPosition > nowPosition) {
            items.add(nowPosition, (AppEditModule) getItem(dragPosition));
            items.remove(dragPosition + 1);
        }
        // The blank cell follows the dragged item to its new index.
        hoverPosition = nowPosition;
        notifyDataSetChanged();
    }

}
