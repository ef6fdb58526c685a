/*
 * Brings this app's task back to the foreground when it is not already there. bringAppToFront
 * first asks isAppRunningForeground, which scans the running processes and reads the hidden
 * processState field by reflection. If the app is already in front, or three attempts have been
 * made, bringAppToFront resets the shared attempt counter and returns. Otherwise it does one of
 * two things. If a task of this package exists, it moves that task to front, waits half a second
 * and checks again by recursion. If no such task exists, it starts MainActivity in a new task. The
 * static counter is shared by every caller.
 */
package com.norvaza.finance.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.norvaza.finance.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.List;

public class AppLauncher {

    /**
     * Counts consecutive move-to-front rounds. The cap of 3 in bringAppToFront ends the recursion,
     * and each path that returns sets it back to 0.
     */
    private static int launchAttemptCount = 0;

    /**
     * Returns true when any of up to 100 running tasks has a base activity from this package, not
     * only the topmost task.
     */
    private static boolean isTopTaskOfApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : taskInfo) {
            if (info.baseActivity.getPackageName().equals(context.getApplicationInfo().packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Foreground means a process whose name equals the package name, so ':'-suffixed sub-processes
     * never match. The process must also have IMPORTANCE_FOREGROUND and a reflectively read
     * processState of 2. Reflection failures reach the caller as the declared exceptions.
     */
    public static boolean isAppRunningForeground(Context context) throws IllegalAccessException, NoSuchFieldException {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentPackageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        // 通过反射获取processState
        Field field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            int process_state = field.getInt(appProcess);
            if (appProcess.processName.equals(currentPackageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process_state == 2) {
                return true;
            }
        }
        return false;
    }

    public static boolean bringAppToFront(Context context) {
        // This starts as true, so if the reflection throws, the method treats the app as already
        // in front and returns without launching anything.
        boolean appRunningForeground = true;
        try {
            appRunningForeground = isAppRunningForeground(context);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Giving up after three rounds also returns true, so callers cannot tell success from
        // giving up.
        if (appRunningForeground || launchAttemptCount >= 3) {
            launchAttemptCount = 0;
            return true;
        }

        launchAttemptCount++;

        if (isTopTaskOfApp(context)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(100);
            ActivityManager.RunningTaskInfo task = null;
            for (ActivityManager.RunningTaskInfo info : taskInfo) {
                if (info.baseActivity.getPackageName().equals(context.getApplicationInfo().packageName)) {
                    task = info;
                    break;
                }
            }
            if (task != null) {
                // MOVE_TASK_WITH_HOME places the home screen behind the task. Each round blocks
                // the calling thread for 500 ms before re-checking, and the counter bounds this to
                // three rounds.
                am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                sleepQuietly(500);
                return bringAppToFront(context);
            }
        } else {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
            // A missing launch intent for this app's own package only shows a long toast.
            if (intent == null)
                Toast.makeText(context, "未安装", Toast.LENGTH_LONG).show();
            else {
                // The launch intent serves only as a presence check; an explicit MAIN intent for
                // MainActivity replaces it. NEW_TASK lets a non-activity context start it, and
                // CLEAR_TOP drops activities above an existing MainActivity.
                intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName(context.getPackageName(), MainActivity.class.getName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
        launchAttemptCount = 0;
        return true;
    }

    /**
     * An interruption is printed and only ends the sleep early.
     */
    private static void sleepQuietly(long mills) {
        try {
            Thread.sleep(mills);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
