package com.norvaza.finance.ui.textlive.fragment;

import android.os.Bundle;

import com.norvaza.finance.ui.adviser.fragment.LiveListFragment;

/**
 * The 新晋 (newcomers) tab of the live list: the live group after the active (2) and popular (1)
 * ones, shown the way LiveListFragment shows each group.
 */
public class NewLiveFragment extends LiveListFragment {

    public static NewLiveFragment newInstance() {
        NewLiveFragment fragment = new NewLiveFragment();
        Bundle args = new Bundle();
        args.putInt("dataIndex", 0);
        fragment.setArguments(args);
        return fragment;
    }
}
