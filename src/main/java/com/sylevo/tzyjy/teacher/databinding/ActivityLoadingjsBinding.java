package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityLoadingjsBinding extends android.a.k {
    
    private static final android.a.k.b_2 sIncludes = null;
    /**
     * View id to slot index; slot 0 has no id, so the only entry takes slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.load_web, 1);
    }
    public final android.webkit.WebView loadWeb;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoadingjsBinding(android.a.d_2 bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast needs a WebView under load_web in the layout, or construction throws
        // ClassCastException.
        this.loadWeb = (android.webkit.WebView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0's tag is cleared here, which is why inflate() checks the tag first.
        this.rootLayout.setTag(null);
        // tag the root view with this binding
        a(root);
        // Called last; it turns the all-ones starting flags into 1, so f() reports pending until
        // d() clears them.
        e();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    // whether any binding is still pending
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Always false, whatever is passed.
        return false;
    }

    // runs pending bindings
    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLoadingjsBinding inflate(android.view.View view, android.a.d_2 bindingComponent) {
        // A missing or different tag throws RuntimeException, not a NullPointerException.
        if (!"layout/activity_loadingjs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadingjsBinding(bindingComponent, view);
    }

}
