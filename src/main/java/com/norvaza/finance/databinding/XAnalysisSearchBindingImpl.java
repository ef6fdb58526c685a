/*
 * Builds the data binding for the analysis search layout; the layout declares no variables, so the
 * only real work is finding views. The static table maps each view id to a slot. The public
 * constructor has mapBindings walk the root and fill an 11-slot array, with slot 0 for the root
 * and slots 1 to 10 for the listed views. The private constructor then casts each slot to its
 * field type. The dirty flag follows the ViewDataBinding cycle: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.widget.CustomKeyboardView;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.activity_x_analysis_search. The layout has no variables or expressions,
 * so this only maps its views into the fields of XAnalysisSearchBinding.
 */
public class XAnalysisSearchBindingImpl extends XAnalysisSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its index in the bindings array. Index 0 is reserved for the
     * root, which is why the entries start at 1 and the array has 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.tv_list_title, 6);
        sViewsWithIds.put(R.id.v_list_divider, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.keyboard_view, 10);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true from construction;
     * invalidateAll later narrows the flag to a single bit.
     */
    private long mDirtyFlags = -1L;

    public XAnalysisSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the array length: the root plus the ten ids in sViewsWithIds. Adding an id to that
        // table means raising this count.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private XAnalysisSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (CustomKeyboardView) bindings[10]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        // The root's tag is cleared and setRootTag links this binding to root, so the root view
        // can be mapped back to this binding.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // This schedules a first rebind. Because the layout has no expressions, that rebind only
        // clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the whole layout is the only thing that can need
            // rebinding.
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
        // The local field count is 0, so no observable field is ever registered and there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags happens under this same lock, so clearing the flag
        // here cannot interleave with invalidateAll or hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
