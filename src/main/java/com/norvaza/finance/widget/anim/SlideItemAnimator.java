/*
 * animateAdd and animateRemove run the configured AnimType through AnimHelper at once and report
 * the end to RecyclerView from the animation listener. animateChange can hide the old view first,
 * then hands over to the default. The in and out types are two fields set by setInDirection and
 * setOutDirection; all the other add, remove, in and out setters route to one of these.
 */
package com.norvaza.finance.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView item animator whose added items slide or fade in and removed items slide or fade
 * out, each as its AnimType says; with animations disabled, or no type set, it behaves as the
 * default animator.
 */
public class SlideItemAnimator extends DefaultItemAnimator {
    private AnimType inType;
    private AnimType outType;
    /**
     * Enabled by default, but while no type is set, adds and removes still use the default
     * animation.
     */
    private boolean animEnabled = true;
    private boolean hideOldView;

    public void setAnimEnabled(boolean animEnabled) {
        this.animEnabled = animEnabled;
    }

    /** Hides the old view of a changed item at once instead of fading it out. */
    public void setHideOldView(boolean hideOldView) {
        this.hideOldView = hideOldView;
    }

    public void setInDirection(AnimType type) {
        inType = type;
    }

    public void setOutDirection(AnimType type) {
        outType = type;
    }

    public void setAddDirection(AnimType type) {
        setInDirection(type);
    }

    public void setRemoveDirection(AnimType type) {
        setOutDirection(type);
    }

    public void setAddAnimation(AnimType type) {
        setInDirection(type);
    }

    public void setRemoveAnimation(AnimType type) {
        setOutDirection(type);
    }

    public void setAddAnimations(AnimType type) {
        setInDirection(type);
    }

    public void setRemoveAnimations(AnimType type) {
        setOutDirection(type);
    }

    public void setInAnimation(AnimType type) {
        setInDirection(type);
    }

    public void setOutAnimation(AnimType type) {
        setOutDirection(type);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        if (!animEnabled || inType == null) {
            return super.animateAdd(holder);
        }
        run(holder, inType, () -> dispatchAddFinished(holder));
        // Returns false because the animation is already started here, with nothing queued for
        // runPendingAnimations.
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        if (!animEnabled || outType == null) {
            return super.animateRemove(holder);
        }
        // Translation and alpha are restored before the finish is dispatched, since the removed
        // view can be recycled and would otherwise come back offset or transparent.
        run(holder, outType, () -> {
            View view = holder.itemView;
            view.setTranslationY(0);
            view.setAlpha(1f);
            dispatchRemoveFinished(holder);
        });
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // The check skips the case where old and new are the same holder, since hiding it would
        // hide the new content too.
        if (hideOldView && oldHolder != null && oldHolder != newHolder) {
            oldHolder.itemView.setAlpha(0f);
        }
        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
    }

    private void run(RecyclerView.ViewHolder holder, AnimType type, Runnable end) {
        // The three in types take the add duration; any other type takes the remove duration.
        AnimHelper.animate(holder.itemView, type)
                .setDuration(type == AnimType.BOTTOM_IN || type == AnimType.TOP_IN || type == AnimType.ALPHA_IN
                        ? getAddDuration() : getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator is shared, so the listener is cleared first; left in
                        // place, it would fire end again on the view's next animation.
                        holder.itemView.animate().setListener(null);
                        end.run();
                    }
                }).start();
    }
}
