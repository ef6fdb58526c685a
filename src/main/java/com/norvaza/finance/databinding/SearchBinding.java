/*
 * Data-binding class for a layout with nine ID'd child views, which mapBindings resolves into a
 * ten-slot array, with slot 0 for the ConstraintLayout root. The private constructor hands the
 * slots to SearchBindingBase and marks the binding dirty. dirtyFlags, guarded by
 * synchronized(this), is its only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.EmptyDataView;

public class SearchBinding extends SearchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    // Maps each view ID to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.et_key_word, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.group_result, 5);
        sViewsWithIds.put(R.id.tv_search_result, 6);
        sViewsWithIds.put(R.id.v_top_line, 7);
        sViewsWithIds.put(R.id.rv_search_result, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the slot count: the root in slot 0 plus the nine IDs mapped to slots 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable changes what the views
        // show.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives views in its own parameter order, not slot order: slot 9 goes first
        // and slot 1 fifth.
        super(bindingComponent, view, 0, (EmptyDataView) bindings[9], (EditText) bindings[2], (ConstraintLayout) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[7]);
        // Starts with every bit set. invalidateAll at the end of this constructor replaces it with 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
