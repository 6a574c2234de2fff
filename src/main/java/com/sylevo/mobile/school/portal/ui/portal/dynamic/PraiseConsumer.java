/*
 * Carries the state of one praise tap, namely the row's item, its adapter position and the praised
 * flag, through the asynchronous request, then passes all of it with the DealResponse to
 * PraiseClickListener.onPraiseResult.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class PraiseConsumer implements io.reactivex.functions.Consumer {

    private final PraiseClickListener owner;

    private final DynamicListResponse.DataBean item;

    private final int position;

    /**
     * Fixed at creation and passed back as it stands; it is not read again from item when the
     * result arrives.
     */
    private final boolean praised;

    private PraiseConsumer(PraiseClickListener owner, DynamicListResponse.DataBean item, int position, boolean praised) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.praised = praised;
    }

    public static io.reactivex.functions.Consumer create(PraiseClickListener owner, DynamicListResponse.DataBean item, int position, boolean praised) {
        return new PraiseConsumer(owner, item, position, praised);
    }

    @Override
    public void accept(Object result) throws Exception {
        owner.onPraiseResult(item, position, praised, (DealResponse) result);
    }
}
