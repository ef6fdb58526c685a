/*
 * Connects the views of a fragment layout to typed fields and tracks, in a dirty flag, whether the
 * data-binding runtime still owes a rebind. The public constructor finds the views once through
 * mapBindings, which uses sViewsWithIds to put each id at a fixed array index. The private
 * constructor then casts those entries into the superclass fields. invalidateAll marks the binding
 * dirty and schedules a rebind, and executeBindings only clears the flag, because there is nothing
 * to write into the views.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.widget.AudioWaveView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.norvaza.finance.R;

/**
 * Data binding for R.layout.fragment_circle. The layout has no variables or expressions, so this
 * only maps its views into the fields of FragmentCircleBinding.
 */
public class FragmentCircleBindingImpl extends FragmentCircleBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 of the bindings array is the root, so ids start at 1; the size 13 passed to
        // mapBindings is these twelve ids plus the root.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.header_row, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.audio_wave_view, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.frame_container, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCircleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order: bindings[7] is the
        // audio_wave_view entry and bindings[1] is header_layout. Each cast must match the view
        // type registered at that index, or construction throws ClassCastException. The 0 is the
        // number of observable fields.
        super(bindingComponent, root, 0
            , (AudioWaveView) bindings[7]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[8]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of mDirtyFlags locks on this, so this set and the clear in
            // executeBindings cannot interleave.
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
        // Returns false: with no observable fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
