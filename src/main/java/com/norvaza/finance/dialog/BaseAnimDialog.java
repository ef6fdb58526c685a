/*
 * Bottom-anchored dialog that puts the caller's content in a full-window RelativeLayout above a
 * transparent mask view, and animates both when the dialog opens and closes. The constructor
 * builds the window and the root layout, so setContentView adds the content into that root instead
 * of replacing it. When the window gains focus, the content and the mask play their in-animations.
 * dismiss and hide first play the out-animations, then finish the real dismiss or hide from the
 * animation end callback. All of these paths share the four AnimType arrays and the duration,
 * which the AnimatableDialog setters replace.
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

public class BaseAnimDialog extends Dialog implements AnimatableDialog {

    private final int dialogType = 0;
    protected View maskView;
    private RelativeLayout rootLayout;
    private View contentView;
    /**
     * Duration in milliseconds for every in- and out-animation. It is 300 unless setDuration
     * changes it.
     */
    private long animDuration = 300;
    /**
     * Only the mask click listener reads this flag. false keeps the dialog open when the area
     * around the content is tapped.
     */
    private boolean clickToDismiss = true;
    /**
     * Played on contentView when the window gains focus, and replaced by playIn. A null array
     * skips this animation.
     */
    private AnimType[] bottomInAnims = {AnimType.BOTTOM_IN};
    /**
     * Played on maskView when the window gains focus, and replaced by playSequence.
     */
    private AnimType[] alphaInAnims = {AnimType.ALPHA_IN};
    /**
     * Played on contentView before dismiss or hide completes, and replaced by playOut.
     */
    private AnimType[] bottomOutAnims = {AnimType.BOTTOM_OUT};
    /**
     * Played on maskView before dismiss or hide completes, and replaced by playTogether.
     */
    private AnimType[] alphaOutAnims = {AnimType.ALPHA_OUT};

    public BaseAnimDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        // A window feature must be requested before any content is set, so this step runs ahead of
        // super.setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen, so rootLayout positions the content and the mask covers
        // everything the content does not.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootLayout = new RelativeLayout(getContext());
        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The mask is added first and fills the root. Content added later is drawn above it, so
        // taps on the content do not reach the mask.
        rootLayout.addView(maskView, params);

        // Calls the Dialog version directly, because this class's own setContentView overloads add
        // views into rootLayout, which is not in the window yet.
        super.setContentView(rootLayout);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        //设置mask view
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickToDismiss) {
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
    public void dismiss() {
        // Both out-animations start together with the same duration. Each end callback tries to
        // finish the dismiss, and the isShowing check turns the second attempt into a no-op.
        if (bottomOutAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(contentView, bottomOutAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        BaseAnimDialog.super.dismiss();
                    }
                }
            }).start();
        }

        if (alphaOutAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(maskView, alphaOutAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        BaseAnimDialog.super.dismiss();
                    }
                }
            }).start();
        }
        // With neither out-animation configured, the dialog closes at once.
        if (alphaOutAnims == null && bottomOutAnims == null) {
            if (isShowing()) {
                super.dismiss();
            }
        }

    }

    @Override
    public void hide() {
        // Same flow as dismiss, but the dialog is only hidden, so show can bring it back without
        // rebuilding it.
        if (bottomOutAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(contentView, bottomOutAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        BaseAnimDialog.super.hide();
                    }
                }
            }).start();
        }

        if (alphaOutAnims != null) {
            ViewPropertyAnimator animator = AnimHelper.animate(maskView, alphaOutAnims);
            animator.setDuration(animDuration);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isShowing()) {
                        BaseAnimDialog.super.hide();
                    }
                }
            }).start();
        }
        if (alphaOutAnims == null && bottomOutAnims == null) {
            if (isShowing()) {
                super.hide();
            }
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, not only the first show, so the in-animations also replay
        // when focus returns from another window.
        if (hasFocus) {
            if (bottomInAnims != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(contentView, bottomInAnims);
                animator.setDuration(animDuration);
                animator.start();
            }
            if (alphaInAnims != null) {
                ViewPropertyAnimator animator = AnimHelper.animate(maskView, alphaInAnims);
                animator.setDuration(animDuration);
                animator.start();
            }

        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with no parent drops the layout root's layout_* attributes. The overload below
        // supplies bottom-aligned wrap_content params instead.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null, false);
        setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // The content is sized to itself and pinned to the bottom of the full-screen root. The
        // area above it is the tappable mask.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setContentView(view, params);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        // The field always points to the latest view. A view that already has a parent is not
        // added, and views added by earlier calls stay in rootLayout.
        contentView = view;
        if (contentView.getParent() == null) {
            rootLayout.addView(contentView, params);
        }
    }

    @Override
    public void setDuration(long duration) {
        animDuration = duration;
    }

    @Override
    public void playIn(AnimType... animTypes) {
        bottomInAnims = animTypes;
    }

    @Override
    public void playOut(AnimType... animTypes) {
        bottomOutAnims = animTypes;
    }

    @Override
    public void playTogether(AnimType... animTypes) {
        alphaOutAnims = animTypes;
    }

    @Override
    public void playSequence(AnimType... animTypes) {
        alphaInAnims = animTypes;
    }

    /**
     * 用于子类重写，也可以在dialog初始化的时候用setcontentview
     */
    protected int getContentLayoutId() {
        return 0;
    }

    public void setClickToDismiss(boolean clickToDismiss) {
        this.clickToDismiss = clickToDismiss;
    }

}
