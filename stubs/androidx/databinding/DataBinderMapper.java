/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), which no registry here
 * serves. Written from the project's callers.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class written for it. DataBindingUtil loads the project's
 * androidx.databinding.DataBinderMapperImpl, a subclass of this, by name.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a view inflated from layoutId, or null when no binding belongs to
     * that layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the layout id for a root view's "layout/..." tag, or 0 when the tag is unknown.
     */
    public int getLayoutId(String tag) {
        return 0;
    }
}
