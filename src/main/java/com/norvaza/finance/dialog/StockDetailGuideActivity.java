/*
 * Shows one of two tutorial images on a transparent background, chosen by an int passed in the
 * intent under "type", and closes when the image is tapped. Callers start it from an Activity for
 * a result or plainly from any Context. onCreate reads the type, shows the matching image, and
 * then attaches the click handlers. Opening other screens and closing this one both use the
 * push_alpha animations.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;

public class StockDetailGuideActivity extends BaseActivity2 {

    /**
     * Holds the type read from the intent. Its initial 0 is the fallback when the extra is absent.
     */
    private int guideType;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_guide_one)
    ImageView ivGuideOne;
    @BindView(R.id.iv_guide_two)
    ImageView ivGuideTwo;

    /**
     * No result is set, so the caller's onActivityResult gets RESULT_CANCELED for requestCode once
     * the guide closes.
     */
    public static void launchWithTypeForResult(Activity launchActivity, int guideType, int requestCode) {
        Intent intent = new Intent(launchActivity, StockDetailGuideActivity.class);
        intent.putExtra("type", guideType);
        launchActivity.startActivityForResult(intent, requestCode);
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, StockDetailGuideActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail_guide;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so that closing uses the push_alpha pair instead of the
        // default animation.
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGuideFromIntent();
        bindClicks();
    }

    private void showGuideFromIntent() {
        // Passing the field as the default means a missing extra keeps 0. For example, type 0 or
        // no extra shows image one, while 1, -3 or any other nonzero value shows image two.
        guideType = getIntent().getIntExtra("type", guideType);
        if (guideType == 0) {
            ivGuideOne.setVisibility(View.VISIBLE);
        } else {
            ivGuideTwo.setVisibility(View.VISIBLE);
        }
    }

    private void bindClicks() {
        // A tap on either image finishes the screen, so whichever image is shown acts as the close
        // control.
        RxView.clicks(ivGuideOne).subscribe(this::dismissFromOne);
        RxView.clicks(ivGuideTwo).subscribe(this::dismissFromTwo);
    }

    private void dismissFromOne(Void aVoid) {
        finish();
    }

    private void dismissFromTwo(Void aVoid) {
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Opts out of the base class's swipe-back hook, leaving a tap on the image as the way to
        // close.
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }
}
