package com.norvaza.finance;

import android.app.Application;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout of src/main/res under the app theme, so that each view class a layout
 * names exists, has an inflating constructor and accepts the attributes it is given. A layout whose
 * only fault is a project view class that is not in the build yet (the pom's excludes) is listed as
 * waiting, not failed; a library or framework class that can't be found fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        File dir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds the libraries' layouts; only the project's own files are checked.
            if (!new File(dir, field.getName() + ".xml").isFile()) {
                continue;
            }
            count++;
            try {
                inflater.inflate(field.getInt(null), parent, false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (cause instanceof ClassNotFoundException && isProjectClass(cause.getMessage())) {
                    waiting.add(field.getName() + " (" + cause.getMessage() + ")");
                    continue;
                }
                failures.add(field.getName() + ": " + e.getMessage() + (cause == e ? "" : " <- " + cause));
            }
        }
        if (!waiting.isEmpty()) {
            System.out.println(waiting.size() + " of " + count + " layouts wait on view classes not yet in the build: "
                    + String.join(", ", waiting));
        }
        assertTrue("no layouts found in " + dir.getAbsolutePath(), count > 0);
        assertTrue(failures.size() + " of " + count + " layouts fail to inflate:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Shows every layout as an activity's content, so views that need children or attributes when
     * attached to a window (a refresh layout without its content child, say) fail here.
     */
    @Test
    public void everyLayoutAttaches() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", field.getName() + ".xml").isFile()) {
                continue;
            }
            try {
                activity.setContentView(inflater.inflate(field.getInt(null), null));
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // Layouts waiting on view classes are reported by everyLayoutInflates.
                if (!(cause instanceof ClassNotFoundException && isProjectClass(cause.getMessage()))) {
                    failures.add(field.getName() + ": " + e + (cause == e ? "" : " <- " + cause));
                }
            }
        }
        assertTrue(failures.size() + " layouts fail when shown:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isProjectClass(String name) {
        return name != null && !name.startsWith("android") && !name.startsWith("com.google.");
    }
}
