/*
 * ButterKnife binding for SearchFragment: the constructor looks up the cancel text, search input,
 * clear icon, relative layout and search scroll view in the given root view by id and assigns them
 * to the fragment's fields, failing if any view is missing or has another type. unbind sets each
 * of those fields to null and forgets the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.norvaza.finance.ui.askstock.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.SearchScrollView;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        // The field name in each description string is used in the failure message when a view is
        // missing.
        target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.searchScrollView = Utils.findRequiredViewAsType(source, R.id.search_scrollView, "field 'searchScrollView'", SearchScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // Clearing target before the fields makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchCancle = null;
        target.etSearchInput = null;
        target.ivSearchClear = null;
        target.rel = null;
        target.searchScrollView = null;
    }
}
