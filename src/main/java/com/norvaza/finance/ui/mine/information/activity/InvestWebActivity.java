/*
 * Hosts the risk tolerance assessment fragment and closes itself when a screen it started with
 * request code 1001 returns result code 1001. InvestWebActivityV2 returns result 1001 when its
 * questionnaire completes, which matches this check if it was started with that request code.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.InvestWebFragment;

public class InvestWebActivity extends BaseFragmentActivity {

    public static void launch(Context content) {
        Intent intent = new Intent(content, InvestWebActivity.class);
        content.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the hosted fragments still receive the result before this
        // activity may finish.
        super.onActivityResult(requestCode, resultCode, data);
        // Close once the questionnaire screen reports completion
        if (requestCode == 1001 && resultCode == 1001) {
            finish();
        }
    }

    @Override
    public Fragment createFragment() {
        return InvestWebFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "投资者风险承受能力评估";
    }
}
