/*
 * Builds the binding for the mine_fragment layout. Besides an avatar image and two text views, it
 * owns six MineInfoTabBinding children from included mine_info_tab layouts. The static block tells
 * mapBindings that the view at slot 1 holds four includes (slots 3 to 6) and the one at slot 2
 * holds two (slots 7 and 8). The constructor therefore receives the child bindings ready-made and
 * registers each as contained. Every dirty-state operation fans out: invalidateAll and
 * executeBindings reach all six tabs, and hasPendingBindings asks them after checking its own
 * flags. onFieldChange turns a change report for local fields 0 to 5 into a dirty bit of its own.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CircleImageView;
import com.sylevo.tzyjy.teacher.R;

public class MineFragmentBinding extends ViewDataBinding {
    /**
     * Sized 12, matching the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView avartIv;
    public final TextView responseTv;
    /**
     * Bits 0x1 to 0x20 belong to local fields 0 to 5, and -1 sets them all until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    public final MineInfoTabBinding tab3;
    public final MineInfoTabBinding tab4;
    public final MineInfoTabBinding tab5;
    public final MineInfoTabBinding tab6;
    public final MineInfoTabBinding tab7;
    public final MineInfoTabBinding tab8;
    public final TextView usernameTv;
    private final LinearLayout bottomLayout;
    private final LinearLayout topLayout;
    private final ScrollView scrollView;
    static {
        // Slot 2 (bottomLayout) receives two mine_info_tab includes, bound into slots 7 and 8.
        sIncludes.setIncludes(2, new String[]{"mine_info_tab", "mine_info_tab"}, new int[]{7, 8}, new int[]{R.layout.mine_info_tab, R.layout.mine_info_tab});
        // Slot 1 (topLayout) receives four includes, bound into slots 3 to 6.
        sIncludes.setIncludes(1, new String[]{"mine_info_tab", "mine_info_tab", "mine_info_tab", "mine_info_tab"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.mine_info_tab, R.layout.mine_info_tab, R.layout.mine_info_tab, R.layout.mine_info_tab});
        // Only three plain ids, which take slots 9 to 11 after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avart_iv, 9);
        sViewsWithIds.put(R.id.username_tv, 10);
        sViewsWithIds.put(R.id.response_tv, 11);
    }


    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six observed local fields, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6);
        // 12 slots: the ScrollView root at 0, the two containers at 1 and 2, the tabs at 3 to 8
        // and the plain ids at 9 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avartIv = (CircleImageView) bindings[9];
        this.responseTv = (TextView) bindings[11];
        // Both containers and the root ScrollView carry tags that mapBindings reads; each tag is
        // cleared right after its field is assigned.
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tab3 = (MineInfoTabBinding) bindings[3];
        // Marks this binding as the container of the child tab; the same call follows every tab
        // field.
        setContainedBinding(this.tab3);
        this.tab4 = (MineInfoTabBinding) bindings[4];
        setContainedBinding(this.tab4);
        this.tab5 = (MineInfoTabBinding) bindings[5];
        setContainedBinding(this.tab5);
        this.tab6 = (MineInfoTabBinding) bindings[6];
        setContainedBinding(this.tab6);
        this.tab7 = (MineInfoTabBinding) bindings[7];
        setContainedBinding(this.tab7);
        this.tab8 = (MineInfoTabBinding) bindings[8];
        setContainedBinding(this.tab8);
        this.usernameTv = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 marks the whole binding dirty; the lower six bits belong to the included tabs
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // Each tab is invalidated as well, so a full refresh of this binding also refreshes every
        // included tab before the rebind is requested.
        this.tab3.invalidateAll();
        this.tab4.invalidateAll();
        this.tab5.invalidateAll();
        this.tab6.invalidateAll();
        this.tab7.invalidateAll();
        this.tab8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the tabs outside it. The first tab that reports
        // pending bindings ends the scan: with own flags 0, tab3 clean and tab4 pending, the
        // result is true without asking tab5 to tab8.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tab3.hasPendingBindings()) {
            return true;
        }
        if (this.tab4.hasPendingBindings()) {
            return true;
        }
        if (this.tab5.hasPendingBindings()) {
            return true;
        }
        if (this.tab6.hasPendingBindings()) {
            return true;
        }
        if (this.tab7.hasPendingBindings()) {
            return true;
        }
        if (this.tab8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 each go to their own handler; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTab0((MineInfoTabBinding) object, fieldId);
            case 1:
                return onChangeTab1((MineInfoTabBinding) object, fieldId);
            case 2:
                return onChangeTab2((MineInfoTabBinding) object, fieldId);
            case 3:
                return onChangeTab3((MineInfoTabBinding) object, fieldId);
            case 4:
                return onChangeTab4((MineInfoTabBinding) object, fieldId);
            case 5:
                return onChangeTab5((MineInfoTabBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0, the library's id for a change to every property, sets bit 0x1 and returns true;
     * any other fieldId leaves the flags alone. For example, flags 0 with fieldId 0 become 1, and
     * hasPendingBindings turns true.
     */
    private boolean onChangeTab0(MineInfoTabBinding Tab3, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for local field 1 with bit 0x2, so flags that are already 0x1 become 0x3.
     */
    private boolean onChangeTab1(MineInfoTabBinding Tab4, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 for local field 2. The OR keeps any bits other tabs have already set.
     */
    private boolean onChangeTab2(MineInfoTabBinding Tab5, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x8 for local field 3.
     */
    private boolean onChangeTab3(MineInfoTabBinding Tab6, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x10 for local field 4.
     */
    private boolean onChangeTab4(MineInfoTabBinding Tab7, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x20 for local field 5, the last bit below the 0x40 whole-binding mark.
     */
    private boolean onChangeTab5(MineInfoTabBinding Tab8, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // All bits are cleared together, so one pass consumes the changes reported for all six
            // local fields.
            this.mDirtyFlags = 0;
        }
        // Each tab then runs its own pending bindings, in order from tab3 to tab8.
        executeBindingsOn(this.tab3);
        executeBindingsOn(this.tab4);
        executeBindingsOn(this.tab5);
        executeBindingsOn(this.tab6);
        executeBindingsOn(this.tab7);
        executeBindingsOn(this.tab8);
    }

    public static MineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag leads to the RuntimeException below.
        if ("layout/mine_fragment_0".equals(view.getTag())) {
            return new MineFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
