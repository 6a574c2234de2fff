/*
 * Wraps a layout whose root LinearLayout holds one WebView, exposed as weekdayContentWv after a
 * single mapBindings pass. The binding carries no variables or expressions. dirtyFlags, held under
 * this object's lock, only records whether invalidateAll has run since the last executeBindings.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

public class WeekEverydayWebviewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // The WebView id maps to slot 1; slot 0 is the root, which is why mapBindings is asked for
        // 2 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weeday_content_wv, 1);
    }
    /**
     * -1 makes a new binding report pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    public final WebView weekdayContentWv;

    public WeekEverydayWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.weekdayContentWv = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekEverydayWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged with this layout's marker, throwing with the actual
        // tag.
        if("layout/week_everyday_webview_0".equals(view.getTag()))
            return new WeekEverydayWebviewBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here; the WebView's content comes from outside this class.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, each id gets false.
        return false;
    }
}
