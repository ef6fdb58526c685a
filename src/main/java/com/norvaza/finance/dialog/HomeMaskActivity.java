/*
 * Shows a tutorial overlay on a transparent background made of eight guide images, revealing one
 * at a time. onCreate makes the eighth image visible and then subscribes to each image's clicks.
 * Each handler hides the tapped image and shows the next, in the order eight, one, two and on to
 * seven, and a tap on the seventh closes the screen. The bound image fields are the only shared
 * state, and they must be set before onCreate's own steps run.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.R;

public class HomeMaskActivity extends BaseActivity2 {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_guide_one)
    ImageView ivGuideOne;
    @BindView(R.id.iv_guide_two)
    ImageView ivGuideTwo;
    @BindView(R.id.iv_guide_three)
    ImageView ivGuideThree;
    @BindView(R.id.iv_guide_four)
    ImageView ivGuideFour;
    @BindView(R.id.iv_guide_five)
    ImageView ivGuideFive;
    @BindView(R.id.iv_guide_six)
    ImageView ivGuideSix;
    @BindView(R.id.iv_guide_seven)
    ImageView ivGuideSeven;
    @BindView(R.id.iv_guide_eight)
    ImageView ivGuideEight;

    /**
     * Opens the overlay from the given activity. The overlay never calls setResult, so when it
     * closes that activity's onActivityResult receives RESULT_CANCELED with this requestCode.
     */
    public static void launchForResult(Activity launchActivity, int requestCode) {
        launchActivity.startActivityForResult(new Intent(launchActivity, HomeMaskActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_mask;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Has to follow super.startActivity so that it replaces the default animation for screens
        // opened from here.
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the close uses the push_alpha pair instead of the system
        // default.
        overridePendingTransition(R.anim.push_alpha_in, R.anim.push_alpha_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the first image is shown before the click streams are attached. Both
        // steps need the view fields set by the time super.onCreate returns, or they fail on a
        // null ivGuideEight.
        showFirstGuide();
        bindClicks();
    }

    private void showFirstGuide() {
        ivGuideEight.setVisibility(View.VISIBLE);
    }

    private void bindClicks() {
        // A GONE image takes no clicks, so only the visible step reacts. For example, three taps
        // move the overlay from eight to one, one to two, and two to three.
        RxView.clicks(ivGuideEight).subscribe(this::advanceFromEight);
        RxView.clicks(ivGuideOne).subscribe(this::advanceFromOne);
        RxView.clicks(ivGuideTwo).subscribe(this::advanceFromTwo);
        RxView.clicks(ivGuideThree).subscribe(this::advanceFromThree);
        RxView.clicks(ivGuideFour).subscribe(this::advanceFromFour);
        RxView.clicks(ivGuideFive).subscribe(this::advanceFromFive);
        RxView.clicks(ivGuideSix).subscribe(this::advanceFromSix);
        // The seventh image is the last step: its tap closes the overlay instead of revealing
        // another image.
        RxView.clicks(ivGuideSeven).subscribe(this::dismissGuide);
    }

    /**
     * The Void argument is RxView's click event and is ignored. Each advance handler hides its own
     * image before showing the next, so only one step is visible at a time.
     */
    private void advanceFromEight(Void aVoid) {
        ivGuideEight.setVisibility(View.GONE);
        ivGuideOne.setVisibility(View.VISIBLE);
    }

    private void advanceFromOne(Void aVoid) {
        ivGuideOne.setVisibility(View.GONE);
        ivGuideTwo.setVisibility(View.VISIBLE);
    }

    private void advanceFromTwo(Void aVoid) {
        ivGuideTwo.setVisibility(View.GONE);
        ivGuideThree.setVisibility(View.VISIBLE);
    }

    private void advanceFromThree(Void aVoid) {
        ivGuideThree.setVisibility(View.GONE);
        ivGuideFour.setVisibility(View.VISIBLE);
    }

    private void advanceFromFour(Void aVoid) {
        ivGuideFour.setVisibility(View.GONE);
        ivGuideFive.setVisibility(View.VISIBLE);
    }

    private void advanceFromFive(Void aVoid) {
        ivGuideFive.setVisibility(View.GONE);
        ivGuideSix.setVisibility(View.VISIBLE);
    }

    private void advanceFromSix(Void aVoid) {
        ivGuideSix.setVisibility(View.GONE);
        ivGuideSeven.setVisibility(View.VISIBLE);
    }

    private void dismissGuide(Void aVoid) {
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Opts out of the base class's swipe-back hook for this screen.
        return false;
    }

    @Override
    public int getBackgroundColorRes() {
        // Gives the base class the transparent color resource as this screen's background color.
        return R.color.transparent;
    }
}
