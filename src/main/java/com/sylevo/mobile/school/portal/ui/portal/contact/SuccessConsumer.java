/*
 * Forwards each successful yellow-page response to the activity's onLoadSuccess, casting the
 * emitted object to SchoolYellowPageAreaBean; instances are built only through create.
 */
package com.sylevo.mobile.school.portal.ui.portal.contact;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.school.portal.bean.portal.SchoolYellowPageAreaBean;

final class SuccessConsumer implements Consumer {
	private final SchoolYellowPageActivity activity;
	private SuccessConsumer(SchoolYellowPageActivity activity) {
		this.activity = activity;
	}
	public static Consumer create(SchoolYellowPageActivity activity) {
		return new SuccessConsumer(activity);
	}

	@Override
	public void accept(Object o) throws Exception {
		activity.onLoadSuccess((SchoolYellowPageAreaBean) o);
	}
}
