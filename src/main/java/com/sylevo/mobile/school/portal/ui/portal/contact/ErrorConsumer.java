/*
 * Passes each error from the yellow-page request to the activity's handleError, casting the
 * received object to Throwable.
 */
package com.sylevo.mobile.school.portal.ui.portal.contact;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
	private final SchoolYellowPageActivity activity;
	private ErrorConsumer(SchoolYellowPageActivity activity) {
		this.activity = activity;
	}
	public static Consumer create(SchoolYellowPageActivity activity) {
		return new ErrorConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.handleError((Throwable) o);
	}
}
