/*
 * mapBindings fills eight slots, the root at 0 and seven ids at 1 to 7; the constructor passes six
 * of them to the parent in its own parameter order and wraps the title in LayoutTitleBinding,
 * while empty_layout at slot 3 is mapped but not passed. Because the layout has no variables,
 * invalidateAll only sets the dirty flag and executeBindings only clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.activity_live_trailer. The layout has no variables or expressions, so
 * this only maps its views into the fields of ActivityLiveTrailerBinding.
 */
public class ActivityLiveTrailerBindingImpl extends ActivityLiveTrailerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indexes read in the private constructor, e.g. refresh_layout is
     * 6 and recycler_view is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts with every bit set, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveTrailerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLiveTrailerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parent order differs from slot order: the constraint layout from 2, the image from 4,
        // the refresh layout from 6, the list from 7, the title from 1 and the text from 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[5]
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
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
