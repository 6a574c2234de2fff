package com.sylevo.mobile.school.portal.ui.portal.todo;

import c.a.d.e_2;

/**
 * Forwards each failure to the activity's handleError as a Throwable.
 */
final class TodoListErrorConsumer implements e_2 {
	private final TodoListActivity activity;

	private TodoListErrorConsumer(TodoListActivity activity) {
		this.activity = activity;
	}

	public static e_2 create(TodoListActivity activity) {
		return new TodoListErrorConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.handleError((Throwable)o);
	}
}
