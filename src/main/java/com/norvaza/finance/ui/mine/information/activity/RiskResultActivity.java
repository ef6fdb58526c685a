/*
 * Shows the risk-tolerance assessment result by giving the base activity a RiskResultFragment and
 * a title. It closes itself when a result comes back with request code 1000 and result code 999.
 * It posts a RiskEvent each time it is destroyed.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.RiskEvent;
import com.norvaza.finance.ui.base.BaseFragmentActivity;
import com.norvaza.finance.ui.mine.information.fragment.RiskResultFragment;

public class RiskResultActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RiskResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        return RiskResultFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return "投资者风险承受能力评估";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only that exact pair finishes the screen; any other request or result code leaves it
        // open.
        if(requestCode == 1000 && resultCode == 999) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Posted without condition and before super.onDestroy, so subscribers are told whether the
        // screen was finished or destroyed another way.
        EventBusUtils.post(new RiskEvent());
        super.onDestroy();
    }
}
