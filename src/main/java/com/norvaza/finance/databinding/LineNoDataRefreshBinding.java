/*
 * Binds a layout whose root is a LinearLayout to a refresh layout, a recycler view and the
 * line_no_data LinearLayout with its line_img image, passing those views up to the
 * MessageBoardFragmentBinding superclass. With no binding variables, its dirty-flag bookkeeping
 * only marks and clears one pending rebind.
 */
package com.norvaza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineNoDataRefreshBinding extends MessageBoardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array filled by mapBindings; slot 0 holds the root, so child ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvaza.finance.R.id.customRefreshLayout, 1);
        sViewsWithIds.put(com.norvaza.finance.R.id.recyclerView, 2);
        sViewsWithIds.put(com.norvaza.finance.R.id.line_no_data, 3);
        sViewsWithIds.put(com.norvaza.finance.R.id.line_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinear;
    // status bit flags
    private long mDirtyFlags = -1L;

    public LineNoDataRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root plus the four mapped ids; it must grow if a higher slot
        // number is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LineNoDataRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are taken in the order slot 1, 4, 3, 2, not in slot order, so each
        // index and cast must match the superclass parameter at that position.
        super(bindingComponent, root, 0
            , (com.norvaza.finance.widget.UpDownCustomRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag set at inflation; setRootTag then tags
        // the root with this binding.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding step, since no view values
            // are set here.
            mDirtyFlags = 0;
        }
    }
}
