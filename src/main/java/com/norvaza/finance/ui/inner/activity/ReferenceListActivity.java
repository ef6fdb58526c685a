package com.norvaza.finance.ui.inner.activity;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.inner.fragment.InnerModelFragmentV2;

/**
 * The screen of the ReferenceList link: the inner model home (InnerModelFragmentV2) under its title.
 */
public class ReferenceListActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        return InnerModelFragmentV2.newInstance();
    }

    @Override
    public String getTitleText() {
        return "内参";
    }
}
