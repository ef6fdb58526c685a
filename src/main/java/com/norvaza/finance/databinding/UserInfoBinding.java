/*
 * Concrete data binding for a user-info screen, built on ActivityUserInfoBinding. A static table
 * gives each child view ID an array slot; the public constructor has mapBindings fill an
 * eighteen-slot array from the root, then the private constructor casts each slot to its widget
 * type and passes them to the superclass, binding an included layout through LayoutTitleBinding.
 * No variables or observable fields are handled, so binding only moves dirty flags: invalidateAll
 * marks the binding dirty and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any remain.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class UserInfoBinding extends ActivityUserInfoBinding {

    /**
     * null, so mapBindings receives no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 1 through 17; slot 0 has no entry here, and the constructor
     * casts it to LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.const_user, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.const_yn_no, 4);
        sViewsWithIds.put(R.id.tv_yn_number, 5);
        sViewsWithIds.put(R.id.btn_copy_yn, 6);
        sViewsWithIds.put(R.id.const_token, 7);
        sViewsWithIds.put(R.id.tv_token_title, 8);
        sViewsWithIds.put(R.id.tv_token, 9);
        sViewsWithIds.put(R.id.const_tx_id, 10);
        sViewsWithIds.put(R.id.tv_txid, 11);
        sViewsWithIds.put(R.id.tv_tx_id, 12);
        sViewsWithIds.put(R.id.const_registion_id, 13);
        sViewsWithIds.put(R.id.tv_registion_id, 14);
        sViewsWithIds.put(R.id.const_product_id, 15);
        sViewsWithIds.put(R.id.tv_product_id, 16);
        sViewsWithIds.put(R.id.tv_copy, 17);
    }

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 to 17. A slot whose view is not found stays
        // null, and the casts below pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; 0 is the count of
        // observable local fields, consistent with onFieldChange returning false. Slot 1 is
        // wrapped with LayoutTitleBinding.bind when present and becomes null otherwise.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , bindings[1] != null ? LayoutTitleBinding.bind((android.view.View) bindings[1]) : null
                , (LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears llContent's tag, then setRootTag links the root to this binding, and
        // invalidateAll marks it dirty so the first rebind runs.
        llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag set here; any non-zero value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the flags
        // are locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no expressions or listeners to update, a rebind only clears the flags, under the
        // same lock invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
