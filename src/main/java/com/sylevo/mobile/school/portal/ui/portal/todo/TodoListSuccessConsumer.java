package com.sylevo.mobile.school.portal.ui.portal.todo;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;

/**
 * Hands each emitted value to the activity's showTodoList.
 */
final class TodoListSuccessConsumer implements Consumer {
	private final TodoListActivity activity;

	private TodoListSuccessConsumer(TodoListActivity activity) {
		this.activity = activity;
	}

	public static Consumer create(TodoListActivity activity) {
		return new TodoListSuccessConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.showTodoList((TodoListRespone) o);
	}
}
