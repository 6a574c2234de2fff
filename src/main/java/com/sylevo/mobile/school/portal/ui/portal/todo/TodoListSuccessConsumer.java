package com.sylevo.mobile.school.portal.ui.portal.todo;

import c.a.d.e_2;

import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;

/**
 * Hands each emitted value to the activity's showTodoList.
 */
final class TodoListSuccessConsumer implements e_2 {
	private final TodoListActivity activity;

	private TodoListSuccessConsumer(TodoListActivity activity) {
		this.activity = activity;
	}

	public static e_2 create(TodoListActivity activity) {
		return new TodoListSuccessConsumer(activity);
	}

	@Override
	public void accept(Object o) {
		activity.showTodoList((TodoListRespone) o);
	}
}
