/*
 * onClick shows a loading dialog, reads the row's current praise state and sends the toggle
 * through the service. PraiseConsumer is created with this listener plus the item, position and
 * state, which match the arguments of onPraiseResult. PraiseErrorConsumer handles failures.
 * onPraiseResult writes the new flag and count into the adapter's list at that position and
 * redraws the list.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import java.util.List;

/**
 * Click handler for one row's praise control. It sends a toggle request, then flips that row's
 * flag and count locally.
 */
class PraiseClickListener implements View.OnClickListener {
    final DynamicListActivity activity;
    final DynamicListResponse.DataBean item;
    /**
     * The adapter index at the time the row was bound. onPraiseResult writes to this index, so the
     * list must not have shifted before the response arrives.
     */
    final int position;

    PraiseClickListener(final DynamicListActivity activity, final DynamicListResponse.DataBean item, final int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // onPraiseResult and PraiseErrorConsumer both dismiss this dialog.
        DialogUtils.showDefaultLoadingDialog(this.activity);
        boolean hasPraised = false;
        // Only an exact match with flagOn counts as praised. Null, empty or any other value means
        // not praised.
        if (!TextUtils.isEmpty(this.item.mypraise) && this.item.mypraise.equals(AppState.flagOn)) {
            hasPraised = true;
        }
        // The flag sent to the server tells whether the item was already praised
        final String s = hasPraised ? "1" : "0";
        // hasPraised is the state at tap time and is passed on, so the result is applied relative
        // to the state before the request.
        this.activity.addDisposable(ApiClient.getService4().updateLivePraise(AppState.appPhone, this.item.id, s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PraiseConsumer.create(this, this.item, this.position, hasPraised), PraiseErrorConsumer.create()));
    }

    /**
     * On success mypraise flips between flagOn and flagOff and the count moves by one. For
     * example, 5 already praised becomes 4, and 5 not praised becomes 6.
     */
    void onPraiseResult(final DynamicListResponse.DataBean item, final int position, final boolean hasPraised, final DealResponse dealResponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        if (dealResponse != null && !TextUtils.isEmpty((CharSequence)dealResponse.code) && dealResponse.code.equals(AppState.defaultFlag)) {
            // The count comes from the captured item, while the new flag and count go to the
            // adapter's element at position.
            final int praiseCount = item.praiseCount;
            ((DynamicListResponse.DataBean) this.activity.getAdapter().getData().get(position)).mypraise = (hasPraised ? AppState.flagOff : AppState.flagOn);
            final List<DynamicListResponse.DataBean> data = this.activity.getAdapter().getData();
            int newPraiseCount;
            if (hasPraised) {
                newPraiseCount = praiseCount - 1;
            }
            else {
                newPraiseCount = praiseCount + 1;
            }
            ((DynamicListResponse.DataBean)data.get(position)).praiseCount = newPraiseCount;
            // Redraws every row, not just this position.
            this.activity.getAdapter().notifyDataSetChanged();
        }
        else {
            // A failure code shows the server's message and leaves the flag and count unchanged.
            this.activity.showToast(dealResponse.msg);
        }
    }
}
