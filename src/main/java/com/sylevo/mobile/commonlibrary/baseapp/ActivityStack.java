/*
 * Process-wide lazy singleton that holds references to open activities; BaseWithOutXMLActivity
 * adds each one in onCreate and removes it in onDestroy.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities, in the order they were created, so that all of them can be closed at once
 * (logging out).
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so that a removal from activities during the loop cannot break the
        // iteration; activities already finishing are skipped.
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the references at once, so the later removeActivity calls from onDestroy
        // find nothing and change nothing.
        activities.clear();
    }
}
