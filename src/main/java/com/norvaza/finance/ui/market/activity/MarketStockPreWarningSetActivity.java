/*
 * Screen with a back icon and a set button. The set button opens the pre-warning list and then
 * finishes this screen, so pressing back from the list does not return here.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.StatusBarActivity;

public class MarketStockPreWarningSetActivity extends StatusBarActivity {
    ImageView backIcon;
    RelativeLayout topLayout;
    TextView setButton;

    /**
     * Finishing right after starting the list removes this screen from the back stack.
     */
    private void openMyPreWarningList(Void v) {
        MarketStockMyPreWarningListActivity.start(this);
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MarketStockPreWarningSetActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        backIcon = findViewById(R.id.iv_back);
        topLayout = findViewById(R.id.rl_top);
        setButton = findViewById(R.id.tv_set);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the status bar color on every launch, whereas the list screen picks its status
        // bar handling by theme.
        applyStatusBarColor();
        setTitlePaddingTop(topLayout);
        // Clicks are delivered as Void events, which is why both handlers take a Void parameter.
        RxView.clicks(backIcon).subscribe(this::onBackClicked);
        RxView.clicks(setButton).subscribe(this::openMyPreWarningList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_pre_warning_set;
    }


    private void onBackClicked(Void v) {
        finish();
    }
}
