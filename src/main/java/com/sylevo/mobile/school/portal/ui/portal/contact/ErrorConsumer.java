package com.sylevo.mobile.school.portal.ui.portal.contact;

import c.a.d.e_2;

/**
 * Passes a load failure to the activity's handleError. The value is cast to Throwable.
 */
final class ErrorConsumer implements e_2 {
	private final SchoolYellowPageActivity activity;
	private ErrorConsumer(SchoolYellowPageActivity activity) {
		this.activity = activity;
	}
	public static e_2 create(SchoolYellowPageActivity activity) {
		return new ErrorConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.handleError((Throwable) o);
	}
}
