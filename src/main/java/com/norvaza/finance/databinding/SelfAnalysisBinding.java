/*
 * Data-binding implementation for a layout described by ActivityBiddingXAnalysisBinding. The
 * constructor has mapBindings collect the root and seven id-tagged views into an eight-slot array,
 * then hands them to the superclass, wrapping the title slot through LayoutTitleBinding. No
 * variables or observed fields are declared, so executeBindings only clears the dirty flag.
 * mDirtyFlags, read and written under this object's lock, records whether a rebind is still owed
 * between invalidateAll and executeBindings.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class SelfAnalysisBinding extends ActivityBiddingXAnalysisBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public SelfAnalysisBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has eight slots: index 0 is the root ConstraintLayout and indices 1 to 7 are
        // filled from the id-to-index map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelfAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included title layout's root; it is wrapped by LayoutTitleBinding.bind
        // only when present, otherwise null is passed up.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (bindings[1] != null) ? com.norvaza.finance.databinding.LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag left from inflation; setRootTag then associates this binding with
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag so hasPendingBindings reports true until executeBindings resets
            // it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @androidx.annotation.Nullable java.lang.Object variable) {
        // Ignores the index and the value, since this layout declares no binding variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    static {
        sIncludes = null;
        // Maps each tagged view id to its slot in the bindings array. For example, title goes to
        // slot 1, which the constructor wraps as an included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_choice_self_anl, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.rv_group_name, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.webView_bg, 6);
        sViewsWithIds.put(R.id.trade_frame, 7);
    }

}
