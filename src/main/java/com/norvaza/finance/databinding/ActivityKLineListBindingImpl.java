/*
 * mapBindings fills four slots, the root at 0 and the title, list container and list at 1 to 3,
 * and the constructor hands them to the parent in that order, with the title wrapped by
 * LayoutTitleBinding. There are no variables, so the dirty flag only records that one rebind is
 * due, and executeBindings does nothing but clear it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.activity_k_line_list. The layout has no variables or expressions, so
 * this only maps its views into the fields of ActivityKLineListBinding.
 */
public class ActivityKLineListBindingImpl extends ActivityKLineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indexes the private constructor reads: title 1,
     * list_container 2, rv_list 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_container, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts with every bit set, so the binding counts as pending until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityKLineListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityKLineListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A missing title view gives a null title binding rather than an exception; the container
        // and the list are cast as found.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, then setRootTag ties this binding
        // to root.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
