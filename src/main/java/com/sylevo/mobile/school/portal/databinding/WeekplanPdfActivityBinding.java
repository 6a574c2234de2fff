/*
 * Gives typed access to a TextView and a PDFView inside a root RelativeLayout, found once by
 * mapBindings. The constructor takes the root as view, and that same view has its tag cleared and
 * then receives this binding as its root tag. No variables or expressions exist, so
 * executeBindings only clears dirtyFlags, the only state kept under this object's lock.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;
import com.joanzapata.pdfview.PDFView;

public class WeekplanPdfActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slot 1 is the text, slot 2 the PDF view and slot 0 the root, for 3 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appendix_url, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
    }

    public final TextView appendixUrl;
    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout root;

    public final PDFView pdfView;

    public WeekplanPdfActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.appendixUrl = (TextView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The cast requires slot 2 to be a PDFView in the inflated layout.
        this.pdfView = (PDFView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public static WeekplanPdfActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views tagged otherwise are rejected with an exception that names the tag.
        if("layout/weekplan_pdf_activity_0".equals(view.getTag()))
            return new WeekplanPdfActivityBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only, and the pass it triggers just clears it.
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id gives false.
        return false;
    }
}
