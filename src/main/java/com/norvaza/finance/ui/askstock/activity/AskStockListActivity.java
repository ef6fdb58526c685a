/*
 * Hosts the answered-question list in fl_content below a title bar. The bar's back button closes
 * the screen, and its ask button opens ChooseAdviserActivity, the first step of asking a question.
 */
package com.norvaza.finance.ui.askstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.fragment.AskStockListFragment;

/**
 * 问股: the square of answered stock questions (AskStockListFragment; link AskSquare), and the
 * way to ask one: choosing an adviser first.
 */
public class AskStockListActivity extends StatusBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AskStockListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_stock_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(findViewById(R.id.rl_top));
        ((TextView) findViewById(R.id.tv_title)).setText("问股");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Asking starts with choosing an adviser, and that screen then opens the question page
        // with the chosen adviser's price.
        findViewById(R.id.tv_ask).setOnClickListener(v -> ChooseAdviserActivity.start(this));
        // After recreation the fragment manager restores the list fragment itself; adding it again
        // would stack a second copy in fl_content.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), AskStockListFragment.newInstance(), R.id.fl_content);
        }
    }
}
