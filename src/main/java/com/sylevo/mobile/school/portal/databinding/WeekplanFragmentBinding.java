package com.sylevo.mobile.school.portal.databinding;

import android.binding.d_2;
import android.binding.k;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for the week plan fragment: a week spinner above an XRecyclerView list.
 */
public class WeekplanFragmentBinding extends k {

    private static final k.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner fills slot 1 and the list fills slot 2. The constructor's casts depend on
        // these numbers.
        sViewsWithIds.put(R.id.week_spinner, 1);
        sViewsWithIds.put(R.id.week_rv, 2);
    }

    private long dirtyFlags = -1;
    private final LinearLayout root;

    public final XRecyclerView weekRv;

    public final BetterSpinner weekSpinner;

    public WeekplanFragmentBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slots 0 to 2.
        Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.weekRv = (XRecyclerView) bindings[2];
        this.weekSpinner = (BetterSpinner) bindings[1];
        a(root);
        e();
    }

    public static WeekplanFragmentBinding bind(View view, d_2 bindingComponent) {
        // Only a view tagged exactly with this layout string is accepted. Any other tag, null
        // included, throws.
        if("layout/weekplan_fragment_0".equals(view.getTag()))
            return new WeekplanFragmentBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        // There are no bound values, so clearing the flags is the whole update.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
