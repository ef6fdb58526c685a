/*
 * Wraps a ConstraintLayout-rooted screen and passes its refresh layout, RecyclerView, included
 * title and TextView to the superclass. The public constructor maps the view tree into an array,
 * and the private one casts each slot into place. A single dirty-flag word, guarded by this
 * object's lock, records whether a rebind is pending; no variables are bound, so a rebind only
 * clears it.
 */
package com.norvaza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class FreeLessonBinding extends FreeLessonBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 holds the root, so these
        // ids take slots 1 to 4, which fits the array size of 5 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_free_lesson, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FreeLessonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreeLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked. Slot 1 is an included layout, so it is
        // wrapped by LayoutTitleBinding.bind, and it stays null when nothing filled that slot.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding against root so it can later
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty state. requestRebind schedules executeBindings, which
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
