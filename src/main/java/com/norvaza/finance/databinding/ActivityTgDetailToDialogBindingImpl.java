/*
 * Wraps the detail dialog layout in a binding. mapBindings walks the view tree once and fills an
 * array by the slots in sViewsWithIds. The private constructor then hands those views to the base
 * class in its own parameter order and tags the root. One dirty flag, guarded by synchronized
 * blocks, records whether executeBindings still has to run; running it only clears the flag.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.activity_tg_detail_to_dialog. The layout has no variables or
 * expressions, so this only maps its views into the fields of ActivityTgDetailToDialogBinding.
 */
public class ActivityTgDetailToDialogBindingImpl extends ActivityTgDetailToDialogBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested binding to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, so the values run from 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_teacher_name, 6);
        sViewsWithIds.put(R.id.tv_real_name, 7);
        sViewsWithIds.put(R.id.tv_certificate_num, 8);
        sViewsWithIds.put(R.id.tv_tag1, 9);
        sViewsWithIds.put(R.id.tv_tag2, 10);
        sViewsWithIds.put(R.id.tv_tag3, 11);
        sViewsWithIds.put(R.id.tv_slogan, 12);
        sViewsWithIds.put(R.id.tv_introduction, 13);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to bit 0 alone, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTgDetailToDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 slots registered above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityTgDetailToDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indices are not in parameter order. For example, R.id.iv_close is registered as 2, so
        // the ImageView found at bindings[2] is the third argument, after the one at bindings[5].
        // A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings read; setRootTag stores the binding
        // itself under a separate key.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until that run.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
