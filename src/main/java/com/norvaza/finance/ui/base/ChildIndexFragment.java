package com.norvaza.finance.ui.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BaseFragment;

/**
 * Tab fragment that holds a pager of child pages; the host selects a child by its index.
 */
public abstract class ChildIndexFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Index of the child page shown, for subclasses to keep.
     */
    protected int childIndex;

    /**
     * Shows the child page at childIndex.
     */
    public void onViewPagerPageSelected(int childIndex) {
    }

    /**
     * Whether this fragment is a top-level tab of the main screen rather than a nested page.
     */
    public boolean isRootFragment() {
        return false;
    }
}
