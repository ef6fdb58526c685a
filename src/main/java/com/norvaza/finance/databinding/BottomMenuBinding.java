/*
 * Binds the bottom menu layout to the fields declared by ActivityMainBinding through the data
 * binding runtime. The public constructor has mapBindings walk the view tree once and fill a
 * 19-slot array. The root takes slot 0, and each ID in viewsWithIds takes the slot number put
 * beside it. The private constructor then casts the slots into the superclass constructor in the
 * order that constructor expects. No variables are stored and no fields are observed, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag under
 * the object's lock.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class BottomMenuBinding extends com.norvaza.finance.databinding.ActivityMainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot in the bindings array, and each slot must match its cast
     * below. For example, R.id.iv_home maps to 5, so it feeds bindings[5], the second ImageView
     * argument.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_content, 1);
        viewsWithIds.put(R.id.v_devider, 2);
        viewsWithIds.put(R.id.ll_menu, 3);
        viewsWithIds.put(R.id.ll_home, 4);
        viewsWithIds.put(R.id.iv_home, 5);
        viewsWithIds.put(R.id.tv_home, 6);
        viewsWithIds.put(R.id.ll_market, 7);
        viewsWithIds.put(R.id.iv_market, 8);
        viewsWithIds.put(R.id.tv_market, 9);
        viewsWithIds.put(R.id.ll_message, 10);
        viewsWithIds.put(R.id.iv_message, 11);
        viewsWithIds.put(R.id.tv_message, 12);
        viewsWithIds.put(R.id.ll_choice_self, 13);
        viewsWithIds.put(R.id.iv_choice_self, 14);
        viewsWithIds.put(R.id.tv_choice_self, 15);
        viewsWithIds.put(R.id.ll_simulate, 16);
        viewsWithIds.put(R.id.iv_simulate, 17);
        viewsWithIds.put(R.id.tv_simulate, 18);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public BottomMenuBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is slot 0 for the root plus the 18 mapped IDs. Adding a new ID needs this size raised
        // with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private BottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            );
        // linearLayout3 is bindings[0], the root. Its tag is cleared before setRootTag stores this
        // binding on it.
        linearLayout3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variableId as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
