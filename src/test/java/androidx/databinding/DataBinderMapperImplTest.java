/*
 * Runs under Robolectric and inflates layouts through DataBindingUtil with a themed context, then
 * checks the binding objects that come back. One test checks that activity_main's binding type,
 * view ids and root registration are right. Another walks every R.layout field, keeps only the
 * layouts the mapper knows, and requires every instance field of each binding to be non-null. A
 * third checks that the mapper refuses a view whose tag names another layout.
 */
package androidx.databinding;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityMainBinding;
import com.norvaza.finance.databinding.BottomMenuBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's data binding layouts come back from DataBindingUtil as the binding classes the
 * mapper names for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /**
     * Wraps the application in the app theme so that themed attributes used by the layouts resolve
     * during inflation.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void mainActivityLayoutInflatesToItsBinding() {
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_main, null, false);

        // The returned object must also be a BottomMenuBinding, not only the ActivityMainBinding
        // the variable is declared as.
        assertTrue(binding instanceof BottomMenuBinding);
        assertEquals(R.id.tv_home, binding.textView2.getId());
        assertEquals(R.id.ll_simulate, binding.linearLayout7.getId());
        // getBinding on the root returns this same instance, so the binding is registered on its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /**
     * Each layout the mapper names carries its root tag and every view its binding casts and
     * keeps, so no public field of the binding is left null.
     */
    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws IllegalAccessException {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // The mapper looks up a layout by its root tag key, for example
            // "layout/activity_main_0". A layout the mapper does not know, or one it maps to
            // another id, fails this comparison and is skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            // Passing a FrameLayout parent with attach set to false gives the root its layout
            // params without adding it to the parent.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    layoutId, new FrameLayout(context), false);
            for (Field view : binding.getClass().getFields()) {
                // Static fields of the binding class are skipped, so only the instance fields must
                // be non-null. The failure message names the layout and the field.
                if (!Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + " " + view.getName(), view.get(binding));
                }
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewOfAnotherLayoutIsRefused() {
        View view = new View(context);
        // The tag names a different layout than the id passed below, and the mapper is expected to
        // throw IllegalArgumentException for that mismatch.
        view.setTag("layout/activity_tg_search_0");

        new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_main);
    }
}
