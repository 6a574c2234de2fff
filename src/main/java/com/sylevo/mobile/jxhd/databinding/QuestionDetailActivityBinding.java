/*
 * Holds the views of the question_detail_activity layout and shows one StatusResult in three text
 * views. setDetail stores the object, sets value 1 in the dirty flags and asks for a rebind;
 * executeBindings then copies the code, status and time into the title, publisher-name and
 * publisher-time views. invalidateAll uses value 2, and a pass updates the texts when either value
 * is set, since both fall under the mask 3. A view stub is wrapped in a proxy, and once it has a
 * binding of its own, that binding runs at the end of each pass.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.model.result.StatusResult;
import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuestionDetailActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final WebView answerContentWebView;
    public final TextView answerCount;
    public final LinearLayout answerPeopleLayout;
    public final TextView askTime;
    private final ScrollView scrollView;
    public final TextView detailTitleText;
    public final RelativeLayout publisherInfoLayout;
    public final TextView publisherPrompt;
    public final TextView publisherNameText;
    public final RecyclerView appendixRecyclerView;
    public final TextView publisherTimeText;
    public final XRecyclerView recyclerView;
    public final ViewStubProxy viewStub;
    private StatusResult detail;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_people_ll, 4);
        sViewsWithIds.put(R.id.publisher_info_rl, 5);
        sViewsWithIds.put(R.id.publisher_prompt, 6);
        sViewsWithIds.put(R.id.ask_time, 7);
        sViewsWithIds.put(R.id.answer_content_wv, 8);
        sViewsWithIds.put(R.id.viewStub, 9);
        sViewsWithIds.put(R.id.question_appendix_rl, 10);
        sViewsWithIds.put(R.id.answer_count, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public QuestionDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 1 to 3 have no ID entry and are found by their layout tags, which are cleared
        // below; slots 4 to 12 come from the ID table, giving the count 13.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.answerContentWebView = (WebView)bindings[8];
        this.answerCount = (TextView)bindings[11];
        this.answerPeopleLayout = (LinearLayout)bindings[4];
        this.askTime = (TextView)bindings[7];
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.detailTitleText = (TextView)bindings[1];
        // The three tagged text views are the ones executeBindings writes into; clearing their
        // tags leaves them like the other views.
        this.detailTitleText.setTag(null);
        this.publisherInfoLayout = (RelativeLayout)bindings[5];
        this.publisherPrompt = (TextView)bindings[6];
        this.publisherNameText = (TextView)bindings[3];
        this.publisherNameText.setTag(null);
        this.appendixRecyclerView = (RecyclerView)bindings[10];
        this.publisherTimeText = (TextView)bindings[2];
        this.publisherTimeText.setTag(null);
        this.recyclerView = (XRecyclerView)bindings[12];
        // The stub is wrapped so the layout it inflates later can be bound; setContainingBinding
        // ties the proxy to this binding.
        this.viewStub = new ViewStubProxy((ViewStub)bindings[9]);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the flags to 2, so the first pass writes the texts even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The views do not change in this call; they change in the pass that requestRebind leads to,
     * which reads the stored object.
     */
    public void setDetail(StatusResult detail) {
        this.detail = detail;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int detailCode = 0;
        String statusTime = null;
        String statusText = null;
        // The field is read once into a local, so all three texts in one pass come from the same
        // object.
        StatusResult detail = this.detail;
        String codeText = null;
        // Mask 3 covers value 1 from setDetail and value 2 from invalidateAll. For example, after
        // setDetail alone the flags are 1, 1 & 3 is 1, and the texts are rebuilt.
        if((dirtyFlags & 3L) != 0) {
            // With a null detail the code stays 0 and status and time stay null, so the title
            // shows "0".
            if(detail != null) {
                detailCode = detail.code;
                statusTime = detail.time;
                statusText = detail.status;
            }

            // The int code becomes the title text; a code of 7 gives "7".
            codeText = String.valueOf(detailCode);
        }

        if((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.detailTitleText, codeText);
            TextViewBindingAdapter.setText(this.publisherNameText, statusText);
            TextViewBindingAdapter.setText(this.publisherTimeText, statusTime);
        }

        // The stub has a binding only after it is inflated with one; before that, nothing extra
        // runs.
        if(this.viewStub.getBinding() != null) {
            this.executeBindingsOn(this.viewStub.getBinding());
        }

    }

    public static QuestionDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/question_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new QuestionDetailActivityBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the detail id is accepted; the value is cast to StatusResult, so any other type
        // passed here throws ClassCastException.
        if (android.databinding.BR.detail == variableId) {
            setDetail((StatusResult) variable);
            return true;
        }
        return false;
    }

}
