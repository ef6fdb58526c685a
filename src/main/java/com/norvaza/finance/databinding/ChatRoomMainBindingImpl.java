/*
 * Builds the binding for the chat room list screen. mapBindings gathers the root and four views
 * with ids into five slots. The private constructor reorders them into ChatRoomMainBinding's
 * fields, binds the title separately, and tags the root. One dirty flag, set by invalidateAll and
 * cleared by the scheduled executeBindings, is the only state, and it is read and written under
 * the same lock.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Data binding for R.layout.activity_chat_room_list. The layout has no variables or expressions, so
 * this only maps its views into the fields of ChatRoomMainBinding.
 */
public class ChatRoomMainBindingImpl extends ChatRoomMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers set each view's place in the mapBindings array; tv_no_data at 2 is later
        // handed over as emptyView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public ChatRoomMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatRoomMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reorders slots into ChatRoomMainBinding's parameters: slot 3 is refreshLayout, 4 is
        // recyclerView, 1 is wrapped as the LayoutTitleBinding titleBar (or null if absent), and 2
        // is emptyView.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same lock as in invalidateAll and hasPendingBindings guards the flag, so this write
        // is seen consistently across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
