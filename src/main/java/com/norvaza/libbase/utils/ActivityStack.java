/*
 * Keeps the app's activities in a list used as a stack, newest last. push moves an activity to the
 * top without duplicating it, remove drops it, and peek returns the top. finishAll calls finish on
 * each activity but leaves the list as it is; entries leave only through remove. The instance is
 * created lazily without a lock.
 */
package com.norvaza.libbase.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理activity
 */

public class ActivityStack {

    private static ActivityStack instance;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
        // 单例模式的私有构造函数
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    // Push 方法用于将 Activity 压入栈
    public void push(Activity activity) {
        // 确保相同的 Activity 不会被重复添加到栈中
        activities.remove(activity); // 从原位置移除
        activities.add(activity); // 将其添加到栈顶
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public boolean containsActivity(String name) {
        for (Activity activity : activities) {
            // Matches on simple class name only, so same-named activities in different packages
            // both match.
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public Activity peek() {
        // On an empty stack, get(-1) throws an IndexOutOfBoundsException.
        return activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return peek();
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
