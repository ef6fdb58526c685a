/*
 * Presents an activity as a panel over a tinted full-screen mask, animating both in when the
 * window gains focus and out before the activity really finishes. Every setContentView path ends
 * in the three-argument overload, which installs a RelativeLayout root holding the mask first and
 * the content view on top. The animation type arrays and duration are shared state read by
 * onWindowFocusChanged and finish, so changes through the setters apply to the next animation run.
 * Tapping the mask calls finish when cancelable is true.
 */
package com.norvaza.finance.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.base.AppBaseActivity;
import com.norvaza.finance.dialog.AnimConfigurable;
import com.norvaza.finance.utils.ViewHelper;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.AnimHelper;

/**
 * 带遮罩层和进出场动画的Activity
 */

public abstract class AnimActivity extends AppBaseActivity implements AnimConfigurable {

    private View contentView;
    private RelativeLayout rootLayout;
    private View maskView;
    /**
     * Duration in milliseconds, since it is passed to ViewPropertyAnimator.setDuration; it applies
     * to both the enter and the exit animations.
     */
    private long animDuration = 400;
    private AnimType[] enterAnimTypes = {AnimType.BOTTOM_IN};
    private AnimType[] enterMaskAnimTypes = {AnimType.ALPHA_IN};
    private AnimType[] exitAnimTypes = {AnimType.BOTTOM_OUT};
    private AnimType[] exitMaskAnimTypes = {AnimType.ALPHA_OUT};
    /**
     * ARGB black with alpha byte 0x66 out of 0xFF, so the screen behind shows through; it is read
     * only once, inside initMask.
     */
    private int maskColor = 0x66000000;
    private boolean cancelable = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The root and mask are built before super.onCreate so that rootLayout is not null for any
        // setContentView call that super.onCreate may make.
        initMask();
        super.onCreate(savedInstanceState);
    }

    private void initMask() {
        rootLayout = new RelativeLayout(this);
        maskView = new View(this);
        maskView.setBackgroundColor(maskColor);

        RelativeLayout.LayoutParams maskLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(maskView, maskLp);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mask only closes the activity when cancelable is true, and it goes
                // through the animated finish.
                if (cancelable) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout params from the XML root, so the
        // one-argument overload below supplies its own.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
        setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Content is wrapped to its size and pinned to the bottom; because it is added after the
        // mask it draws above it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setContentView(view, layoutParams);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        // The root replaces the window content on every call, while the mask added in initMask
        // stays as its first child.
        super.setContentView(rootLayout);
        this.contentView = view;
        // A view that already has a parent, such as one already in rootLayout, is skipped instead
        // of triggering the "child already has a parent" exception, yet it still becomes
        // contentView.
        if (contentView.getParent() == null) {
            rootLayout.addView(view, params);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, not only the first, so for example returning from a
        // dialog replays the enter animations; a null type array skips that animation.
        if (hasFocus) {
            if (enterAnimTypes != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(contentView, enterAnimTypes);
                animator.setDuration(animDuration);
                animator.start();
            }
            if (enterMaskAnimTypes != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(maskView, enterMaskAnimTypes);
                animator.setDuration(animDuration);
                animator.start();
            }
        }
    }

    @Override
    public void finish() {
        // With exit animations, the real finish is delayed until an animation ends; the activity
        // stays visible until then.
        if (exitAnimTypes != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(contentView, exitAnimTypes);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Both listeners may fire, since both animations share animDuration; the
                    // isFinishing check makes the first to end finish the activity and the second
                    // do nothing.
                    if (!isFinishing()) {
                        AnimActivity.super.finish();
                    }
                }
            }).start();
        }

        if (exitMaskAnimTypes != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(maskView, exitMaskAnimTypes);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isFinishing()) {
                        AnimActivity.super.finish();
                    }
                }
            }).start();
        }

        // Only when both exit arrays are null does the activity finish at once, with no animation.
        if (exitMaskAnimTypes == null && exitAnimTypes == null) {
            if (!isFinishing()) {
                super.finish();
            }
        }

        // The keyboard is hidden right away on every path, without waiting for the exit animations
        // to end.
        ViewHelper.hideSoftInput(contentView, this);
    }

    @Override
    public void setEnterAnimTypes(AnimType... animTypes) {
        this.enterAnimTypes = animTypes;
    }

    @Override
    public void setEnterMaskAnimTypes(AnimType... animTypes) {
        this.enterMaskAnimTypes = animTypes;
    }

    @Override
    public void setExitAnimTypes(AnimType... animTypes) {
        this.exitAnimTypes = animTypes;
    }

    @Override
    public void setExitMaskAnimTypes(AnimType... animTypes) {
        this.exitMaskAnimTypes = animTypes;
    }

    @Override
    public void setAnimDuration(long duration) {
        this.animDuration = duration;
    }

    /**
     * Affects only taps on the mask; finish called directly still animates and closes the
     * activity.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }


}
