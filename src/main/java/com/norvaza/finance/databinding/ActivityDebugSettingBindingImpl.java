/*
 * At construction, mapBindings walks the inflated tree and fills an array of 17 slots: slot 0 is
 * the root and slots 1 to 16 are the views whose ids sViewsWithIds lists. The constructor casts
 * those slots into the parent's fields, wraps the title slot in LayoutTitleBinding and marks the
 * binding dirty. With no variables, executeBindings only clears the dirty flag, setVariable
 * accepts anything and onFieldChange never asks for a rebind.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.activity_debug_setting. The layout has no variables or expressions, so
 * this only maps its views into the fields of ActivityDebugSettingBinding.
 */
public class ActivityDebugSettingBindingImpl extends ActivityDebugSettingBinding {

    /**
     * Null: mapBindings is given no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the numbers must match the indexes the
     * constructor reads, e.g. R.id.third_layout is slot 7, passed as the parent's third
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.first_layout, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.second_layout, 5);
        sViewsWithIds.put(R.id.second_text, 6);
        sViewsWithIds.put(R.id.third_layout, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        sViewsWithIds.put(R.id.fourth_layout, 9);
        sViewsWithIds.put(R.id.fourth_text, 10);
        sViewsWithIds.put(R.id.fifth_layout, 11);
        sViewsWithIds.put(R.id.fifth_text, 12);
        sViewsWithIds.put(R.id.sixth_layout, 13);
        sViewsWithIds.put(R.id.sixth_text, 14);
        sViewsWithIds.put(R.id.seventh_layout, 15);
        sViewsWithIds.put(R.id.seventh_text, 16);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts at -1, every bit set, so hasPendingBindings is true even before invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDebugSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 17 slots are slot 0 for the root plus the 16 ids registered above; the count must exceed
        // the largest slot number used.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDebugSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: the seven row layouts at 3, 5,
        // 7 up to 15, then the title at 1 and the bottom layout at 2; the text views at the even
        // slots 4 to 16 are mapped but not passed. 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping, then setRootTag ties
        // this binding to root.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings and executeBindings see a consistent
            // flag.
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
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; with no expressions there is nothing to set
            // on the views.
            mDirtyFlags = 0;
        }
    }
}
