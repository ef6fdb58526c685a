/*
 * Shows the fragment_account1 layout and, when its commit button is tapped, posts AccountShowEvent
 * with the value 1 on the event bus. The fragment keeps no state and never navigates itself, so
 * moving on is left to whatever subscribes to that event.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.AccountShowEvent;

public class AccountStepOneFragment extends BaseMvpFragment {
    private TextView commitButton;

    public static AccountStepOneFragment newInstance() {
        AccountStepOneFragment accountStepOneFragment = new AccountStepOneFragment();

        return accountStepOneFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        commitButton = (TextView) view.findViewById(R.id.bt_commit);

        commitButton.setOnClickListener(v -> onCommitClicked(v));
    }

    /**
     * Static because it reads no fragment state; every tap posts a fresh event.
     */
    private static void onCommitClicked(View v) {
        EventBusUtils.post(new AccountShowEvent(1));
    }
}
