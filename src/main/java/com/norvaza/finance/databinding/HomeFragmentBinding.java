/*
 * Data-binding implementation for a home screen layout that fills in the view fields declared by
 * its superclass. A static table maps each view id to a slot number. The public constructor has
 * mapBindings walk the root view tree and fill a 57-slot array by those numbers, and the private
 * constructor passes the slots to the superclass in the order it declares. There are no bound
 * variables or observed fields, so the only state is a dirty flag, guarded by synchronized(this),
 * that invalidateAll sets and executeBindings clears.
 */
package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;

public class HomeFragmentBinding extends ActivityTgHomeBinding  {

    /**
     * Null means no included layouts are mapped, so mapBindings places views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices 1 to 56 in the bindings array. Index 0 is
        // left for the root, and each index must appear once or two views would share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_msg, 4);
        sViewsWithIds.put(R.id.v_msg_red, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.iv_ke_fu, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.rv_menu, 10);
        sViewsWithIds.put(R.id.cl_live, 11);
        sViewsWithIds.put(R.id.iv_live_tag, 12);
        sViewsWithIds.put(R.id.tv_live, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.ll_indicator, 15);
        sViewsWithIds.put(R.id.tv_live_more, 16);
        sViewsWithIds.put(R.id.cl_zb_trailer, 17);
        sViewsWithIds.put(R.id.iv_trailer_tag, 18);
        sViewsWithIds.put(R.id.tv_trailer, 19);
        sViewsWithIds.put(R.id.rv_trailer, 20);
        sViewsWithIds.put(R.id.tv_trailer_more, 21);
        sViewsWithIds.put(R.id.cl_chat_room, 22);
        sViewsWithIds.put(R.id.iv_chatroom_tag, 23);
        sViewsWithIds.put(R.id.tv_chat, 24);
        sViewsWithIds.put(R.id.rv_chat_room, 25);
        sViewsWithIds.put(R.id.tv_chat_room_more, 26);
        sViewsWithIds.put(R.id.cl_tgtj, 27);
        sViewsWithIds.put(R.id.iv_tgtj_tag, 28);
        sViewsWithIds.put(R.id.tv_tgtj, 29);
        sViewsWithIds.put(R.id.rv_tgtj, 30);
        sViewsWithIds.put(R.id.tv_tgtj_more, 31);
        sViewsWithIds.put(R.id.tv_tgtj_more_r, 32);
        sViewsWithIds.put(R.id.cl_hot_video, 33);
        sViewsWithIds.put(R.id.iv_hot_video_tag, 34);
        sViewsWithIds.put(R.id.tv_hot_video, 35);
        sViewsWithIds.put(R.id.rv_hot_video, 36);
        sViewsWithIds.put(R.id.tv_hot_video_more, 37);
        sViewsWithIds.put(R.id.tv_hot_video_more_r, 38);
        sViewsWithIds.put(R.id.cl_free_lesson, 39);
        sViewsWithIds.put(R.id.iv_free_lesson_tag, 40);
        sViewsWithIds.put(R.id.tv_free_lesson, 41);
        sViewsWithIds.put(R.id.rv_free_lesson, 42);
        sViewsWithIds.put(R.id.tv_free_lesson_more, 43);
        sViewsWithIds.put(R.id.tv_free_lesson_more_r, 44);
        sViewsWithIds.put(R.id.cl_nc, 45);
        sViewsWithIds.put(R.id.iv_internal_tag, 46);
        sViewsWithIds.put(R.id.tv_internal, 47);
        sViewsWithIds.put(R.id.rv_internal, 48);
        sViewsWithIds.put(R.id.tv_internal_more, 49);
        sViewsWithIds.put(R.id.tv_internal_more_r, 50);
        sViewsWithIds.put(R.id.cl_kc, 51);
        sViewsWithIds.put(R.id.iv_advisor_tag, 52);
        sViewsWithIds.put(R.id.tv_advisor, 53);
        sViewsWithIds.put(R.id.tv_advisor1, 54);
        sViewsWithIds.put(R.id.rv_advisor, 55);
        sViewsWithIds.put(R.id.tv_no_more, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x1
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the root's slot 0 plus the 56 slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, so an index here
        // must match the id mapped in sViewsWithIds. For example, slot 9 is R.id.banner and is
        // cast to Banner; a wrong index gives a ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.norvaza.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (ImageView) bindings[52]
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[40]
            , (ImageView) bindings[34]
            , (ImageView) bindings[46]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[28]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[15]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[55]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[47]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[56]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (View) bindings[5]
            , (ViewPager2) bindings[14]
            );
        // mapBindings stores the root view itself in slot 0.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view later,
        // for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, standing for the whole binding, since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings to run later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers ensures the latest flag is seen; the
            // answer stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated beyond clearing the flag, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
