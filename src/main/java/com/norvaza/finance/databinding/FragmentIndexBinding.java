/*
 * Data-binding class that maps its layout's views into the fields passed to
 * ChoiceSelfFragmentBinding2's constructor and binds no variables or expressions. The static id
 * table gives each view with an id a slot in the array that mapBindings fills, and the private
 * constructor casts those slots to the parent's parameters. Dirty state lives in mDirtyFlags under
 * this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings only clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class FragmentIndexBinding extends ChoiceSelfFragmentBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its index in the bindings array, using indices 1 to 27; slot 0 is
        // not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.frame_index, 3);
        sViewsWithIds.put(R.id.ll_menu, 4);
        sViewsWithIds.put(R.id.group_fsx, 5);
        sViewsWithIds.put(R.id.iv_stare, 6);
        sViewsWithIds.put(R.id.tv_fsx, 7);
        sViewsWithIds.put(R.id.group_zljlr, 8);
        sViewsWithIds.put(R.id.iv_zljlr, 9);
        sViewsWithIds.put(R.id.tv_zljlr, 10);
        sViewsWithIds.put(R.id.tv_analysis, 11);
        sViewsWithIds.put(R.id.view_divider1, 12);
        sViewsWithIds.put(R.id.rv_group_tab, 13);
        sViewsWithIds.put(R.id.img_zhezhao, 14);
        sViewsWithIds.put(R.id.img_groupBianJi, 15);
        sViewsWithIds.put(R.id.img_groupAdd, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.ll_title, 18);
        sViewsWithIds.put(R.id.tv_name_code, 19);
        sViewsWithIds.put(R.id.tv_editor, 20);
        sViewsWithIds.put(R.id.v_minute_margin_start, 21);
        sViewsWithIds.put(R.id.v_minute_space, 22);
        sViewsWithIds.put(R.id.v_minute_space_r, 23);
        sViewsWithIds.put(R.id.tv_latest_price, 24);
        sViewsWithIds.put(R.id.tv_sort, 25);
        sViewsWithIds.put(R.id.iv_sort, 26);
        sViewsWithIds.put(R.id.fl_container, 27);
    }

    /**
     * Starts at -1L, all bits set, so the binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIndexBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 is the array length, one more than the largest index, 27, so every slot listed in
        // sViewsWithIds fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange having none to
        // handle. Each array slot is cast to the type of the matching parent constructor
        // parameter, for example bindings[2] to AppBarLayout.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CoordinatorLayout) bindings[1], (FrameLayout) bindings[27], (FrameLayout) bindings[3], (Group) bindings[5], (Group) bindings[8], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[26], (ImageView) bindings[6], (ImageView) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[18], (CustomRefreshLayout) bindings[0], (RecyclerView) bindings[13], (TextView) bindings[11], (ImageView) bindings[20], (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[25], (TextView) bindings[10], (Space) bindings[21], (Space) bindings[22], (Space) bindings[23], (View) bindings[17], (View) bindings[12]);

        // refreshLayout is bindings[0], the one slot filled without sViewsWithIds. Its tag is
        // cleared once mapping is done.
        this.refreshLayout.setTag(null);

        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        // mark all bindings dirty
        this.invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        // requestRebind schedules executeBindings, which later resets mDirtyFlags to 0.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: 1 after invalidateAll, or -1 from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire bind step. No expressions are evaluated, so views
            // keep whatever state the layout or callers give them.
            mDirtyFlags = 0L;
        }
    }
}
