/*
 * Gives typed access to a screen with a title bar, buttons, text views, two progress bars and a
 * WebView, mapped once from the inflated tree. It declares no variables and binds no expressions:
 * executeBindings only clears dirtyFlags. All content and listeners must therefore be set by
 * whoever holds the public fields. dirtyFlags, guarded by this object's lock, only tracks whether
 * a rebind is pending.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class WebviewActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root, so the
        // ids fill 1 through 11 and mapBindings is given 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bg_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.go_back_btn, 3);
        sViewsWithIds.put(R.id.close_wv_btn, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.right_tv, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
        sViewsWithIds.put(R.id.myProgressBar, 9);
        sViewsWithIds.put(R.id.wb_live_800, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }

    public final ImageButton backBtn;
    public final ImageButton closeWvBtn;
    public final ImageButton goBackBtn;
    public final TextView leftTv;
    public final ProgressBar myProgressBar;
    public final ProgressBar progress;
    public final ImageButton rightBtn;
    public final TextView rightTv;
    /**
     * Begins at -1, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;
    public final RelativeLayout titleBgBar;
    public final TextView titleTv;
    public final WebView webView;

    public WebviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes the view at that slot has the expected class; a layout change
        // that alters a type fails here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.backBtn = (ImageButton) bindings[2];
        this.closeWvBtn = (ImageButton) bindings[4];
        this.goBackBtn = (ImageButton) bindings[3];
        this.leftTv = (TextView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on it.
        this.root.setTag(null);
        this.myProgressBar = (ProgressBar) bindings[9];
        this.progress = (ProgressBar) bindings[11];
        this.rightBtn = (ImageButton) bindings[8];
        this.rightTv = (TextView) bindings[7];
        this.titleBgBar = (RelativeLayout) bindings[1];
        this.titleTv = (TextView) bindings[6];
        this.webView = (WebView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static WebviewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged with anything else, or with no tag, makes bind throw a RuntimeException
        // that names the tag.
        if("layout/webview_activity_0".equals(view.getTag()))
            return new WebviewActivityBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses.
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
        // There is nothing to compute, so the flags are simply reset; the views keep whatever
        // state code outside this class gave them.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
