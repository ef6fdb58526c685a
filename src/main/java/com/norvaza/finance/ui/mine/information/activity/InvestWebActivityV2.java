/*
 * Hosts the questionnaire fragment. When a screen started with request code 1000 comes back with
 * result 999, it reports result 1001 to its own caller and finishes. That is the exact pair
 * InvestWebActivity waits for, so both screens close together.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.InvestWebFragmentV2;

public class InvestWebActivityV2 extends BaseFragmentActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass completion on to the caller so it can close as well
        if (requestCode == 1000 && resultCode == 999) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public Fragment createFragment() {
        return InvestWebFragmentV2.newInstance();
    }

    @Override
    public String getTitleText() {
        return "投资者风险承受能力问卷";
    }
}
