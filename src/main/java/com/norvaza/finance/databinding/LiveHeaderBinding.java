/*
 * Binds a layout with a FrameLayout root and eleven mapped child views, among them a refresh
 * layout, two recycler views, an image frame, a circular head image, an audio wave view and a
 * top-message area. It passes these views to the ChatRoomFragmentBinding superclass. Construction
 * maps ids to array slots, hands the views over, tags the root and queues a first rebind.
 * setVariable, onFieldChange and executeBindings do no view work, so one dirty bit is all that
 * tracks pending rebinding.
 */
package com.norvaza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveHeaderBinding extends ChatRoomFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 come from this map and slot 0 is the FrameLayout root, which gives 12
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvaza.finance.R.id.customRefreshLayout, 1);
        sViewsWithIds.put(com.norvaza.finance.R.id.recyclerView, 2);
        sViewsWithIds.put(com.norvaza.finance.R.id.cl_live, 3);
        sViewsWithIds.put(com.norvaza.finance.R.id.frame_img, 4);
        sViewsWithIds.put(com.norvaza.finance.R.id.v_header_bg, 5);
        sViewsWithIds.put(com.norvaza.finance.R.id.civ_head, 6);
        sViewsWithIds.put(com.norvaza.finance.R.id.awv_audio, 7);
        sViewsWithIds.put(com.norvaza.finance.R.id.tv_live, 8);
        sViewsWithIds.put(com.norvaza.finance.R.id.ll_top_msg, 9);
        sViewsWithIds.put(com.norvaza.finance.R.id.rv_top_msg, 10);
        sViewsWithIds.put(com.norvaza.finance.R.id.iv_spread, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // status bit flags
    private long mDirtyFlags = -1L;

    public LiveHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be at least one more than the highest slot number, 11, so that every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (awv_audio)
        // comes first and slot 5 (v_header_bg) last, so renumbering the map means updating these
        // indices as well.
        super(bindingComponent, root, 0
            , (com.norvaza.finance.widget.AudioWaveView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.norvaza.finance.widget.UpDownCustomRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root is read from slot 0 and its layout tag is cleared before setRootTag tags it
        // with this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1, so hasPendingBindings is already true before this
                // runs; invalidateAll narrows the flags to bit 0 and requests a rebind.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are
        // registered and there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, under the same lock that invalidateAll and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
