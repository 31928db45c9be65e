package com.belderen.client.library.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, oldest at the bottom. Screens push themselves when created and
 * remove themselves when destroyed.
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.remove(activity);
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }

    /**
     * Finishes every open activity, newest first, and empties the stack.
     */
    public void finishAll() {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
