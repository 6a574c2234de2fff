/*
 * Binds the teacher dashboard layout: it exposes its views, including four role blocks and seven
 * clickable rows, and routes each row's clicks to a HomeDashboardPresenter. setPresenter, also
 * reached through setVariable, stores the presenter, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. When either bit is set, executeBindings fills one cached
 * listener per row with the current presenter and attaches it, or attaches null to every row when
 * no presenter is set. Each listener forwards onClick to one presenter method.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.ui.home.dashboard.HomeDashboardPresenter;
import com.sylevo.tzyjy.teacher.R;

public class TeacherChooseClassBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views found by id take slots 8 to 20. Slots 1 to 7 are the clickable rows, which are
        // absent from this map and have their tags cleared in the constructor. The array size
        // passed to mapBindings (25) must exceed the highest slot; 21 to 24 are the role blocks.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statistic_ll, 8);
        viewsWithIds.put(R.id.headermaster_tv, 9);
        viewsWithIds.put(R.id.grade_statistic_tv, 10);
        viewsWithIds.put(R.id.subject_statistic_tv, 11);
        viewsWithIds.put(R.id.virtual_class_approval_tv, 12);
        viewsWithIds.put(R.id.my_class_ll, 13);
        viewsWithIds.put(R.id.my_class_img, 14);
        viewsWithIds.put(R.id.my_class_recyclerView, 15);
        viewsWithIds.put(R.id.virtual_class_img, 16);
        viewsWithIds.put(R.id.all_virtal_class_step, 17);
        viewsWithIds.put(R.id.virtual_class_recyclerView, 18);
        viewsWithIds.put(R.id.class_group_img, 19);
        viewsWithIds.put(R.id.all_class_img, 20);
        viewsWithIds.put(R.id.role_two_layout, 21);
        viewsWithIds.put(R.id.role_three_or_five_layout, 22);
        viewsWithIds.put(R.id.role_four_layout, 23);
        viewsWithIds.put(R.id.role_six_layout, 24);
    }

    public final ImageView allClassImg;
    public final ImageView allVirtualClassStep;
    public final ImageView classGroupImg;
    public final RelativeLayout classGroupRl;
    public final RelativeLayout gradeStatisticRl;
    public final TextView gradeStatisticTv;
    public final RelativeLayout headermasterRl;
    public final TextView headermasterTv;
    public final ImageView myClassImg;
    public final LinearLayout myClassLl;
    public final RecyclerView myClassRecyclerView;
    public final LinearLayout statisticLl;
    public final RelativeLayout subjectStatisticRl;
    public final TextView subjectStatisticTv;
    public final RelativeLayout virtualClassApprovalRl;
    public final TextView virtualClassApprovalTv;
    public final ImageView virtualClassImg;
    public final RelativeLayout virtualClassRl;
    public final RecyclerView virtualClassRecyclerView;
    /**
     * Blocks shown by role (HomeDashboardPresenter.updateRoleViews): role 2 holds the head
     * teacher row, roles 3 and 5 the grade statistics row, role 4 the subject statistics row and
     * role 6 the virtual class approval row.
     */
    public final LinearLayout roleTwoLayout;
    public final LinearLayout roleThreeOrFiveLayout;
    public final LinearLayout roleFourLayout;
    public final LinearLayout roleSixLayout;
    private final ScrollView mboundView0;
    /**
     * The row in slot 7 is kept private; its clicks go to AllClassClickListener and from there to
     * onNormalClassClick.
     */
    private final RelativeLayout mboundView7;
    /**
     * Every bit is set so the binding is pending from the start; invalidateAll in the constructor
     * narrows this to 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * The presenter most recently passed to setPresenter; while it is null, each pass attaches
     * null listeners to all seven rows.
     */
    private HomeDashboardPresenter handler;
    /**
     * These listener fields are created the first time a pass runs with a non-null presenter and
     * then reused; later passes only swap the presenter inside them.
     */
    private ClassGroupClickListener classGroupRlOnClickListener;
    private GradeStatisticClickListener gradeStatisticRlOnClickListener;
    private AllClassClickListener mboundView7OnClickListener;
    private HeadermasterClickListener headermasterRlOnClickListener;
    private VirtualClassClickListener virtualClassRlOnClickListener;
    private VirtualClassApprovalClickListener virtualClassApprovalRlOnClickListener;
    private SubjectStatisticClickListener subjectStatisticRlOnClickListener;

    public TeacherChooseClassBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: the presenter reaches this binding through setPresenter, not through
        // field change callbacks, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includes, viewsWithIds);
        this.allClassImg = (ImageView) bindings[20];
        this.allVirtualClassStep = (ImageView) bindings[17];
        this.classGroupImg = (ImageView) bindings[19];
        this.classGroupRl = (RelativeLayout) bindings[6];
        this.classGroupRl.setTag(null);
        this.gradeStatisticRl = (RelativeLayout) bindings[2];
        this.gradeStatisticRl.setTag(null);
        this.gradeStatisticTv = (TextView) bindings[10];
        this.headermasterRl = (RelativeLayout) bindings[1];
        this.headermasterRl.setTag(null);
        this.headermasterTv = (TextView) bindings[9];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myClassImg = (ImageView) bindings[14];
        this.myClassLl = (LinearLayout) bindings[13];
        this.myClassRecyclerView = (RecyclerView) bindings[15];
        this.statisticLl = (LinearLayout) bindings[8];
        this.subjectStatisticRl = (RelativeLayout) bindings[3];
        this.subjectStatisticRl.setTag(null);
        this.subjectStatisticTv = (TextView) bindings[11];
        this.virtualClassApprovalRl = (RelativeLayout) bindings[4];
        this.virtualClassApprovalRl.setTag(null);
        this.virtualClassApprovalTv = (TextView) bindings[12];
        this.virtualClassImg = (ImageView) bindings[16];
        this.virtualClassRl = (RelativeLayout) bindings[5];
        this.virtualClassRl.setTag(null);
        this.virtualClassRecyclerView = (RecyclerView) bindings[18];
        this.roleTwoLayout = (LinearLayout) bindings[21];
        this.roleThreeOrFiveLayout = (LinearLayout) bindings[22];
        this.roleFourLayout = (LinearLayout) bindings[23];
        this.roleSixLayout = (LinearLayout) bindings[24];
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the listener block even before any presenter is set
        // and leaves every row without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit; setPresenter owns bit 0x1, and executeBindings
            // tests both with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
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

    /**
     * Bit 0x1 is ORed in so that a pending 0x2 from invalidateAll survives. The rows' listeners
     * change only when the rebind requested here runs executeBindings, not at once.
     */
    public void setPresenter(HomeDashboardPresenter Handler) {
        this.handler = Handler;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // 16 is the generated property id of the handler variable
            notifyPropertyChanged(16);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that setPresenter and invalidateAll
        // use, so a change made after this point sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every listener built in this pass gets the same presenter.
        HomeDashboardPresenter handler = this.handler;
        // Each local stays null unless a non-null presenter is present, and a null local is what
        // clears that row's listener below.
        ClassGroupClickListener handlerClassGroupListener = null;
        GradeStatisticClickListener handlerGradeStatisticListener = null;
        AllClassClickListener handlerAllClassListener = null;
        HeadermasterClickListener handlerHeadermasterListener = null;
        VirtualClassClickListener handlerVirtualClassListener = null;
        VirtualClassApprovalClickListener handlerVirtualClassApprovalListener = null;
        SubjectStatisticClickListener handlerSubjectStatisticListener = null;

        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so this block
        // runs; after only setPresenter they are 0x1, which also passes; with flags 0 the rows
        // keep the listeners they have.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (classGroupRlOnClickListener == null) {
                    classGroupRlOnClickListener = new ClassGroupClickListener();
                }
                // setHandler returns the listener itself here because the presenter is non-null on
                // this path.
                handlerClassGroupListener = classGroupRlOnClickListener.setHandler(handler);
                if (gradeStatisticRlOnClickListener == null) {
                    gradeStatisticRlOnClickListener = new GradeStatisticClickListener();
                }
                handlerGradeStatisticListener = gradeStatisticRlOnClickListener.setHandler(handler);
                if (mboundView7OnClickListener == null) {
                    mboundView7OnClickListener = new AllClassClickListener();
                }
                handlerAllClassListener = mboundView7OnClickListener.setHandler(handler);
                if (headermasterRlOnClickListener == null) {
                    headermasterRlOnClickListener = new HeadermasterClickListener();
                }
                handlerHeadermasterListener = headermasterRlOnClickListener.setHandler(handler);
                if (virtualClassRlOnClickListener == null) {
                    virtualClassRlOnClickListener = new VirtualClassClickListener();
                }
                handlerVirtualClassListener = virtualClassRlOnClickListener.setHandler(handler);
                if (virtualClassApprovalRlOnClickListener == null) {
                    virtualClassApprovalRlOnClickListener = new VirtualClassApprovalClickListener();
                }
                handlerVirtualClassApprovalListener = virtualClassApprovalRlOnClickListener.setHandler(handler);
                if (subjectStatisticRlOnClickListener == null) {
                    subjectStatisticRlOnClickListener = new SubjectStatisticClickListener();
                }
                handlerSubjectStatisticListener = subjectStatisticRlOnClickListener.setHandler(handler);
            }
        }
        // Same mask as above, so the listeners worked out there are exactly the ones attached;
        // with a null presenter this detaches the listener from every row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.classGroupRl.setOnClickListener(handlerClassGroupListener);
            this.gradeStatisticRl.setOnClickListener(handlerGradeStatisticListener);
            this.headermasterRl.setOnClickListener(handlerHeadermasterListener);
            this.mboundView7.setOnClickListener(handlerAllClassListener);
            this.subjectStatisticRl.setOnClickListener(handlerSubjectStatisticListener);
            this.virtualClassApprovalRl.setOnClickListener(handlerVirtualClassApprovalListener);
            this.virtualClassRl.setOnClickListener(handlerVirtualClassListener);
        }
    }
    // Listener Stub Implementations
    public static class ClassGroupClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onClassGroupClick(arg0);
        }

        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener to remove the listener.
         */
        public ClassGroupClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to gradeStatisticRl; clicks go to onStatisticFourClick.
     */
    public static class GradeStatisticClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onStatisticFourClick(arg0);
        }

        public GradeStatisticClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to the private row in slot 7; clicks go to onNormalClassClick.
     */
    public static class AllClassClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onNormalClassClick(arg0);
        }

        public AllClassClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to headermasterRl; clicks go to onStatisticThreeClick.
     */
    public static class HeadermasterClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onStatisticThreeClick(arg0);
        }

        public HeadermasterClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to virtualClassRl; clicks go to onVirtualClassClick.
     */
    public static class VirtualClassClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onVirtualClassClick(arg0);
        }

        public VirtualClassClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to virtualClassApprovalRl; clicks go to onApprovalClick.
     */
    public static class VirtualClassApprovalClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onApprovalClick(arg0);
        }

        public VirtualClassApprovalClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }
    /**
     * Attached to subjectStatisticRl; clicks go to onStatisticFiveClick.
     */
    public static class SubjectStatisticClickListener implements View.OnClickListener{
        private HomeDashboardPresenter handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onStatisticFiveClick(arg0);
        }

        public SubjectStatisticClickListener setHandler(HomeDashboardPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }

    public static TeacherChooseClassBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker throws before any binding is built.
        if (!"layout/teacher_choose_class_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherChooseClassBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter id is accepted. It goes through setPresenter so that the dirty bit
        // and the rebind request follow, and any other id returns false.
        if (android.databinding.BR.presenter == variableId) {
            setPresenter((HomeDashboardPresenter) variable);
            return true;
        }
        return false;
    }
}
