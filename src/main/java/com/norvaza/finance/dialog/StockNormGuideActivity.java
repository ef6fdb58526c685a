/*
 * Shows a single-button guide on a transparent background that closes when the tvKnow view is
 * tapped. start opens it from any Context. onCreate only subscribes the click handler, which calls
 * finish. Opening other screens and closing this one both use the push_alpha animations.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.EffectTextView;

public class StockNormGuideActivity extends BaseActivity2 {

    @BindView(R.id.tv_know)
    EffectTextView tvKnow;

    public static void start(Context context) {
        Intent intent = new Intent(context, StockNormGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_norm_guide;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs tvKnow to be set by the time super.onCreate returns, since subscribing to the
        // clicks of a null view fails.
        bindClicks();
    }


    private void bindClicks() {
        RxView.clicks(tvKnow).subscribe(this::dismiss);
    }

    private void dismiss(Void aVoid) {
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Opts out of the base class's swipe-back hook, so tapping tvKnow is the way to close.
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }
}
