/*
 * Data-binding class for a layout whose root is a FrameLayout and whose views include a
 * RecyclerView, a ConstraintLayout, an ImageView and a TextView, all handed to the
 * FragmentChatRoomPagerBinding superclass. It observes no fields, so its bind cycle only tracks
 * one dirty flag: invalidateAll raises it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.norvaza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatRoomMainBinding2 extends FragmentChatRoomPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the four ids take slots 1 to 4 and the array needs 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvaza.finance.R.id.rv_chat_room_main, 1);
        sViewsWithIds.put(com.norvaza.finance.R.id.const_no_data, 2);
        sViewsWithIds.put(com.norvaza.finance.R.id.iv_no_data, 3);
        sViewsWithIds.put(com.norvaza.finance.R.id.tv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout2;

    public FragmentChatRoomMainBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting to a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit, replacing the all-ones initial value;
                // hasPendingBindings treats any non-zero value as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
