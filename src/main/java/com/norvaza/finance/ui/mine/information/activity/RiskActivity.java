/*
 * Opens the investor risk-tolerance questionnaire. start() launches it with no extras, and the
 * activity gives its base class a fresh RiskFragment as content together with the screen's title.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.RiskFragment;

public class RiskActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RiskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return RiskFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "投资者风险承受能力问卷";
    }
}
