/*
 * Builds and binds rows for a SwipeMenuRecyclerView and keeps the backing list of items.
 * onCreateViewHolder asks the subclass for the row view. When the attached list supplies a menu
 * creator, it inflates the library's swipe layout, fills the left and right menus, and nests the
 * row inside before the subclass wraps it in a holder. Binding first hands the holder to each menu
 * view, then defers to the plain onBindViewHolder that subclasses override. The list helpers
 * change items and refresh the whole list; clicks reach the listeners only for views tagged with
 * an Integer position.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a SwipeMenuRecyclerView: subclasses make the row view in createItemView and its
 * holder in wrapViewHolder. When the list has a SwipeMenuCreator the row is put inside a
 * recyclerview-swipe SwipeMenuLayout with the menus it creates. Rows report taps to the adapter
 * (setOnClickListener(this)) with their position as the view's tag.
 */
public abstract class SwipeMenuAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements View.OnClickListener, View.OnLongClickListener {

    protected List<T> items = new ArrayList<>();
    protected Context context;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;
    /**
     * Set by setSwipeMenuRecyclerView; while it is null, rows are created without any swipe menu.
     */
    private SwipeMenuRecyclerView recyclerView;

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract VH wrapViewHolder(View view, int viewType);

    public void setSwipeMenuRecyclerView(SwipeMenuRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = createItemView(parent, viewType);
        // The creator is read for each new holder, so a creator set on the list later only affects
        // holders created after that.
        SwipeMenuCreator creator = recyclerView == null ? null : recyclerView.getSwipeMenuCreator();
        if (creator == null) {
            return wrapViewHolder(contentView, viewType);
        }
        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) LayoutInflater.from(parent.getContext())
                .inflate(com.yanzhenjie.recyclerview.swipe.R.layout.recycler_swipe_view_item, parent, false);
        SwipeMenu leftMenu = new SwipeMenu(swipeLayout, viewType);
        SwipeMenu rightMenu = new SwipeMenu(swipeLayout, viewType);
        // Both menus start empty and the creator fills them; a side it leaves empty is skipped
        // below, so that side's menu view gets no buttons.
        creator.create(leftMenu, rightMenu, viewType);
        com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener menuClick = recyclerView.menuItemClickBridge();
        if (leftMenu.getMenuItems().size() > 0) {
            SwipeMenuView leftView = (SwipeMenuView) swipeLayout.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_left);
            leftView.setOrientation(leftMenu.getOrientation());
            leftView.createMenu(leftMenu, swipeLayout, menuClick, SwipeMenuRecyclerView.LEFT_DIRECTION);
        }
        if (rightMenu.getMenuItems().size() > 0) {
            SwipeMenuView rightView = (SwipeMenuView) swipeLayout.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
            rightView.setOrientation(rightMenu.getOrientation());
            rightView.createMenu(rightMenu, swipeLayout, menuClick, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        }
        ViewGroup content = (ViewGroup) swipeLayout.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content);
        content.addView(contentView);
        // The holder wraps the swipe layout, not the content view, so holder.itemView is a
        // SwipeMenuLayout and onBindViewHolder can find the menu views in it.
        return wrapViewHolder(swipeLayout, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // On each bind, every SwipeMenuView child of the swipe layout receives the holder; rows
        // created without a creator skip this.
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) holder.itemView;
            for (int i = 0; i < swipeLayout.getChildCount(); i++) {
                View child = swipeLayout.getChildAt(i);
                if (child instanceof SwipeMenuView) {
                    ((SwipeMenuView) child).bindViewHolder(holder);
                }
            }
        }
        // The base implementation forwards to the two-argument onBindViewHolder, which subclasses
        // override to bind their row.
        super.onBindViewHolder(holder, position, payloads);
    }

    /** Subclasses bind their rows here; the menus are bound above. */
    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Returns 0 when a subclass has set items to null.
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void addItems(List<T> list) {
        if (list != null) {
            // A null list adds nothing, but the list is still refreshed, so replaceItems(null)
            // leaves an empty list shown.
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows list in place of the current rows.
     */
    public void replaceItems(List<T> list) {
        items.clear();
        addItems(list);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException; the whole list is redrawn
        // rather than one row animated.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only views whose tag is an Integer are reported, and that tag is the position passed to
        // the listener.
        if (onItemClickListener != null && v.getTag() instanceof Integer) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onItemLongClickListener != null && v.getTag() instanceof Integer) {
            onItemLongClickListener.onItemLongClick(v, (Integer) v.getTag());
        }
        // The long press is always reported as consumed, even with no listener or no Integer tag,
        // so no click follows it.
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
