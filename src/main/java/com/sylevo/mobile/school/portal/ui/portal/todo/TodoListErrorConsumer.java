/*
 * Hands the error from a failed to-do list request to the activity's handleError, casting the
 * Object to Throwable.
 */
package com.sylevo.mobile.school.portal.ui.portal.todo;

import io.reactivex.functions.Consumer;

final class TodoListErrorConsumer implements Consumer {
	private final TodoListActivity activity;

	private TodoListErrorConsumer(TodoListActivity activity) {
		this.activity = activity;
	}

	public static Consumer create(TodoListActivity activity) {
		return new TodoListErrorConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.handleError((Throwable)o);
	}
}
