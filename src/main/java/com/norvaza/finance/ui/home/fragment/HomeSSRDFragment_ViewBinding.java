/*
 * Binds the fragment's five list fields, each built from five views looked up by id, and sets them
 * back to null in unbind.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeSSRDFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private HomeSSRDFragment target;

    @UiThread
    public HomeSSRDFragment_ViewBinding(HomeSSRDFragment target, View source) {
        this.target = target;

        // Ids are listed in row order, so index 0 is view1 and index 4 is view5; this is the index
        // the fragment pairs with sortingList. findRequiredView throws instead of returning null
        // for a missing id, so the null filtering keeps all five entries in each list.
        target.viewList = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.view1, "field 'viewList'"), Utils.findRequiredView(source, R.id.view2, "field 'viewList'"), Utils.findRequiredView(source, R.id.view3, "field 'viewList'"), Utils.findRequiredView(source, R.id.view4, "field 'viewList'"), Utils.findRequiredView(source, R.id.view5, "field 'viewList'"));
        target.tvNameList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvNameList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvNameList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvNameList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvName4, "field 'tvNameList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvName5, "field 'tvNameList'", TextView.class));
        target.tvChangeList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tvChange1, "field 'tvChangeList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvChange2, "field 'tvChangeList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvChange3, "field 'tvChangeList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvChange4, "field 'tvChangeList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvChange5, "field 'tvChangeList'", TextView.class));
        target.tvVolList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tvVol1, "field 'tvVolList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvVol2, "field 'tvVolList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvVol3, "field 'tvVolList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvVol4, "field 'tvVolList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvVol5, "field 'tvVolList'", TextView.class));
        target.tvNumList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNumList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'tvNumList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvNum3, "field 'tvNumList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvNum4, "field 'tvNumList'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvNum5, "field 'tvNumList'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSSRDFragment target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's list fields become null. handleSortInfo checks viewList, tvNameList and
        // tvNumList for null before it fills a row.
        target.viewList = null;
        target.tvNameList = null;
        target.tvChangeList = null;
        target.tvVolList = null;
        target.tvNumList = null;
    }
}
