package com.sylevo.mobile.school.portal.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;

public class TodoListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final TextView nameText;
    private TodoListRespone.ListBean item;
    /**
     * -1 sets every bit, so the first executeBindings sees (dirtyFlags & 3) as non-zero and fills
     * both texts even if setItem was never called.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    private final TextView numText;

    public TodoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.numText = (TextView) bindings[2];
        this.numText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TodoListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if("layout/todo_list_item_0".equals(view.getTag()))
            return new TodoListItemBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public void setItem(TodoListRespone.ListBean item) {
        this.item = item;
        // OR keeps a pending invalidateAll bit; the notify and the rebind request follow after the
        // lock is released.
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setItem that arrives during the
            // view writes sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameString = null;
        String numString = null;
        int num = 0;
        // Read once into a local so that both texts come from the same bean.
        TodoListRespone.ListBean item = this.item;
        if((dirtyFlags & 3L) != 0L) {

            // With a null item, num stays 0 and nameString stays null, so the number shows "0"; a
            // bean with num 5 gives numString "5".
            if(item != null) {
                num = item.getNum();
                nameString = item.getName();
            }
            numString = String.valueOf(num);
        }
        // Same mask as above: bit 0 (setItem) or bit 1 (invalidateAll) triggers the write.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(numText, numString);
            TextViewBindingAdapter.setText(nameText, nameString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (android.databinding.BR.item == variableId) {
            setItem((TodoListRespone.ListBean) variable);
            return true;
        }
        return false;
    }
}
