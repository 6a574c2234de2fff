/*
 * Binds the header of a detail screen to a DynamicListResponse.DataBean and writes the bean's
 * createtimestr and createcname into the time and author text views. The content, avatar and image
 * grid are only exposed as fields for callers to fill. setDataBean stores the bean, raises dirty
 * bit 0 and schedules a rebind; invalidateAll raises bit 1. executeBindings later takes and clears
 * the flags under the instance lock and copies the two strings out.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.tzyjy.teacher.R;

public class DynamicDetailHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView authorTv;
    public final CollapsibleTextView contentTv;
    private DynamicListResponse.DataBean mDataBean;
    private long mDirtyFlags;
    public final MultiImageView multiImageView;
    public final LinearLayout rootLayout;
    public final TextView timeTv;
    public final ImageView userAvatar;

    static {
        // Only three views are looked up by id here. Slots 1 and 2 (author and time) are absent,
        // so mapBindings has to place them from the tags set on them in the layout, which is why
        // the constructor clears those two tags afterwards.
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.multiImagView, 5);
    }

    public DynamicDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentTv = (CollapsibleTextView) bindings[4];
        this.multiImageView = (MultiImageView) bindings[5];
        this.timeTv = (TextView) bindings[2];
        // The tag was needed only so mapBindings could put this view in slot 2. Clearing it leaves
        // the view's tag free for callers.
        this.timeTv.setTag(null);
        this.authorTv = (TextView) bindings[1];
        this.authorTv.setTag(null);
        this.userAvatar = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind and bit 0 is kept for the bean, so both can be pending at
            // once. For example, invalidateAll followed by setDataBean gives 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setDataBean(DynamicListResponse.DataBean dataBean) {
        // executeBindings reads this field only when it runs. Several setDataBean calls before one
        // pass therefore collapse into a single update that uses the last bean.
        this.mDataBean = dataBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of this binding are told that a bindable property changed before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs while the views
            // are being updated then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String timeStr = null;
        String authorStr = null;
        DynamicListResponse.DataBean dataBean = this.mDataBean;
        // bit 0: bean changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0 && dataBean != null) {
            // With a null bean both strings stay null. The branch below still runs and passes null
            // to both text views, leaving them empty.
            timeStr = dataBean.createtimestr;
            authorStr = dataBean.createcname;
        }
        // Example: the constructor leaves the flags at 2, and 2 & 3 = 2 is nonzero, so the text
        // views are written even before any bean is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, timeStr);
            TextViewBindingAdapter.setText(this.authorTv, authorStr);
        }
    }

    public static DynamicDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dynamic_detail_headerview_0".equals(view.getTag())) {
            return new DynamicDetailHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the dataBean id is handled. It is routed through setDataBean so that the dirty bit
        // and the rebind happen; any other id returns false.
        if (android.databinding.BR.dataBean == variableId) {
            setDataBean((DynamicListResponse.DataBean) variable);
            return true;
        }
        return false;
    }
}
