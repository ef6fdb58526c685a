/*
 * Links HomeMaskActivity's nine view fields to the views with matching ids, and later clears them.
 * A constructor looks up each id under a source view, the window's decor view by default, and
 * writes the result into the activity's field. unbind nulls the fields again and works once per
 * binding.
 */
package com.norvaza.finance.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeMaskActivity_ViewBinding implements Unbinder {
    private HomeMaskActivity target;

    @UiThread
    public HomeMaskActivity_ViewBinding(HomeMaskActivity target) {
        // Uses the decor view as the search root, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMaskActivity_ViewBinding(HomeMaskActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing, so a layout without
        // one of these ids fails here rather than later on a null field.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The typed lookup also casts, and it fails if the view with that id is not an ImageView.
        target.ivGuideOne = Utils.findRequiredViewAsType(source, R.id.iv_guide_one, "field 'ivGuideOne'", ImageView.class);
        target.ivGuideTwo = Utils.findRequiredViewAsType(source, R.id.iv_guide_two, "field 'ivGuideTwo'", ImageView.class);
        target.ivGuideThree = Utils.findRequiredViewAsType(source, R.id.iv_guide_three, "field 'ivGuideThree'", ImageView.class);
        target.ivGuideFour = Utils.findRequiredViewAsType(source, R.id.iv_guide_four, "field 'ivGuideFour'", ImageView.class);
        target.ivGuideFive = Utils.findRequiredViewAsType(source, R.id.iv_guide_five, "field 'ivGuideFive'", ImageView.class);
        target.ivGuideSix = Utils.findRequiredViewAsType(source, R.id.iv_guide_six, "field 'ivGuideSix'", ImageView.class);
        target.ivGuideSeven = Utils.findRequiredViewAsType(source, R.id.iv_guide_seven, "field 'ivGuideSeven'", ImageView.class);
        target.ivGuideEight = Utils.findRequiredViewAsType(source, R.id.iv_guide_eight, "field 'ivGuideEight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMaskActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity's fields from referring to the views after
        // unbinding.
        target.view = null;
        target.ivGuideOne = null;
        target.ivGuideTwo = null;
        target.ivGuideThree = null;
        target.ivGuideFour = null;
        target.ivGuideFive = null;
        target.ivGuideSix = null;
        target.ivGuideSeven = null;
        target.ivGuideEight = null;
    }
}
