/*
 * Binds the notice detail screen, exposing its title, office and read-count TextViews, the WebView
 * for the body and the attachment RecyclerView. A static table gives these ids slots 1 to 5, and
 * the constructor casts each slot into its public field. No variables are bound, so the owning
 * screen writes every value through these fields. bind() gates construction on the root's tag, and
 * rebinds only clear the dirty flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_notice_detail: title, office, read count, the content web view and the
 * attachment list. The read rows call NoticeDetailActivity.readStatus and noReadList through android:onClick.
 */
public class NoticeDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table built once by the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView fileRv;
    public final WebView newsContentWv;
    public final TextView newsLookCountTv;
    public final TextView newsOfficeTv;
    public final TextView newsTitleTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Title is slot 1, office 2, read count 3, web view 4 and file list 5; the constructor's
        // casts read the same slots.
        sViewsWithIds.put(R.id.news_title_tv, 1);
        sViewsWithIds.put(R.id.news_office_tv, 2);
        sViewsWithIds.put(R.id.news_look_count_tv, 3);
        sViewsWithIds.put(R.id.news_content_wv, 4);
        sViewsWithIds.put(R.id.file_rv, 5);
    }

    public NoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five child views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fileRv = (RecyclerView) bindings[5];
        // Slot 4 must be a WebView and slot 5 a RecyclerView; a type mismatch throws
        // ClassCastException during construction.
        this.newsContentWv = (WebView) bindings[4];
        this.newsLookCountTv = (TextView) bindings[3];
        this.newsOfficeTv = (TextView) bindings[2];
        this.newsTitleTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static NoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged activity_notice_detail_0 passes; any other tag, or null, throws.
        if (!"layout/activity_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeDetailBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; there are no variable bits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The rebind is only this reset; none of the five views is written.
            this.mDirtyFlags = 0L;
        }
    }
}
