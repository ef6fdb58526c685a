/*
 * Connects a 22-slot chat layout to the view fields of its superclass without any data
 * expressions. The public constructor has the data-binding library map views by id into an array.
 * The private constructor then casts each slot into the superclass constructor, tags the root and
 * marks everything dirty. Because the layout declares no variables or observable fields,
 * executeBindings only clears the dirty mask, setVariable stores nothing and onFieldChange never
 * asks for a rebind. Every read and write of the dirty mask takes the instance lock.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class ChatDetailBinding extends ActivityTgPrivateChatLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run 1 to 21, and slot 0,
        // which is not listed, is cast to a ConstraintLayout. Any number changed here must match
        // the index read in the private constructor: for example, tv_name is 5, and bindings[5] is
        // cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.civ_head, 3);
        sViewsWithIds.put(R.id.iv_vip_label, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_yn_no, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.customRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.iv_no_chat_record, 13);
        sViewsWithIds.put(R.id.tv_no_record, 14);
        sViewsWithIds.put(R.id.cl_edit, 15);
        sViewsWithIds.put(R.id.tv_risk_tips, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.et_message, 18);
        sViewsWithIds.put(R.id.iv_send, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        sViewsWithIds.put(R.id.iv_choose_photo, 21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ChatDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is one slot per entry in sViewsWithIds plus slot 0. A view that is not
        // found leaves its slot null, and that null reaches the superclass as the matching field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ChatDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.norvaza.finance.widget.CustomLinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norvaza.finance.widget.UpDownCustomRefreshLayout) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.clBottom.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Sets the dirty mask and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views because the layout has no binding expressions, so clearing
        // the mask is all a pass does.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so this reports true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding ever sets, and requestRebind is called after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no reference to the value, since there is no
        // variable to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the bindings dirty.
        return false;
    }


}
