package com.norvaza.finance.ui.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BaseFragment;

/**
 * Tab fragment that holds a pager of child pages; the host selects a child by its index.
 */
public abstract class ChildIndexFragment<T extends BasePresenter> extends BaseFragment<T> {

    /**
     * Shows the child page at childIndex.
     */
    public void onViewPagerPageSelected(int childIndex) {
    }
}
