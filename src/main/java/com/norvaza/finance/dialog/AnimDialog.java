/*
 * Shows a dialog whose window fills the screen, with a full-size backdrop view and a
 * bottom-aligned content view inside one RelativeLayout, and animates both in and out. The
 * constructor builds the container and backdrop once, and the setContentView overloads then place
 * the caller's view above the backdrop. Show animations start when the window gains focus. Dismiss
 * or hide run the hide animations and close the dialog only when one of them ends. The
 * AnimatableDialog setters replace the animation arrays and the duration, which are read at the
 * moment an animation starts.
 */
package com.norvaza.finance.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.widget.anim.AnimHelper;
import com.norvaza.finance.widget.anim.AnimType;

public class AnimDialog extends Dialog implements AnimatableDialog {

    /**
     * Full-screen view behind the content. It receives taps outside the content and gets the
     * backdrop show and hide animations.
     */
    protected View backdrop;
    private RelativeLayout container;
    private View contentView;
    /**
     * Duration in milliseconds, applied to each of the four animation sets.
     */
    private long animDuration = 300;

    /**
     * Defaults: the content slides in from and out to the bottom, and the backdrop fades in and
     * out. A null array skips that animation, and if both hide arrays are null the dialog closes
     * at once.
     */
    private AnimType[] showAnims = {AnimType.BOTTOM_IN};
    private AnimType[] showAlphaAnims = {AnimType.ALPHA_IN};
    private AnimType[] hideAnims = {AnimType.BOTTOM_OUT};
    private AnimType[] hideAlphaAnims = {AnimType.ALPHA_OUT};
    private final int flags = 0;
    private boolean dismissOnClick = true;

    public AnimDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    /**
     * Window features must be requested before any content is set, so requestFeature runs first.
     * The window is made transparent and full-screen so the backdrop can cover it.
     */
    private void initWindow() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        // 点击外部取消
        setCanceledOnTouchOutside(true);

        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        container = new RelativeLayout(getContext());
        backdrop = new View(getContext());
        backdrop.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.MATCH_PARENT);
        container.addView(backdrop, layoutParams);

        // Calls the base setContentView directly, bypassing this class's overrides, so the
        // container becomes the window content while contentView stays unset.
        super.setContentView(container);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Taps that reach the backdrop close the dialog through the animated dismiss, unless
        // setDismissOnClick(false) was called.
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        // Behaves like dismiss: once an animation finishes, the dialog is closed rather than only
        // hidden.
        if (hideAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(contentView, hideAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        AnimDialog.super.dismiss();
                    }
                }
            }).start();
        }

        if (hideAlphaAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(backdrop, hideAlphaAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        AnimDialog.super.dismiss();
                    }
                }
            }).start();
        }
        if (hideAlphaAnims == null && hideAnims == null) {
            if (isShowing()) {
                AnimDialog.super.dismiss();
            }
        }

    }

    @Override
    public void dismiss() {
        // Both animators start together, and whichever ends first closes the dialog. The isShowing
        // check keeps the second end from dismissing again. Example: with the defaults and 300 ms,
        // both animators finish near 300 ms, and only the first listener to run calls the base
        // dismiss.
        if (hideAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(contentView, hideAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        AnimDialog.super.dismiss();
                    }
                }
            }).start();
        }

        if (hideAlphaAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(backdrop, hideAlphaAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        AnimDialog.super.dismiss();
                    }
                }
            }).start();
        }
        // With no hide animations there is nothing to wait for, so the base dismiss runs
        // immediately.
        if (hideAlphaAnims == null && hideAnims == null) {
            if (isShowing()) {
                AnimDialog.super.dismiss();
            }
        }
    }

    /**
     * Show animations start here, once the window has focus, rather than in show. They run again
     * each time focus returns while the dialog is up, and they animate whatever contentView holds
     * at that moment.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {//启动动画
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (showAnims != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(contentView, showAnims);
                animator.setDuration(animDuration);
                animator.start();
            }
            if (showAlphaAnims != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(backdrop, showAlphaAnims);
                animator.setDuration(animDuration);
                animator.start();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The view is inflated with no parent, so the layout's root params are dropped and the
        // next overload supplies bottom-aligned wrap-content params.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null, false);
        setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Keeps the content at the bottom of the full-screen container, above the backdrop that
        // was added first.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setContentView(view, layoutParams);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        contentView = view;
        // A view that already has a parent is not added again, but it still becomes the target of
        // the animations.
        if (contentView.getParent() == null) {
            container.addView(contentView, params);
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    //控制点击背景区域时是否关闭弹窗
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void setDuration(long duration) {
        this.animDuration = duration;
    }

    @Override
    public void playIn(AnimType... type) {
        this.showAnims = type;
    }

    /**
     * Sets the backdrop hide animation. playSequence below sets the backdrop show animation.
     */
    @Override
    public void playTogether(AnimType... type) {
        this.hideAlphaAnims = type;
    }

    @Override
    public void playSequence(AnimType... type) {
        this.showAlphaAnims = type;
    }

    @Override
    public void playOut(AnimType... type) {
        this.hideAnims = type;
    }

}
