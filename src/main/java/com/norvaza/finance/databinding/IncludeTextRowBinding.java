/*
 * Concrete ActivityKLineBinding subclass with no variables. Its dirty flag only tracks whether a
 * rebind was requested since the last executeBindings. The constructor maps views into five slots,
 * wraps slot 1 in a LayoutTitleBinding and passes the rest to the parent constructor.
 */
package com.norvaza.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class IncludeTextRowBinding extends ActivityKLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array mapBindings returns; slot 0 is the root, so the array size
        // passed below is 5.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.tv_qian, 2);
        sViewsWithIds.put(R.id.tv_hou, 3);
        sViewsWithIds.put(R.id.tv_bu, 4);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public IncludeTextRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument order: slot 1 (include, null if absent) becomes the title binding, slot
        // 0 the root LinearLayout, then slot 4 (tv_bu), slot 3 (tv_hou) and slot 2 (tv_qian).
        super(bindingComponent, root, 0,
                bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.containerLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
