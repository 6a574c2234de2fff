/*
 * Binds a book detail screen to a BookDescPresenter. setBookItem registers the presenter as
 * observable slot 1, sets dirty bit 0x2 and schedules a pass, and executeBindings then copies six
 * presenter strings into text views and attaches one click listener to both the action button and
 * the details row. A comment-people layout is included under the view in slot 1 and held as a
 * child binding, whose invalidation, pending state and execution are forwarded from this class.
 * Dirty bits are 0x1 for a child change, 0x2 for a presenter change and 0x4 for a full invalidate.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.jxhd.ui.book.BookDescPresenter;
import com.sylevo.tzyjy.teacher.R;

public class BookDescBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized to the 20 binding slots; it records the one included layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);

    private static final SparseIntArray sViewsWithIds;

    public final TextView bookTitle;
    public final TextView bookAuthorPrompt;
    public final ImageView bookBg;
    public final TextView bookAuthor;
    public final TextView bookCompanyPrompt;
    public final LinearLayout bookDescLl;
    public final TextView bookCategory;
    public final TextView bookRecommendPrompt;
    public final CollapsibleTextView bookRecommendReason;
    public final TextView bookRecommender;
    public final TextView bookSource;
    public final CollapsibleTextView bookSummaryContent;
    public final TextView bookSummaryPrompt;
    public final TextView bookType;
    private final RelativeLayout mboundView0;
    public final Button bookActionBtn;
    public final CommentPeopleBinding commentPeople;
    public final LinearLayout bookDetailsLl;
    private final LinearLayout mboundView1;
    public final TextView bookPrice;
    private long mDirtyFlags = -1;
    /**
     * The current presenter, which may be null. A null presenter makes the next pass clear the
     * texts and listeners.
     */
    private BookDescPresenter mBookItem;
    /**
     * Created on first use, then reused and re-pointed at each new presenter rather than allocated
     * every pass.
     */
    private BookDescClickListener mBookItemClickListener;

    static {
        // Puts the included layout under the view in slot 1 and stores its binding in slot 10,
        // which the constructor casts to CommentPeopleBinding.
        sIncludes.setIncludes(1, new String[] {"layout_comment_people"},
                new int[] {10}, new int[] {R.layout.layout_comment_people});
        // Views reached by id take slots 11 to 19. Slots 0 to 9 hold views found by their tags,
        // and slot 10 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_bg, 11);
        sViewsWithIds.put(R.id.book_desc_ll, 12);
        sViewsWithIds.put(R.id.book_type, 13);
        sViewsWithIds.put(R.id.book_author_prompt, 14);
        sViewsWithIds.put(R.id.book_company_prompt, 15);
        sViewsWithIds.put(R.id.book_recommend_prompt, 16);
        sViewsWithIds.put(R.id.book_recommend_reason, 17);
        sViewsWithIds.put(R.id.book_summary_prompt, 18);
        sViewsWithIds.put(R.id.book_summary_content, 19);
    }

    public BookDescBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the included binding and 1 for the presenter, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bookTitle = (TextView) bindings[3];
        this.bookTitle.setTag(null);
        this.bookAuthorPrompt = (TextView) bindings[14];
        this.bookBg = (ImageView) bindings[11];
        this.bookAuthor = (TextView) bindings[4];
        this.bookAuthor.setTag(null);
        this.bookCompanyPrompt = (TextView) bindings[15];
        this.bookDescLl = (LinearLayout) bindings[12];
        this.bookCategory = (TextView) bindings[2];
        this.bookCategory.setTag(null);
        this.bookRecommendPrompt = (TextView) bindings[16];
        this.bookRecommendReason = (CollapsibleTextView) bindings[17];
        this.bookRecommender = (TextView) bindings[5];
        this.bookRecommender.setTag(null);
        this.bookSource = (TextView) bindings[6];
        this.bookSource.setTag(null);
        this.bookSummaryContent = (CollapsibleTextView) bindings[19];
        this.bookSummaryPrompt = (TextView) bindings[18];
        this.bookType = (TextView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bookActionBtn = (Button) bindings[9];
        this.bookActionBtn.setTag(null);
        this.commentPeople = (CommentPeopleBinding) bindings[10];
        // Registers the include as a child, so it is driven by this binding.
        this.setContainedBinding(this.commentPeople);
        this.bookDetailsLl = (LinearLayout) bindings[8];
        this.bookDetailsLl.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bookPrice = (TextView) bindings[7];
        this.bookPrice.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces the full pass. The child is invalidated as well because it keeps its own
            // flags.
            this.mDirtyFlags = 4;
        }
        this.commentPeople.invalidateAll();
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, so callers only need to check the
        // parent.
        if (this.commentPeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setBookItem(BookDescPresenter BookItem) {
        // Slot 1 must match the case in onFieldChange, so later change notices from the presenter
        // reach onChangeBookItem.
        this.updateRegistration(1, BookItem);
        this.mBookItem = BookItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentPeople((CommentPeopleBinding) object, fieldId);
            case 1 :
                return onChangeBookItem((BookDescPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the child as a whole, is recorded. Its bit 0x1 lies outside the
     * 0x6 mask, so it refreshes no text here, and only the child's own pass runs.
     */
    private boolean onChangeCommentPeople(CommentPeopleBinding CommentPeople, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 marks the whole presenter changed and sets the same bit as setBookItem. Any other
     * field id returns false and marks nothing.
     */
    private boolean onChangeBookItem(BookDescPresenter BookItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String bookItemRecommender = null;
        java.lang.String bookItemTitle = null;
        java.lang.String bookItemPrice = null;
        java.lang.String bookItemCategory = null;
        java.lang.String bookItemAuthor = null;
        java.lang.String bookItemSource = null;
        com.sylevo.mobile.jxhd.ui.book.BookDescPresenter bookItem = this.mBookItem;
        BookDescClickListener bookItemClickListener = null;

        // 0x2: book item changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null presenter every local stays null, so the block below clears all six
                // texts and removes both click listeners.
                if (bookItem != null) {
                    bookItemRecommender = bookItem.getShareName();
                    bookItemTitle = bookItem.getBookTitle();
                    // bookPrice is filled from getBookNum and bookCategory from
                    // getBookSuggestTime, so the view names do not follow the getters.
                    bookItemPrice = bookItem.getBookNum();
                    bookItemCategory = bookItem.getBookSuggestTime();
                    // withBookItem returns null only for a null presenter, which cannot reach this
                    // line, so a non-null listener is always attached here.
                    bookItemClickListener = (((mBookItemClickListener == null) ? (mBookItemClickListener = new BookDescClickListener()) : mBookItemClickListener).withBookItem(bookItem));
                    bookItemAuthor = bookItem.getBookAuthor();
                    bookItemSource = bookItem.getBookCompany();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, bookItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, bookItemAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookCategory, bookItemCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookRecommender, bookItemRecommender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookSource, bookItemSource);
            // One listener serves both the button and the details row, so a click on either
            // reaches onRecommendClick.
            this.bookActionBtn.setOnClickListener(bookItemClickListener);
            this.bookDetailsLl.setOnClickListener(bookItemClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookPrice, bookItemPrice);
        }
        // The child's pass runs on every pass, after this binding's own updates, whether or not
        // this binding's flags were set.
        executeBindingsOn(this.commentPeople);
    }
    public static BookDescBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this tag; a null tag also fails.
        if (!"layout/book_desc_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BookDescBinding(bindingComponent, view);
    }
    /**
     * Forwards each click, with the clicked view, to the presenter's onRecommendClick.
     */
    public static class BookDescClickListener implements android.view.View.OnClickListener{
        private BookDescPresenter bookItem;
        public BookDescClickListener withBookItem(BookDescPresenter bookItem) {
            this.bookItem = bookItem;
            // Returning null for a null presenter lets the caller clear the listener instead of
            // attaching one.
            return this.bookItem == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            bookItem.onRecommendClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the bookItem id is accepted. The cast throws ClassCastException for any value that
        // is not a BookDescPresenter.
        if (android.databinding.BR.bookItem == variableId) {
            setBookItem((BookDescPresenter) variable);
            return true;
        }
        return false;
    }
}
