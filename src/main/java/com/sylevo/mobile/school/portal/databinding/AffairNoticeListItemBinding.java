/*
 * Binds one affair-notice list item layout to a NewsListResponse.AffairNewsList. The constructor
 * maps the eleven views once. setAffairNews stores the item, sets dirty bit 1 and schedules a
 * rebind. executeBindings later takes and clears the bits under the same lock, writes the title,
 * reply count and read rate into their TextViews, and colours the title by the read flag.
 * invalidateAll sets bit 2 to force a full pass, and both bits are tested together through mask
 * 0x3.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.tzyjy.teacher.R;

public class AffairNoticeListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 4 to 10. Slots 0 to 3 hold the views the layout tags for
     * binding, so the slot numbers here and in the constructor must stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.school_day_tv, 4);
        sViewsWithIds.put(R.id.school_year_tv, 5);
        sViewsWithIds.put(R.id.click_prompt, 6);
        sViewsWithIds.put(R.id.click_num_tv, 7);
        sViewsWithIds.put(R.id.repeat_prompt, 8);
        sViewsWithIds.put(R.id.read_rate_prompt, 9);
        sViewsWithIds.put(R.id.click_detail_iv, 10);
    }

    public final CardView cardView;
    public final ImageView clickDetailIv;
    public final TextView clickNumTv;
    public final TextView clickPromptTv;
    public final TextView readRateTv;
    public final TextView readRatePromptTv;
    public final TextView repeatPromptTv;
    public final TextView repeatNumTv;
    public final TextView schoolDayTv;
    public final TextView titleTv;
    public final TextView schoolYearTv;
    private NewsListResponse.AffairNewsList affairNews;
    /**
     * Starts with every bit set. Bit 1 marks a new affairNews and bit 2 a full invalidation, and
     * the field is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public AffairNoticeListItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Eleven slots, one per indexed view, filled by a single walk of the layout using the tags
        // and the id map above.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickDetailIv = (ImageView) bindings[10];
        this.clickNumTv = (TextView) bindings[7];
        this.clickPromptTv = (TextView) bindings[6];
        this.readRateTv = (TextView) bindings[3];
        this.readRateTv.setTag(null);
        this.readRatePromptTv = (TextView) bindings[9];
        this.repeatPromptTv = (TextView) bindings[8];
        this.repeatNumTv = (TextView) bindings[2];
        this.repeatNumTv.setTag(null);
        this.schoolDayTv = (TextView) bindings[4];
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.schoolYearTv = (TextView) bindings[5];
        setRootTag(view);
        // Called last so that the first pass writes every bound view even if setAffairNews is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setAffairNews(@Nullable NewsListResponse.AffairNewsList affairNews) {
        this.affairNews = affairNews;
        synchronized (this) {
            // OR-ing keeps any pending bit 2, so a set made after invalidateAll does not drop the
            // full rebind.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a set that arrives during this pass raises new
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String affairNewsReadRate = null;
        int affairNewsRepeatNum = 0;
        java.lang.String affairNewsTitle = null;
        java.lang.String affairNewsRepeatNumReadRateRepeatNumString = null;
        java.lang.String affairNewsIsRead = null;
        boolean affairNewsIsReadEquals118TitleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor = false;
        int titleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor = 0;
        com.sylevo.mobile.school.portal.bean.portal.NewsListResponse.AffairNewsList affairNews = this.affairNews;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null affairNews the defaults remain: the title and read rate are null, and
            // repeatNum 0 is shown as "0". A count of 5 becomes "5".
            if (affairNews != null) {
                // read affairNews.readRate
                affairNewsReadRate = affairNews.readRate;
                // read affairNews.repeatNum
                affairNewsRepeatNum = affairNews.repeatNum;
                // read affairNews.title
                affairNewsTitle = affairNews.title;
                // read affairNews.isRead
                affairNewsIsRead = affairNews.isRead;
            }


            // read String.valueOf(affairNews.repeatNum)
            affairNewsRepeatNumReadRateRepeatNumString = String.valueOf(affairNewsRepeatNum);


            // Only the exact string "1" selects colorTheme. "0", any other value, or a null isRead
            // gives text_main_color.
            if (affairNewsIsRead != null) {
                // read affairNews.isRead.equals("1")
                affairNewsIsReadEquals118TitleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor = affairNewsIsRead.equals("1");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (affairNewsIsReadEquals118TitleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (affairNewsIsReadEquals118TitleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor) {
                titleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor = getColorFromResource(this.titleTv, R.color.colorTheme);
            } else {
                titleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor = getColorFromResource(this.titleTv, R.color.text_main_color);
            }
        }
        // Views are touched only when bit 1 or 2 was pending, so a pass with no flags leaves them
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.readRateTv, affairNewsReadRate);
            TextViewBindingAdapter.setText(this.repeatNumTv, affairNewsRepeatNumReadRateRepeatNumString);
            TextViewBindingAdapter.setText(this.titleTv, affairNewsTitle);
            this.titleTv.setTextColor(titleTvAndroidColorColorThemeTitleTvAndroidColorTextMainColor);
        }
    }

    public static AffairNoticeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw with the tag it found.
        if (!"layout/affair_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AffairNoticeListItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, telling the caller this layout does not use it.
        if (android.databinding.BR.affairNews == variableId) {
            setAffairNews((NewsListResponse.AffairNewsList) variable);
            return true;
        }
        return false;
    }
}
