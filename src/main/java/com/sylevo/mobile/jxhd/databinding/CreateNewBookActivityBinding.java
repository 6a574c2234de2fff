/*
 * Gives typed access to the views of the create_new_book_activity layout. The constructor maps the
 * inflated tree into 9 slots using the id table in the static block, casts each slot into a public
 * field, keeps the root private, and then calls invalidateAll so that a rebind is scheduled. The
 * dirty flag is the only state this binding keeps. It is guarded by the lock on this, set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. The layout
 * declares no variables and no observed fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;

import com.sylevo.tzyjy.teacher.R;

/**
 * Form for a recommended book: the class, the category spinner, name, author, publisher and
 * the reason, and the cover image. Its add button calls the activity's addBook(View) and the
 * cover calls addPhoto(View) (android:onClick).
 */
public class CreateNewBookActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView currentClassTv;
    public final BetterSpinner spinnerFenleiPurpose;
    public final EditText bookAuthorEt;
    public final EditText bookNumberEt;
    public final EditText bookMarkEt;
    public final EditText bookScoreEt;
    public final EditText newToupiaoTitle;
    public final ImageView newBookCoverBg;
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending; only the value 0x1 is set once construction has
     * finished.
     */
    private long mDirtyFlags;

    public CreateNewBookActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit dirty, so hasPendingBindings reports true even before
        // invalidateAll runs.
        this.mDirtyFlags = -1L;
        // 9 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slots 1 to 8 follow the static table in order, so current_class_tv is 1 and
        // new_book_cover_bg is 8; changing a number there means changing the matching cast here
        // too.
        this.currentClassTv = (TextView) bindings[1];
        this.spinnerFenleiPurpose = (BetterSpinner) bindings[2];
        this.bookAuthorEt = (EditText) bindings[3];
        this.bookNumberEt = (EditText) bindings[4];
        this.bookMarkEt = (EditText) bindings[5];
        this.bookScoreEt = (EditText) bindings[6];
        this.newToupiaoTitle = (EditText) bindings[7];
        this.newBookCoverBg = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released, so the scheduled pass can take
        // the same lock without waiting on this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flag in one locked step means two rebind passes cannot both
            // see it as dirty.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a view here also needs a new field, a new cast and a slot count raised above the
        // highest number.
        sViewsWithIds.put(R.id.current_class_tv, 1);
        sViewsWithIds.put(R.id.spinner_fenlei_purpose, 2);
        sViewsWithIds.put(R.id.book_author_et, 3);
        sViewsWithIds.put(R.id.book_number_et, 4);
        sViewsWithIds.put(R.id.book_mark_et, 5);
        sViewsWithIds.put(R.id.book_score_et, 6);
        sViewsWithIds.put(R.id.new_toupiao_title, 7);
        sViewsWithIds.put(R.id.new_book_cover_bg, 8);
    }

    public static CreateNewBookActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from create_new_book_activity pass; others throw.
        if (!"layout/create_new_book_activity_0".equals(view.getTag())) {
            // A view without a tag compares unequal, so it also throws, and the message shows
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateNewBookActivityBinding(bindingComponent, view);
    }
}
