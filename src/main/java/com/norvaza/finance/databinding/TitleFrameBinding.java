/*
 * Data-binding class for a layout whose root ConstraintLayout holds a title view and a
 * FrameLayout. The constructor maps tagged views into a three-slot array and passes the content
 * frame and the title's binding to the superclass. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it. The class
 * declares no variables or observable fields of its own.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class TitleFrameBinding extends BaseTitleFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports pending work before any binding
     * has run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the array built by mapBindings: title goes to slot 1 and
        // frame_content to slot 2. Slot 0 is the root, which is why the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.frame_content, 2);
    }

    public TitleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be null when the title view is absent, in which case no LayoutTitleBinding is
        // created and null is passed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
        );
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Runs after mapBindings has already located the views, so the tag is no longer needed for
        // lookup.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first executeBindings call clears
        // it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view here; the only effect is marking the state clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
        Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for every localFieldId and ignores the variable.
        return true;
    }
}
